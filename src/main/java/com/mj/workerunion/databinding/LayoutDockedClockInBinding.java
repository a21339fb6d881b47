/*
 * Binds layout_docked_clock_in, whose root is a ShapeConstraintLayout. It exposes two shape text
 * views, six TextViews and a plain View. bind performs fourteen ordered lookups: a Barrier, two
 * ShapeViews and several TextViews must also exist even though no public field holds them. The
 * first missing ID aborts binding with a NullPointerException naming it. On success, the
 * constructor keeps nine public references plus the root, all final, so the holder always reflects
 * the one tree it was built from.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.jalnedor.widget.shape.ShapeView;
import com.mj.workerunion.R;

public final class LayoutDockedClockInBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * Set once from the view found under the clock_in ID.
     */
    @NonNull
    public final ShapeTextView clockIn;

    @NonNull
    public final ShapeTextView clockOut;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    /**
     * Typed as a plain View, so only View methods are available through it.
     */
    @NonNull
    public final View line;

    private LayoutDockedClockInBinding(@NonNull ShapeConstraintLayout rootView,
                                       @NonNull Barrier barrier8,
                                       @NonNull ShapeTextView clockIn,
                                       @NonNull ShapeTextView clockOut,
                                       @NonNull ShapeView shapeView,
                                       @NonNull ShapeView shapeView1,
                                       @NonNull TextView tvTwl,
                                       @NonNull TextView labelOne,
                                       @NonNull TextView labelTwo,
                                       @NonNull TextView labelThree,
                                       @NonNull TextView labelFour,
                                       @NonNull TextView labelFive,
                                       @NonNull TextView labelSix,
                                       @NonNull TextView tvSix,
                                       @NonNull View line) {
        this.rootView = rootView;
        this.clockIn = clockIn;
        this.clockOut = clockOut;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.line = line;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDockedClockInBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDockedClockInBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the root itself. When attachToParent is true, parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_docked_clock_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDockedClockInBinding bind(@NonNull View rootView) {
        int id;
        // The ID is recorded before each test, so a break leaves the first missing ID in id for
        // the message.
        missingId: {
            id = R.id.barrier8;
            // A constraint helper that must be present. Binding fails without it even though the
            // holder does not keep a reference to it.
            Barrier barrier8 = rootView.findViewById(id);
            if (barrier8 == null) {
                break missingId;
            }

            id = R.id.clock_in;
            ShapeTextView clockIn = rootView.findViewById(id);
            if (clockIn == null) {
                break missingId;
            }

            id = R.id.clock_out;
            ShapeTextView clockOut = rootView.findViewById(id);
            if (clockOut == null) {
                break missingId;
            }

            id = R.id.dot_one;
            // Both dot views are checked for presence in the same way, and neither is stored in a
            // field.
            ShapeView shapeView = rootView.findViewById(id);
            if (shapeView == null) {
                break missingId;
            }

            id = R.id.dot_two;
            ShapeView shapeView1 = rootView.findViewById(id);
            if (shapeView1 == null) {
                break missingId;
            }

            id = R.id.label_five;
            TextView tvTwl = rootView.findViewById(id);
            if (tvTwl == null) {
                break missingId;
            }

            id = R.id.label_four;
            TextView labelOne = rootView.findViewById(id);
            if (labelOne == null) {
                break missingId;
            }

            id = R.id.label_one;
            TextView labelTwo = rootView.findViewById(id);
            if (labelTwo == null) {
                break missingId;
            }

            id = R.id.label_three;
            TextView labelThree = rootView.findViewById(id);
            if (labelThree == null) {
                break missingId;
            }

            id = R.id.item_store_name_l;
            TextView labelFour = rootView.findViewById(id);
            if (labelFour == null) {
                break missingId;
            }

            id = R.id.label_zero;
            TextView labelFive = rootView.findViewById(id);
            if (labelFive == null) {
                break missingId;
            }

            id = R.id.tv_four;
            TextView labelSix = rootView.findViewById(id);
            if (labelSix == null) {
                break missingId;
            }

            id = R.id.tv_six;
            TextView tvSix = rootView.findViewById(id);
            if (tvSix == null) {
                break missingId;
            }

            id = R.id.v_line;
            // Looked up as a plain View, so any view class under this ID is accepted.
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // Reached only once all fourteen lookups are non-null. The cast throws
            // ClassCastException if the root is not a ShapeConstraintLayout.
            return new LayoutDockedClockInBinding((ShapeConstraintLayout) rootView, barrier8,
                    clockIn, clockOut, shapeView, shapeView1, tvTwl, labelOne,
                    labelTwo, labelThree, labelFour, labelFive, labelSix, tvSix, line);
        }
        // Converts the failing numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
