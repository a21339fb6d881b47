/*
 * Binds the act_wait_confirm_docking_by_worker layout, whose root must be a FrameLayout, and
 * exposes its RecyclerView. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up the list by id and throws if it is absent, so a binding only exists when the list was
 * found.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

/**
 * 等待师傅确认对接
 */
public final class ActWaitConfirmDockingByWorkerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerView;

    private ActWaitConfirmDockingByWorkerBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActWaitConfirmDockingByWorkerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActWaitConfirmDockingByWorkerBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflates against parent only so it can supply layout params, without attaching.
        // Attaching happens below, so passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.act_wait_confirm_docking_by_worker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActWaitConfirmDockingByWorkerBinding bind(View rootView) {

        int id;
        // A break out of this labelled block skips the return and reaches the throw, with id still
        // holding the view that was not found.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout.
            return new ActWaitConfirmDockingByWorkerBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
