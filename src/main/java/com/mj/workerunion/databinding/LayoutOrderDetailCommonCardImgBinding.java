/*
 * Gives typed access to the child views of the order-detail card layout that holds two image
 * lists. Each inflate method inflates the layout and passes the new root to bind. bind can also be
 * called directly on a tree that is already inflated. bind looks up every required id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The
 * references are found once and never reassigned.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.workerunion.R;
import com.mj.workerunion.view.OrderDetailColumn2TextView;

/**
 * The constructor is private, so instances come only from bind, and bind returns one only after
 * every lookup succeeded. Every public field is therefore non-null for the life of the binding.
 */
public final class LayoutOrderDetailCommonCardImgBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final OrderDetailColumn2TextView firstColumn;

    @NonNull
    public final OrderDetailColumn2TextView secondColumn;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View dividerView;

    /**
     * The constructor receives every view that bind found, including the third column, but it
     * keeps only the listed fields.
     */
    private LayoutOrderDetailCommonCardImgBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull OrderDetailColumn2TextView firstColumn,
            @NonNull OrderDetailColumn2TextView secondColumn,
            @NonNull OrderDetailColumn2TextView thirdColumn,
            @NonNull RecyclerView firstRecyclerView, @NonNull LinearLayout firstContainer,
            @NonNull LinearLayout secondContainer, @NonNull RecyclerView secondRecyclerView,
            @NonNull TextView titleView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.firstColumn = firstColumn;
        this.secondColumn = secondColumn;
        this.firstRecyclerView = firstRecyclerView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.secondRecyclerView = secondRecyclerView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }

    /**
     * Use this when the caller will place the root itself. With no parent, the root's XML layout
     * attributes are not turned into LayoutParams.
     */
    public static LayoutOrderDetailCommonCardImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderDetailCommonCardImgBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attaching, so that the inflater returns the
        // card root rather than the parent. The parent is still passed so the root's layout
        // attributes become LayoutParams of that parent's type.
        View root = inflater.inflate(R.layout.layout_order_detail_common_card_img, parent, false);
        // If attachToParent is true and parent is null, this line throws a NullPointerException,
        // so a parent must be supplied whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This works on any inflated tree whose root is a ShapeConstraintLayout; any other root type
     * makes the final cast throw ClassCastException.
     */
    public static LayoutOrderDetailCommonCardImgBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // id is assigned before each lookup. For example, if first_column and second_column exist
        // but third_column is absent, the break leaves id equal to third_column and the exception
        // names it.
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

            // third_column must be present for bind to succeed, even though the binding exposes no
            // field for it.
            id = R.id.third_column;
            OrderDetailColumn2TextView thirdColumn = rootView.findViewById(R.id.third_column);
            if (thirdColumn == null) {
                break missingId;
            }

            id = R.id.first_recycler_view;
            RecyclerView firstRecyclerView = rootView.findViewById(R.id.first_recycler_view);
            if (firstRecyclerView == null) {
                break missingId;
            }

            id = R.id.first_container;
            LinearLayout firstContainer = rootView.findViewById(R.id.first_container);
            if (firstContainer == null) {
                break missingId;
            }

            id = R.id.second_container;
            LinearLayout secondContainer = rootView.findViewById(R.id.second_container);
            if (secondContainer == null) {
                break missingId;
            }

            id = R.id.second_recycler_view;
            RecyclerView secondRecyclerView = rootView.findViewById(R.id.second_recycler_view);
            if (secondRecyclerView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = rootView.findViewById(R.id.divider_view);
            if (dividerView == null) {
                break missingId;
            }

            // This line is reached only when all nine lookups returned non-null. Because the cast
            // comes last, a missing id is reported before a wrong root type would be.
            return new LayoutOrderDetailCommonCardImgBinding((ShapeConstraintLayout) rootView,
                    firstColumn, secondColumn, thirdColumn, firstRecyclerView, firstContainer,
                    secondContainer, secondRecyclerView, titleView, dividerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name so that the
        // exception message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This returns the same view that bind received, typed as the layout's root class.
     */
    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
