/*
 * Holds four drawable resource IDs, each passed to Resources or ContextCompat.getDrawable to load
 * the image.
 */
package com.mj.common.res;

public final class R$drawable {

    private R$drawable() {
    }

    public static final int ic_launcher_small = 2131165386;
    public static final int img_loading_logo = 2131165509;
    public static final int img_page_loading_empty = 2131165510;
    public static final int img_page_loading_net_error = 2131165511;
}
