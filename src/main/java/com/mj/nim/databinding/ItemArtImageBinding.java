/*
 * Binds item_art_image, a ConstraintLayout holding an art image, a checkbox image and a plain View
 * named viewDim. inflate creates the tree and passes it to bind. bind checks the three ids in
 * order, and either builds the immutable binding or throws at the first missing one.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mj.nim.R;

import androidx.viewbinding.ViewBinding;

public final class ItemArtImageBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView ivArt;

    public final ImageView ivCheckBox;

    public final View viewDim;

    /**
     * Called only by bind, after all three lookups have returned non-null views.
     */
    private ItemArtImageBinding(ConstraintLayout root, ImageView ivArt, ImageView ivCheckBox,
                                View viewDim) {
        this.root = root;
        this.ivArt = ivArt;
        this.ivCheckBox = ivCheckBox;
        this.viewDim = viewDim;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A null parent means the root is returned unattached, without parent-derived layout params.
     */
    public static ItemArtImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArtImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // When a parent is given, the inflater uses it only to create matching layout params for
        // the root. Attaching is left to the addView step below.
        View root = inflater.inflate(R.layout.item_art_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView is searched together with its descendants; it must itself be a ConstraintLayout to
     * pass the cast in the return below.
     */
    public static ItemArtImageBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.ivArt;
            ImageView ivArt = rootView.findViewById(id);
            if (ivArt == null) {
                break missingId;
            }

            id = R.id.ivCheckBox;
            ImageView ivCheckBox = rootView.findViewById(id);
            if (ivCheckBox == null) {
                break missingId;
            }

            id = R.id.viewDim;
            // Declared as a plain View, so any view class under the viewDim id satisfies this
            // lookup.
            View viewDim = rootView.findViewById(id);
            if (viewDim == null) {
                break missingId;
            }

            return new ItemArtImageBinding((ConstraintLayout) rootView, ivArt, ivCheckBox, viewDim);
        }
        // Reached only by break; id still holds whichever of the three lookups came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
