package com.scwang.smart.refresh.layout;

/**
 * Reads the refresh and load-more switches that SmartRefreshLayout keeps in protected fields; it
 * sits in the layout's package for that reason.
 */
public final class SmartRefreshStates {
    private SmartRefreshStates() {
    }

    public static boolean isEnableRefresh(SmartRefreshLayout layout) {
        return layout.mEnableRefresh;
    }

    public static boolean isEnableLoadMore(SmartRefreshLayout layout) {
        return layout.mEnableLoadMore;
    }
}
