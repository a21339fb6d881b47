/*
 * Binds layout_demand_detail, a LinearLayout composed of nine included sub-layouts plus several
 * direct views. bind finds each included view by ID and binds it with the matching child binding
 * class, so the holder exposes nested holders as well as plain views. Lookups run in a fixed
 * order. The first missing ID, whether at this level or inside an included sub-layout, ends
 * binding with a NullPointerException. cardCount4 and cardCount4Extra use the same binding class
 * on two separate included views, so each gets its own independent nested holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.workerunion.R;
import com.mj.workerunion.view.OrderDetailColumn2TextView;

public final class LayoutDemandDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested holder for the included card_count5 view, created by that class's own bind.
     */
    @NonNull
    public final LayoutOrderDetailCommonCardCount5Binding cardCount5;

    @NonNull
    public final LayoutOrderDetailCommonCardCount4Binding cardCount4;

    @NonNull
    public final LayoutOrderDetailCommonCardCount2Binding cardCount2;

    @NonNull
    public final LayoutOrderDockingInfoWorkerBinding dockingInfoWorker;

    @NonNull
    public final LayoutDockingCommonCardTextCount3Binding dockingCommonCard;

    @NonNull
    public final LayoutOrderDetailCommonCardLastBinding cardLast;

    @NonNull
    public final LayoutOrderDetailCommonCardImgBinding cardImg;

    /**
     * The same binding type as cardCount4, but bound to the separate card_count4_extra view, so
     * the two hold different child references.
     */
    @NonNull
    public final LayoutOrderDetailCommonCardCount4Binding cardCount4Extra;

    @NonNull
    public final LayoutOrderUserInfoBinding userInfo;

    @NonNull
    public final TextView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * A project-specific view type, found by ID and stored as is.
     */
    @NonNull
    public final OrderDetailColumn2TextView column2Text;

    /**
     * Only the view reference is stored here; bind does nothing else to it.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ShapeConstraintLayout contentLayout;

    private LayoutDemandDetailBinding(@NonNull LinearLayout rootView,
                                      @NonNull LayoutOrderDetailCommonCardCount5Binding cardCount5,
                                      @NonNull LayoutOrderDetailCommonCardCount4Binding cardCount4,
                                      @NonNull LayoutOrderDetailCommonCardCount2Binding cardCount2,
                                      @NonNull LayoutOrderDockingInfoWorkerBinding dockingInfoWorker,
                                      @NonNull LayoutDockingCommonCardTextCount3Binding dockingCommonCard,
                                      @NonNull LayoutOrderDetailCommonCardLastBinding cardLast,
                                      @NonNull LayoutOrderDetailCommonCardImgBinding cardImg,
                                      @NonNull LayoutOrderDetailCommonCardCount4Binding cardCount4Extra,
                                      @NonNull LayoutOrderUserInfoBinding userInfo,
                                      @NonNull ImageView icon, @NonNull TextView iconView,
                                      @NonNull TextView titleText, @NonNull ImageView icon1,
                                      @NonNull OrderDetailColumn2TextView column2Text,
                                      @NonNull RecyclerView recycler,
                                      @NonNull ShapeConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.cardCount5 = cardCount5;
        this.cardCount4 = cardCount4;
        this.cardCount2 = cardCount2;
        this.dockingInfoWorker = dockingInfoWorker;
        this.dockingCommonCard = dockingCommonCard;
        this.cardLast = cardLast;
        this.cardImg = cardImg;
        this.cardCount4Extra = cardCount4Extra;
        this.userInfo = userInfo;

        this.iconView = iconView;
        this.titleText = titleText;

        this.column2Text = column2Text;
        this.recycler = recycler;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDemandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDemandDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the root because attach is false. Attaching to parent happens afterwards, and a
        // null parent then makes addView throw.
        View root = inflater.inflate(R.layout.layout_demand_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDemandDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id first, so any break reports the ID that failed at this level.
        missingId: {
            id = R.id.card_count5;
            // Held as a plain View because the nested bind does its own type checks on the
            // included layout.
            View cardCount5 = rootView.findViewById(id);
            if (cardCount5 == null) {
                break missingId;
            }
            // The nested bind runs right after the lookup. If a required ID is missing inside the
            // included layout, it throws its own NullPointerException, and the later lookups here
            // never run.
            LayoutOrderDetailCommonCardCount5Binding binding_cardCount5 = LayoutOrderDetailCommonCardCount5Binding.bind(cardCount5);

            id = R.id.card_count4;
            View cardCount4 = rootView.findViewById(id);
            if (cardCount4 == null) {
                break missingId;
            }
            LayoutOrderDetailCommonCardCount4Binding binding_cardCount4 = LayoutOrderDetailCommonCardCount4Binding.bind(cardCount4);

            id = R.id.card_count2;
            View cardCount2 = rootView.findViewById(id);
            if (cardCount2 == null) {
                break missingId;
            }
            LayoutOrderDetailCommonCardCount2Binding binding_cardCount2 = LayoutOrderDetailCommonCardCount2Binding.bind(cardCount2);

            id = R.id.docking_info_worker;
            View dockingInfoWorker = rootView.findViewById(id);
            if (dockingInfoWorker == null) {
                break missingId;
            }
            LayoutOrderDockingInfoWorkerBinding binding_dockingInfoWorker = LayoutOrderDockingInfoWorkerBinding.bind(dockingInfoWorker);

            id = R.id.docking_common_card;
            View dockingCommonCard = rootView.findViewById(id);
            if (dockingCommonCard == null) {
                break missingId;
            }
            LayoutDockingCommonCardTextCount3Binding binding_dockingCommonCard = LayoutDockingCommonCardTextCount3Binding.bind(dockingCommonCard);

            id = R.id.card_last;
            View cardLast = rootView.findViewById(id);
            if (cardLast == null) {
                break missingId;
            }
            LayoutOrderDetailCommonCardLastBinding binding_cardLast = LayoutOrderDetailCommonCardLastBinding.bind(cardLast);

            id = R.id.card_img;
            View cardImg = rootView.findViewById(id);
            if (cardImg == null) {
                break missingId;
            }
            LayoutOrderDetailCommonCardImgBinding binding_cardImg = LayoutOrderDetailCommonCardImgBinding.bind(cardImg);

            id = R.id.card_count4_extra;
            View cardCount4Extra = rootView.findViewById(id);
            if (cardCount4Extra == null) {
                break missingId;
            }
            // A second LayoutOrderDetailCommonCardCount4Binding instance. It searches only the
            // subtree of cardCount4Extra, so it binds different children from the first one.
            LayoutOrderDetailCommonCardCount4Binding binding_cardCount4Extra = LayoutOrderDetailCommonCardCount4Binding.bind(cardCount4Extra);

            id = R.id.user_info;
            View userInfo = rootView.findViewById(id);
            if (userInfo == null) {
                break missingId;
            }
            // This is the last included sub-layout; the direct views checked after it are not
            // wrapped in nested holders.
            LayoutOrderUserInfoBinding binding_userInfo = LayoutOrderUserInfoBinding.bind(userInfo);

            // This ImageView must be present for binding to succeed, even though it is found and
            // passed on like the others.
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_view;
            TextView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = rootView.findViewById(id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.column2_text;
            // The assignment fixes the type that findViewById returns. A view of any other class
            // under this ID throws ClassCastException.
            OrderDetailColumn2TextView column2Text = rootView.findViewById(id);
            if (column2Text == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ShapeConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups and nine nested binds have succeeded. The
            // root must be a LinearLayout, or the cast throws.
            return new LayoutDemandDetailBinding((LinearLayout) rootView, binding_cardCount5,
                    binding_cardCount4, binding_cardCount2, binding_dockingInfoWorker,
                    binding_dockingCommonCard, binding_cardLast, binding_cardImg,
                    binding_cardCount4Extra, binding_userInfo, icon, iconView,
                    titleText, icon2, column2Text, recycler, contentLayout);
        }
        // Reports the ID that failed at this level. A failure inside a nested bind has already
        // thrown before reaching this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
