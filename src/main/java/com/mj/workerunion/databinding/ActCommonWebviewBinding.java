/*
 * Gives typed access to the web view in the act_common_webview layout, built through inflate or by
 * calling bind on an existing root, with getRoot returning the ConstraintLayout root.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActCommonWebviewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final WebView webView;

    private ActCommonWebviewBinding(ConstraintLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActCommonWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActCommonWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root still gets layout params from parent, and only the
        // addView call attaches it; attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.act_common_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActCommonWebviewBinding bind(View rootView) {
        // Only one view is required; if webView is not found, the NullPointerException message
        // carries the resource name resolved from i.
        int i = R.id.webView;
        WebView webView = (WebView) rootView.findViewById(R.id.webView);
        if (webView != null) {
            return new ActCommonWebviewBinding((ConstraintLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
