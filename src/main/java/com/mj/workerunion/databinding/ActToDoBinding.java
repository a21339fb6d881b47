/*
 * Binds the to-do screen: a FrameLayout root containing a FrameLayout contentContainer and a
 * TabLayout, both checked by bind.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.mj.workerunion.R;

public final class ActToDoBinding implements ViewBinding {
    public final FrameLayout contentContainer;
    private final FrameLayout rootView;

    // tabLayout is a required view but is not kept as a field
    private ActToDoBinding(FrameLayout rootView, FrameLayout contentContainer, TabLayout tabLayout) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
    }

    /**
     * Returns the FrameLayout root given to bind, as ViewBinding requires.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached.
     */
    public static ActToDoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then adds the root to parent only when attachToParent is true; parent
     * must then be non-null.
     */
    public static ActToDoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_to_do, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks contentContainer, then tabLayout. id switches to tabLayout only after that lookup
     * fails, so the message names the first absent view. The root is cast to FrameLayout only
     * after both lookups succeed.
     */
    public static ActToDoBinding bind(View rootView) {
        int id = R.id.contentContainer;
        FrameLayout contentContainer = (FrameLayout) rootView.findViewById(R.id.contentContainer);
        if (contentContainer != null) {
            TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
            if (tabLayout != null) {
                return new ActToDoBinding((FrameLayout) rootView, contentContainer, tabLayout);
            }
            id = R.id.tabLayout;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
