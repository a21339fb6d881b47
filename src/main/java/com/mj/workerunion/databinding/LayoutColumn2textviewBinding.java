/*
 * Binds layout_column_2textview, a LinearLayout holding an ImageView and four TextViews, and
 * exposes all five children through final fields. inflate creates the tree and passes its root to
 * bind. bind looks up each required ID in a fixed order and builds the holder only if every one is
 * found; otherwise it throws a NullPointerException naming the first missing ID. Once built, the
 * holder gives direct typed access to each child, and a second tree needs its own bind call.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class LayoutColumn2textviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once in the constructor; it refers to the view found under the image ID.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView itemsValue;

    @NonNull
    public final TextView itemTimeL;

    @NonNull
    public final TextView itemStoreNameL;

    @NonNull
    public final TextView itemStoreTimeL;

    private LayoutColumn2textviewBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView image,
                                         @NonNull TextView itemsValue,
                                         @NonNull TextView itemTimeL,
                                         @NonNull TextView itemStoreNameL,
                                         @NonNull TextView itemStoreTimeL) {
        this.rootView = rootView;
        this.image = image;
        this.itemsValue = itemsValue;
        this.itemTimeL = itemTimeL;
        this.itemStoreNameL = itemStoreNameL;
        this.itemStoreTimeL = itemStoreTimeL;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColumn2textviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColumn2textviewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater call never attaches, so root is the inflated LinearLayout. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_column_2textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutColumn2textviewBinding bind(@NonNull View rootView) {
        int id;
        // The order of the lookups decides which ID is reported when several are missing: only the
        // first one found absent appears in the message.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.items_value;
            TextView itemsValue = rootView.findViewById(id);
            if (itemsValue == null) {
                break missingId;
            }

            id = R.id.item_time_l;
            TextView itemTimeL = rootView.findViewById(id);
            if (itemTimeL == null) {
                break missingId;
            }

            id = R.id.item_store_name_l;
            TextView itemStoreNameL = rootView.findViewById(id);
            if (itemStoreNameL == null) {
                break missingId;
            }

            id = R.id.item_store_time_l;
            TextView itemStoreTimeL = rootView.findViewById(id);
            if (itemStoreTimeL == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new LayoutColumn2textviewBinding((LinearLayout) rootView, image, itemsValue,
                    itemTimeL, itemStoreNameL, itemStoreTimeL);
        }
        // The ID left in id by the failing step becomes a resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
