/*
 * Wraps the act_clock_in_record layout so callers get typed references to its list, refresh
 * container and text views without calling findViewById themselves. Both inflate overloads end in
 * bind, and bind can also be handed a root that is already inflated. bind looks up each required
 * view in a fixed order and either builds the binding or throws with the name of the first view
 * that is absent. getRoot then returns the ConstraintLayout root, ready for setContentView or a
 * parent container.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActClockInRecordBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Kept private and exposed only through getRoot, whose covariant return type lets callers use
     * it as a ConstraintLayout without casting.
     */
    private final ConstraintLayout rootView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    private ActClockInRecordBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActClockInRecordBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, so the inflated root gets no layout
        // params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    public static ActClockInRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still generates
        // LayoutParams for the root while addView below does the actual attaching; with
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.act_clock_in_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActClockInRecordBinding bind(View rootView) {
        // i always holds the ID of the view about to be looked up, so when a lookup returns null
        // the exception below names that ID; e.g. a layout lacking textView2 fails with
        // textView2's resource name even though recyclerView, refreshLayout and textView1 were
        // found.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout != null) {
                i = R.id.textView1;
                TextView textView1 = (TextView) rootView.findViewById(R.id.textView1);
                if (textView1 != null) {
                    i = R.id.textView2;
                    TextView textView2 = (TextView) rootView.findViewById(R.id.textView2);
                    if (textView2 != null) {
                        i = R.id.textView3;
                        TextView textView3 = (TextView) rootView.findViewById(R.id.textView3);
                        if (textView3 != null) {
                            i = R.id.textView4;
                            TextView textView4 = (TextView) rootView.findViewById(R.id.textView4);
                            if (textView4 != null) {
                                // Reached only after all six lookups succeed; the cast assumes the
                                // layout's top element is a ConstraintLayout, and any other type
                                // throws ClassCastException here.
                                return new ActClockInRecordBinding((ConstraintLayout) rootView, recyclerView, refreshLayout, textView1, textView2, textView3, textView4);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
