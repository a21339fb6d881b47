/*
 * Inflates layout_after_sales_detail_textview and, in bind, requires five children to exist before
 * it builds the holder: one ImageView and four TextViews. The constructor receives all five
 * children but stores only the root LinearLayout, so getRoot is the only accessor this class
 * exposes. If any ID is absent, bind throws a NullPointerException naming it. A layout root of any
 * type other than LinearLayout makes the final cast throw instead.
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

public final class LayoutAfterSalesDetailTextviewBinding implements ViewBinding {
    /**
     * The single stored reference; it is set in the constructor and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    private LayoutAfterSalesDetailTextviewBinding(@NonNull LinearLayout rootView,
                                                  @NonNull ImageView image, @NonNull TextView itemsValue, @NonNull TextView itemTimeL,
                                                  @NonNull TextView itemStoreNameL, @NonNull TextView itemStoreTimeL) {
        this.rootView = rootView;

    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAfterSalesDetailTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAfterSalesDetailTextviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater call never attaches, so it returns the root. When attachToParent is true,
        // the root is added to parent afterwards, and a null parent then throws.
        View root = inflater.inflate(R.layout.layout_after_sales_detail_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAfterSalesDetailTextviewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup records its ID in id first, so breaking out of this block leaves the
        // missing ID available for the message.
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

            // Runs only when all five lookups return non-null. The cast fails with
            // ClassCastException for a non-LinearLayout root.
            return new LayoutAfterSalesDetailTextviewBinding((LinearLayout) rootView, image,
                    itemsValue, itemTimeL, itemStoreNameL, itemStoreTimeL);
        }
        // The resource name, not the raw integer, is what appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
