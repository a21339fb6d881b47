/*
 * Gives typed access to the user info header in order docking: avatar images, name and gender
 * texts, dividers, a tag layout and tag list, and status, price, time and address views under a
 * ShapeConstraintLayout. Both inflate methods route the new root through bind. bind looks up
 * nineteen ids in a fixed order and throws a NullPointerException naming the first one absent.
 * Sixteen of those views are exposed as fields. The remaining three, the name tag, the gender tag
 * and the two barriers that make up four checks, are required but not stored.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.round.RoundedImageView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

/**
 * The constructor is private, so a binding exists only after bind found every required view, and
 * each field below is non-null.
 */
public final class LayoutOrderDockingUserInfoHeaderBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;

    /**
     * avatarView and roundAvatarView are separate views with separate ids; both must exist in the
     * layout.
     */
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final RoundedImageView roundAvatarView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final View lineOneView;

    @NonNull
    public final View lineTwoView;

    @NonNull
    public final TextView genderView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ShapeLinearLayout tagLayout;

    /**
     * detailGroup is a ConstraintLayout Group, so visibility set on it applies to the views it
     * references.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final ShapeTextView statusView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView addressView;

    /**
     * tagRecyclerView is only found here; adapter and layout manager setup is left to whoever uses
     * the binding.
     */
    @NonNull
    public final RecyclerView tagRecyclerView;

    @NonNull
    public final View footerView;

    /**
     * nameTagView, genderTagView and the two Barriers arrive with the other views but are not
     * assigned to fields.
     */
    private LayoutOrderDockingUserInfoHeaderBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull ImageView avatarView, @NonNull RoundedImageView roundAvatarView,
            @NonNull TextView nameView, @NonNull TextView nameTagView, @NonNull View lineOneView,
            @NonNull View lineTwoView, @NonNull TextView genderView,
            @NonNull TextView genderTagView, @NonNull View separatorView,
            @NonNull ShapeLinearLayout tagLayout, @NonNull Group detailGroup,
            @NonNull ShapeTextView statusView, @NonNull TextView priceView,
            @NonNull TextView timeView, @NonNull TextView addressView,
            @NonNull Barrier separatorBarrier, @NonNull Barrier timeBarrier,
            @NonNull RecyclerView tagRecyclerView, @NonNull View footerView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.roundAvatarView = roundAvatarView;
        this.nameView = nameView;
        this.lineOneView = lineOneView;
        this.lineTwoView = lineTwoView;
        this.genderView = genderView;
        this.separatorView = separatorView;
        this.tagLayout = tagLayout;
        this.detailGroup = detailGroup;
        this.statusView = statusView;
        this.priceView = priceView;
        this.timeView = timeView;
        this.addressView = addressView;
        this.tagRecyclerView = tagRecyclerView;
        this.footerView = footerView;
    }

    /**
     * With no parent, the header's layout attributes do not become LayoutParams until the caller
     * adds it somewhere.
     */
    public static LayoutOrderDockingUserInfoHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutOrderDockingUserInfoHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the header root is returned, while the parent still determines
        // the LayoutParams type.
        View root = inflater.inflate(R.layout.layout_order_docking_user_info_header, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ShapeConstraintLayout; a different type passes every lookup and then
     * fails at the cast with ClassCastException.
     */
    public static LayoutOrderDockingUserInfoHeaderBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id for the error message.
        int id;
        // id is updated before each of the nineteen lookups. For example, if only time_barrier is
        // missing, the first sixteen views are found, the break leaves id as time_barrier, and
        // that name appears in the exception.
        missingId: {
            id = R.id.avatar_view;
            ImageView avatarView = rootView.findViewById(R.id.avatar_view);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.round_avatar_view;
            RoundedImageView roundAvatarView = rootView.findViewById(R.id.round_avatar_view);
            if (roundAvatarView == null) {
                break missingId;
            }

            // nameView comes from user_name_view, so that is the id the layout must provide.
            id = R.id.user_name_view;
            TextView nameView = rootView.findViewById(R.id.user_name_view);
            if (nameView == null) {
                break missingId;
            }

            // name_tag_view is mandatory for bind even though no field keeps it.
            id = R.id.name_tag_view;
            TextView nameTagView = rootView.findViewById(R.id.name_tag_view);
            if (nameTagView == null) {
                break missingId;
            }

            id = R.id.line_one_view;
            View lineOneView = rootView.findViewById(R.id.line_one_view);
            if (lineOneView == null) {
                break missingId;
            }

            id = R.id.line_two_view;
            View lineTwoView = rootView.findViewById(R.id.line_two_view);
            if (lineTwoView == null) {
                break missingId;
            }

            id = R.id.gender_view;
            TextView genderView = rootView.findViewById(R.id.gender_view);
            if (genderView == null) {
                break missingId;
            }

            // gender_tag_view is likewise required but not kept.
            id = R.id.gender_tag_view;
            TextView genderTagView = rootView.findViewById(R.id.gender_tag_view);
            if (genderTagView == null) {
                break missingId;
            }

            id = R.id.separator_view;
            View separatorView = rootView.findViewById(R.id.separator_view);
            if (separatorView == null) {
                break missingId;
            }

            id = R.id.tag_layout;
            ShapeLinearLayout tagLayout = rootView.findViewById(R.id.tag_layout);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.detail_group;
            Group detailGroup = rootView.findViewById(R.id.detail_group);
            if (detailGroup == null) {
                break missingId;
            }

            id = R.id.status_view;
            ShapeTextView statusView = rootView.findViewById(R.id.status_view);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.price_view;
            TextView priceView = rootView.findViewById(R.id.price_view);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.time_view;
            TextView timeView = rootView.findViewById(R.id.time_view);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.address_view;
            TextView addressView = rootView.findViewById(R.id.address_view);
            if (addressView == null) {
                break missingId;
            }

            // Both barriers must be present for bind to succeed, although the binding exposes
            // neither.
            id = R.id.separator_barrier;
            Barrier separatorBarrier = rootView.findViewById(R.id.separator_barrier);
            if (separatorBarrier == null) {
                break missingId;
            }

            id = R.id.time_barrier;
            Barrier timeBarrier = rootView.findViewById(R.id.time_barrier);
            if (timeBarrier == null) {
                break missingId;
            }

            id = R.id.tag_recycler_view;
            RecyclerView tagRecyclerView = rootView.findViewById(R.id.tag_recycler_view);
            if (tagRecyclerView == null) {
                break missingId;
            }

            id = R.id.footer_view;
            View footerView = rootView.findViewById(R.id.footer_view);
            if (footerView == null) {
                break missingId;
            }

            // This is reached only after all nineteen lookups succeeded; the cast is the last
            // possible failure.
            return new LayoutOrderDockingUserInfoHeaderBinding((ShapeConstraintLayout) rootView,
                    avatarView, roundAvatarView, nameView, nameTagView, lineOneView, lineTwoView,
                    genderView, genderTagView, separatorView, tagLayout, detailGroup, statusView,
                    priceView, timeView, addressView, separatorBarrier, timeBarrier,
                    tagRecyclerView, footerView);
        }
        // The missing id becomes its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * This returns the root given to bind, typed as ShapeConstraintLayout.
     */
    @NonNull
    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }
}
