/*
 * Maps the layout_order_docking_user_info_hear layout, rooted at a ShapeConstraintLayout, onto a
 * holder of typed views: two ImageViews, three plain Views, several TextViews, a ConstraintLayout
 * Group, a ShapeTextView and a RecyclerView. inflate builds the view tree and passes its root to
 * bind, which walks seventeen ids in a fixed order. It stops at the first id that is absent and
 * throws a NullPointerException with that id's resource name. When all seventeen are present, bind
 * calls the private constructor, which keeps thirteen of them as public fields.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class LayoutOrderDockingUserInfoHearBinding implements ViewBinding {

    /**
     * Root returned by getRoot. Because it is typed as ShapeConstraintLayout, bind casts whatever
     * root it receives to that type.
     */
    @NonNull
    private final ShapeConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView firstText;

    /**
     * Declared as a plain View because bind looks it up as View, so callers get only View methods
     * without a cast; secondView and thirdView are the same.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final View thirdView;

    /**
     * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
     * references in the layout rather than holding children itself.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ShapeTextView shapeText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView scbText;

    /**
     * Returned exactly as found in the layout; nothing in this class sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    // secondText, fourthText and both barriers are only checked for presence, not kept.
    private LayoutOrderDockingUserInfoHearBinding(@NonNull ShapeConstraintLayout rootView,
                                                  @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
                                                  @NonNull TextView secondText, @NonNull View firstView, @NonNull View secondView,
                                                  @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull View thirdView,
                                                  @NonNull Group group, @NonNull ShapeTextView shapeText, @NonNull TextView fifthText,
                                                  @NonNull TextView sixthText, @NonNull TextView scbText, @NonNull Barrier sixthBarrier,
                                                  @NonNull Barrier seventhBarrier, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdText = thirdText;
        this.thirdView = thirdView;
        this.group = group;
        this.shapeText = shapeText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.scbText = scbText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderDockingUserInfoHearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderDockingUserInfoHearBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, so this call returns the ShapeConstraintLayout root
        // that bind expects. It is added to parent only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_order_docking_user_info_hear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderDockingUserInfoHearBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by its resource name.
        int id;
        // Lookups run in the order of the constructor's arguments. For example, with sixth_text
        // missing, the twelve earlier ids resolve, id is left at R.id.sixth_text and the exception
        // names it, while scb_text and every later id are never searched.
        missingId: {
            id = R.id.first_image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.first_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            // second_text is still required here, so removing it from the layout makes bind throw
            // even though no field exposes it.
            id = R.id.second_text;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.first_view;
            View firstView = rootView.findViewById(id);
            if (firstView == null) {
                break missingId;
            }

            id = R.id.second_view;
            View secondView = rootView.findViewById(id);
            if (secondView == null) {
                break missingId;
            }

            id = R.id.third_text;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.fourth_text;
            TextView fourthText = rootView.findViewById(id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.third_view;
            View thirdView = rootView.findViewById(id);
            if (thirdView == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = R.id.shape_text;
            ShapeTextView shapeText = rootView.findViewById(id);
            if (shapeText == null) {
                break missingId;
            }

            id = R.id.fifth_text;
            TextView fifthText = rootView.findViewById(id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.sixth_text;
            TextView sixthText = rootView.findViewById(id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.scb_text;
            TextView scbText = rootView.findViewById(id);
            if (scbText == null) {
                break missingId;
            }

            // Both barriers must be present as well. The result of findViewById is cast to Barrier
            // on assignment, so an id that points at a different view type fails with
            // ClassCastException rather than being reported as missing.
            id = R.id.sixth_barrier;
            Barrier sixthBarrier = rootView.findViewById(id);
            if (sixthBarrier == null) {
                break missingId;
            }

            id = R.id.seventh_barrier;
            Barrier seventhBarrier = rootView.findViewById(id);
            if (seventhBarrier == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The holder is built only after every lookup succeeds, and the root must be a
            // ShapeConstraintLayout or this cast throws ClassCastException.
            return new LayoutOrderDockingUserInfoHearBinding((ShapeConstraintLayout) rootView,
                    firstImage, secondImage, firstText, secondText, firstView, secondView,
                    thirdText, fourthText, thirdView, group, shapeText, fifthText, sixthText,
                    scbText, sixthBarrier, seventhBarrier, recyclerView);
        }
        // Reached only through a break, so id is the first required view not found.
        // getResourceName gives the full package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
