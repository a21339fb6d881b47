/*
 * Binds item_im_image, a ConstraintLayout holding mine and other avatar images, mine and other
 * rounded images, a time label and other views. inflate creates the tree and delegates to bind.
 * bind resolves seven ids in a fixed order and either hands the views to the private constructor
 * or throws, naming the first id it could not find. Fields are final and set once.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnedor.widget.round.RoundedImageView;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.nim.R;

import androidx.viewbinding.ViewBinding;

public final class ItemImImageBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageView ivHeaderMine;

    public final ImageView ivHeaderOther;

    public final RoundedImageView ivMine;

    public final RoundedImageView ivOther;

    public final ShapeTextView tvTime;

    /**
     * Private; bind is the only caller and passes every view it located, in parameter order.
     */
    private ItemImImageBinding(ConstraintLayout root, ImageView ivHeaderMine, ImageView ivHeaderOther,
                               ImageView ivHint, RoundedImageView ivMine, RoundedImageView ivOther,
                               ShapeTextView tvTime, ShapeTextView tvTips) {
        this.root = root;
        this.ivHeaderMine = ivHeaderMine;
        this.ivHeaderOther = ivHeaderOther;
        this.ivMine = ivMine;
        this.ivOther = ivOther;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent for layout params and no attaching.
     */
    public static ItemImImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is fixed at false; a non-null parent only determines the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_im_image, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All seven ids, ivHint and tvTips included, must resolve under rootView for bind to return;
     * the first one missing ends the lookups.
     */
    public static ItemImImageBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.ivHeaderMine;
            ImageView ivHeaderMine = rootView.findViewById(id);
            if (ivHeaderMine == null) {
                break missingId;
            }

            id = R.id.ivHeaderOther;
            ImageView ivHeaderOther = rootView.findViewById(id);
            if (ivHeaderOther == null) {
                break missingId;
            }

            id = R.id.ivHint;
            ImageView ivHint = rootView.findViewById(id);
            if (ivHint == null) {
                break missingId;
            }

            id = R.id.ivMine;
            // The RoundedImageView lookups cast on assignment, so a plain ImageView under ivMine
            // or ivOther throws a ClassCastException instead of being reported as missing.
            RoundedImageView ivMine = rootView.findViewById(id);
            if (ivMine == null) {
                break missingId;
            }

            id = R.id.ivOther;
            RoundedImageView ivOther = rootView.findViewById(id);
            if (ivOther == null) {
                break missingId;
            }

            id = R.id.tvTime;
            ShapeTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTips;
            ShapeTextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // rootView itself must be a ConstraintLayout for this cast to succeed.
            return new ItemImImageBinding((ConstraintLayout) rootView, ivHeaderMine, ivHeaderOther, ivHint,
                    ivMine, ivOther, tvTime, tvTips);
        }
        // For example, if tvTime resolves but tvTips does not, id was last set to tvTips, so the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
