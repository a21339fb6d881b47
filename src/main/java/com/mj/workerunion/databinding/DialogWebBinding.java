/*
 * Binds the web dialog layout, exposing a close image, a loading view, a title text, a divider and
 * a WebView under a ShapeConstraintLayout root. inflate builds the tree, and bind resolves each
 * child by ID and throws on the first one that is absent. The private constructor then stores the
 * references.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;

public final class DialogWebBinding
implements ViewBinding {
    private final ShapeConstraintLayout rootView;
    public final ImageView ivClose;
    public final PageLoadingView progressView;
    public final TextView titleText;
    public final View divider;
    public final WebView webView;

    private DialogWebBinding(ShapeConstraintLayout rootView, ImageView ivClose, PageLoadingView progressView, TextView titleText, View divider, WebView webView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.progressView = progressView;
        this.titleText = titleText;
        this.divider = divider;
        this.webView = webView;
    }

    /**
     * Uses the same fail-fast chain as the voice dialog: n tracks the current ID. If only the
     * WebView is missing, n still holds that last ID and the message names it. The cast at the end
     * requires the root to be a ShapeConstraintLayout.
     */
    public static DialogWebBinding bind(View view) {
        int n = 2131231199;
        ImageView imageView = view.findViewById(2131231199);
        if (imageView != null) {
            n = 2131231333;
            PageLoadingView pageLoadingView = view.findViewById(2131231333);
            if (pageLoadingView != null) {
                n = 2131232070;
                TextView textView = view.findViewById(2131232070);
                if (textView != null) {
                    n = 2131232198;
                    View view2 = view.findViewById(2131232198);
                    if (view2 != null) {
                        n = 2131232241;
                        WebView webView = view.findViewById(2131232241);
                        if (webView != null) {
                            return new DialogWebBinding((ShapeConstraintLayout)view, imageView, pageLoadingView, textView, view2, webView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DialogWebBinding inflate(LayoutInflater layoutInflater) {
        return DialogWebBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is passed as false so the root still gets the parent's layout params. The view
     * is added only when bl is true, which needs a non-null viewGroup.
     */
    public static DialogWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(2131427460, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogWebBinding.bind(view);
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return this.rootView;
    }
}
