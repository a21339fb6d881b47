/*
 * Binds the splash screen layout, a ConstraintLayout root with a FrameLayout adContainer and a
 * ShapeTextView skipButton, both of which bind requires.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class ActSplashBinding implements ViewBinding {
    public final FrameLayout adContainer;
    private final ConstraintLayout rootView;
    public final ShapeTextView skipButton;

    private ActSplashBinding(ConstraintLayout rootView, FrameLayout adContainer, ShapeTextView skipButton) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.skipButton = skipButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static ActSplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked; parent must then
     * be non-null.
     */
    public static ActSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries adContainer first, then skipButton. id moves to skipButton only in the branch where
     * that lookup returned null. For example, with adContainer found and skipButton null, id
     * becomes R.id.skipButton and the message names skipButton.
     */
    public static ActSplashBinding bind(View rootView) {
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) rootView.findViewById(R.id.adContainer);
        if (adContainer != null) {
            ShapeTextView skipButton = (ShapeTextView) rootView.findViewById(R.id.skipButton);
            if (skipButton != null) {
                return new ActSplashBinding((ConstraintLayout) rootView, adContainer, skipButton);
            }
            id = R.id.skipButton;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
