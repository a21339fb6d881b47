/*
 * Binds the activity_art_image layout, whose ConstraintLayout root holds a loading view, a list, a
 * selection-count text and a send button. inflate creates the tree and passes it to bind. bind
 * looks up the four children by id in a fixed order and returns an instance holding them, or
 * throws at the first one it cannot find. Each field is set once in the private constructor.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.nim.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtImageBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final PageLoadingView loadingView;

    public final RecyclerView rvList;

    public final TextView tvSelectCount;

    public final ShapeTextView tvSend;

    private ActivityArtImageBinding(ConstraintLayout root, PageLoadingView loadingView,
                                    RecyclerView rvList, TextView tvSelectCount, ShapeTextView tvSend) {
        this.root = root;
        this.loadingView = loadingView;
        this.rvList = rvList;
        this.tvSelectCount = tvSelectCount;
        this.tvSend = tvSend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the root is returned detached and gets no layout
     * params from a parent.
     */
    public static ActivityArtImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityArtImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // With attachToRoot false, the parent only sizes the root's layout params; addView below
        // does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_art_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants. rootView must be the
     * ConstraintLayout root itself, because of the cast in the return below.
     */
    public static ActivityArtImageBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.loadingView;
            PageLoadingView loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvSelectCount;
            TextView tvSelectCount = rootView.findViewById(id);
            if (tvSelectCount == null) {
                break missingId;
            }

            id = R.id.tvSend;
            ShapeTextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            return new ActivityArtImageBinding((ConstraintLayout) rootView, loadingView, rvList,
                    tvSelectCount, tvSend);
        }
        // id is the last value assigned before the break. For example, if loadingView is found but
        // rvList is not, the message names rvList, and tvSelectCount and tvSend are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
