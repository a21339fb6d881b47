/*
 * Gives typed access to the last order-detail card: five column views, an icon, a container, label
 * texts and a divider. Both inflate methods send the freshly inflated root to bind. bind runs
 * eleven lookups in a fixed order and stops at the first missing id, throwing with that id's
 * resource name. A successful bind builds the binding once, and its fields are final.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.workerunion.R;
import com.mj.workerunion.view.OrderDetailColumn2TextView;

/**
 * Construction goes only through bind, so a binding exists only when all eleven ids were found
 * under the root.
 */
public final class LayoutOrderDetailCommonCardLastBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final OrderDetailColumn2TextView firstColumn;

    @NonNull
    public final OrderDetailColumn2TextView secondColumn;

    @NonNull
    public final OrderDetailColumn2TextView thirdColumn;

    @NonNull
    public final OrderDetailColumn2TextView fourthColumn;

    @NonNull
    public final OrderDetailColumn2TextView fifthColumn;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final View dividerView;

    /**
     * extraLabelView is accepted next to labelView, but no field stores it; only the views
     * assigned below are reachable through this binding.
     */
    private LayoutOrderDetailCommonCardLastBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull OrderDetailColumn2TextView firstColumn,
            @NonNull OrderDetailColumn2TextView secondColumn,
            @NonNull OrderDetailColumn2TextView thirdColumn,
            @NonNull OrderDetailColumn2TextView fourthColumn,
            @NonNull OrderDetailColumn2TextView fifthColumn, @NonNull ImageView iconView,
            @NonNull LinearLayout containerLayout, @NonNull TextView extraLabelView,
            @NonNull TextView labelView, @NonNull TextView valueView,
            @NonNull View dividerView) {
        this.rootView = rootView;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.thirdColumn = thirdColumn;
        this.fourthColumn = fourthColumn;
        this.fifthColumn = fifthColumn;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.labelView = labelView;
        this.valueView = valueView;
        this.dividerView = dividerView;
    }

    /**
     * There is no parent, so the root's layout attributes do not become LayoutParams; the caller
     * supplies placement.
     */
    public static LayoutOrderDetailCommonCardLastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderDetailCommonCardLastBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies the LayoutParams type. attachToRoot stays false so that
        // the returned view is the card root, and attaching is done below.
        View root = inflater.inflate(R.layout.layout_order_detail_common_card_last, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException on this line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ShapeConstraintLayout, and all eleven ids must be found by findViewById
     * on it. findViewById also checks the root view itself.
     */
    public static LayoutOrderDetailCommonCardLastBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // Lookups run in the order shown. For example, if icon_view is absent, id holds icon_view
        // at the break and the five column views found earlier are dropped.
        missingId: {
            id = R.id.first_column;
            OrderDetailColumn2TextView firstColumn = rootView.findViewById(R.id.first_column);
            if (firstColumn == null) {
                break missingId;
            }

            id = R.id.second_column;
            OrderDetailColumn2TextView secondColumn = rootView.findViewById(R.id.second_column);
            if (secondColumn == null) {
                break missingId;
            }

            id = R.id.third_column;
            OrderDetailColumn2TextView thirdColumn = rootView.findViewById(R.id.third_column);
            if (thirdColumn == null) {
                break missingId;
            }

            id = R.id.fourth_column;
            OrderDetailColumn2TextView fourthColumn = rootView.findViewById(R.id.fourth_column);
            if (fourthColumn == null) {
                break missingId;
            }

            id = R.id.fifth_column;
            OrderDetailColumn2TextView fifthColumn = rootView.findViewById(R.id.fifth_column);
            if (fifthColumn == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = rootView.findViewById(R.id.icon_view);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.container_layout;
            LinearLayout containerLayout = rootView.findViewById(R.id.container_layout);
            if (containerLayout == null) {
                break missingId;
            }

            // extra_label_view is still required: its absence aborts bind even though no field
            // holds it.
            id = R.id.extra_label_view;
            TextView extraLabelView = rootView.findViewById(R.id.extra_label_view);
            if (extraLabelView == null) {
                break missingId;
            }

            id = R.id.label_view;
            TextView labelView = rootView.findViewById(R.id.label_view);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView valueView = rootView.findViewById(R.id.title_view);
            if (valueView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = rootView.findViewById(R.id.divider_view);
            if (dividerView == null) {
                break missingId;
            }

            // This is reached only after all eleven lookups succeeded. The cast happens last, so a
            // missing id is reported before a wrong root type.
            return new LayoutOrderDetailCommonCardLastBinding((ShapeConstraintLayout) rootView,
                    firstColumn, secondColumn, thirdColumn, fourthColumn, fifthColumn, iconView,
                    containerLayout, extraLabelView, labelView, valueView, dividerView);
        }
        // The numeric id is converted to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This returns the root that bind received, with the layout's root type.
     */
    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
