/*
 * Binds the chat message fragment layout: an action bar, an included header, a loading view, a
 * list and its refresh container. bind resolves the children in order. For the included header it
 * finds the header's root by ID and delegates to FragChatMessageHeadBinding.bind, so the header's
 * own child is checked in the same pass. The resulting nested binding is stored as rvHeader.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.mj.common.ui.CommonActionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taobao.sophix.R;

public final class FragChatMessageBinding
implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Nested binding for the included header; its switch view is reached as rvHeader.switchView.
     */
    public final FragChatMessageHeadBinding rvHeader;
    public final PageLoadingView progressView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefresh;

    private FragChatMessageBinding(ConstraintLayout rootView, CommonActionBar actionBar, FragChatMessageHeadBinding rvHeader, PageLoadingView progressView, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.rvHeader = rvHeader;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    public static FragChatMessageBinding bind(View view) {
        // The action bar ID comes from the imported R class rather than from a literal, so that ID
        // must resolve to the action bar in this layout.
        int n = R.id.action_bar;
        CommonActionBar commonActionBar = view.findViewById(R.id.action_bar);
        if (commonActionBar != null) {
            n = 2131231090;
            View view2 = view.findViewById(2131231090);
            if (view2 != null) {
                // Runs only after the header root was found. If the header lacks its switch view,
                // the exception comes from FragChatMessageHeadBinding.bind and names the switch's
                // ID rather than any ID tracked by n here. The header root must be a LinearLayout
                // for that nested cast to succeed.
                FragChatMessageHeadBinding fragChatMessageHeadBinding = FragChatMessageHeadBinding.bind(view2);
                n = 2131231333;
                PageLoadingView pageLoadingView = view.findViewById(2131231333);
                if (pageLoadingView != null) {
                    n = 2131231509;
                    RecyclerView recyclerView = view.findViewById(2131231509);
                    if (recyclerView != null) {
                        n = 2131231601;
                        SmartRefreshLayout smartRefreshLayout = view.findViewById(2131231601);
                        if (smartRefreshLayout != null) {
                            // Reached only when every lookup and the nested bind succeeded; the
                            // root must be a ConstraintLayout or the cast throws.
                            return new FragChatMessageBinding((ConstraintLayout)view, commonActionBar, fragChatMessageHeadBinding, pageLoadingView, recyclerView, smartRefreshLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragChatMessageBinding inflate(LayoutInflater layoutInflater) {
        return FragChatMessageBinding.inflate(layoutInflater, null, false);
    }

    public static FragChatMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        // attachToRoot is false so the root takes the parent's layout params without being added;
        // bl true adds it and then needs a non-null viewGroup.
        View view = layoutInflater.inflate(2131427462, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return FragChatMessageBinding.bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
