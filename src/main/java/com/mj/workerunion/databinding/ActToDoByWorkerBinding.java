/*
 * Binds the worker to-do screen: a ConstraintLayout root with a TabLayout and a ViewPager2 pager,
 * both required and both exposed as fields.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mj.workerunion.R;

public final class ActToDoByWorkerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    private ActToDoByWorkerBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 pager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static ActToDoByWorkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only on request, which needs a
     * non-null parent.
     */
    public static ActToDoByWorkerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_to_do_by_worker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tabLayout first and pager second, and id changes to pager only when pager is null.
     * A layout missing both views therefore reports tabLayout, and pager is never searched. The
     * root cast to ConstraintLayout happens only on success.
     */
    public static ActToDoByWorkerBinding bind(View rootView) {
        int id = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            ViewPager2 pager = (ViewPager2) rootView.findViewById(R.id.pager);
            if (pager != null) {
                return new ActToDoByWorkerBinding((ConstraintLayout) rootView, tabLayout, pager);
            }
            id = R.id.pager;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
