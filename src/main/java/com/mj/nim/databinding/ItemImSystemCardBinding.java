/*
 * Binds item_im_system_card, a ConstraintLayout card with an avatar, a pointer image, several text
 * fields and a ShapeLinearLayout registered under the id tvContent. inflate produces the tree and
 * passes it to bind. bind resolves eleven ids in a fixed order and constructs the binding only
 * once all of them are present; otherwise it throws, naming the first one absent. The public final
 * fields give direct access to the card's text views.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.nim.R;

import androidx.viewbinding.ViewBinding;

public final class ItemImSystemCardBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final TextView tvAddresss;

    public final ShapeTextView tvConstruction;

    public final TextView tvDays;

    public final ShapeTextView tvOuterPack;

    public final TextView tvPrice;

    public final ShapeTextView tvProfession;

    public final ShapeTextView tvTime;

    public final TextView tvWorkTime;

    /**
     * Private; bind calls it with the eleven views it found plus the root, in the order of these
     * parameters.
     */
    private ItemImSystemCardBinding(ConstraintLayout root, ImageView ivHeader,
                                    ImageView ivTriangleOther, TextView tvAddresss, ShapeTextView tvConstruction,
                                    ShapeLinearLayout tvContent, TextView tvDays, ShapeTextView tvOuterPack, TextView tvPrice,
                                    ShapeTextView tvProfession, ShapeTextView tvTime, TextView tvWorkTime) {
        this.root = root;
        this.tvAddresss = tvAddresss;
        this.tvConstruction = tvConstruction;
        this.tvDays = tvDays;
        this.tvOuterPack = tvOuterPack;
        this.tvPrice = tvPrice;
        this.tvProfession = tvProfession;
        this.tvTime = tvTime;
        this.tvWorkTime = tvWorkTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and false, so the root is returned detached and without
     * parent-derived layout params.
     */
    public static ItemImSystemCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemImSystemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent, when present, only shapes the root's layout params here; attaching is a
        // separate step gated by attachToParent.
        View root = inflater.inflate(R.layout.item_im_system_card, parent, false);
        // addView needs a non-null parent; calling with attachToParent true and parent null throws
        // a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups stop at the first null. If ivHeader is absent, the exception names ivHeader and
     * none of the other ten ids are checked.
     */
    public static ItemImSystemCardBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.ivHeader;
            ImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivTriangleOther;
            ImageView ivTriangleOther = rootView.findViewById(id);
            if (ivTriangleOther == null) {
                break missingId;
            }

            id = R.id.tvAddresss;
            TextView tvAddresss = rootView.findViewById(id);
            if (tvAddresss == null) {
                break missingId;
            }

            id = R.id.tvConstruction;
            ShapeTextView tvConstruction = rootView.findViewById(id);
            if (tvConstruction == null) {
                break missingId;
            }

            // The view under the id tvContent must be a ShapeLinearLayout; the assignment casts
            // it, and a view of another class throws a ClassCastException.
            id = R.id.tvContent;
            ShapeLinearLayout tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = rootView.findViewById(id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvOuterPack;
            ShapeTextView tvOuterPack = rootView.findViewById(id);
            if (tvOuterPack == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvProfession;
            ShapeTextView tvProfession = rootView.findViewById(id);
            if (tvProfession == null) {
                break missingId;
            }

            // tvTime must be a ShapeTextView, while tvDays, tvPrice and tvWorkTime only need to be
            // TextViews. Each lookup's declared type sets what the layout must provide.
            id = R.id.tvTime;
            ShapeTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvWorkTime;
            TextView tvWorkTime = rootView.findViewById(id);
            if (tvWorkTime == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a ConstraintLayout; the eleven
            // children may be nested at any depth beneath it.
            return new ItemImSystemCardBinding((ConstraintLayout) rootView, ivHeader, ivTriangleOther,
                    tvAddresss, tvConstruction, tvContent, tvDays, tvOuterPack, tvPrice, tvProfession, tvTime,
                    tvWorkTime);
        }
        // Reached only after a break; id holds the failed lookup, e.g. a missing tvWorkTime yields
        // a message ending in id/tvWorkTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
