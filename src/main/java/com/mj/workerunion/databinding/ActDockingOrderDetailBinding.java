/*
 * Binds the act_docking_order_detail layout, whose NestedScrollView root holds six included card
 * layouts, and exposes each card as its own nested binding. bind finds each include's root view by
 * ID and passes it straight to that card binding's bind, so a card's inner views are checked as
 * soon as its include is found. Two includes reuse LayoutOrderDetailCommonCardCount4Binding; the
 * second, from scan_history_binding, lands in count4SecondBinding. A missing include stops the
 * chain and throws with that include's resource name.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActDockingOrderDetailBinding implements ViewBinding {
    public final LayoutOrderDetailCommonCardCount2Binding count2Binding;
    public final LayoutOrderDetailCommonCardCount4Binding count4Binding;
    /**
     * Same binding type as count4Binding but bound from the scan_history_binding include, so the
     * two fields refer to separate view subtrees.
     */
    public final LayoutOrderDetailCommonCardCount4Binding count4SecondBinding;
    public final LayoutOrderDetailCommonCardCount5Binding count5Binding;
    public final LayoutOrderDetailCommonCardImgBinding imgCardBinding;
    public final LayoutOrderDetailCommonCardLastBinding lastCardBinding;
    private final NestedScrollView rootView;

    /**
     * Arguments follow lookup order (count5, count4, count2, last card, image card, scan history),
     * which differs from the field declaration order; the last parameter, scanHistoryBinding, goes
     * to count4SecondBinding.
     */
    private ActDockingOrderDetailBinding(NestedScrollView rootView, LayoutOrderDetailCommonCardCount5Binding count5Binding, LayoutOrderDetailCommonCardCount4Binding count4Binding, LayoutOrderDetailCommonCardCount2Binding count2Binding, LayoutOrderDetailCommonCardLastBinding lastCardBinding, LayoutOrderDetailCommonCardImgBinding imgCardBinding, LayoutOrderDetailCommonCardCount4Binding scanHistoryBinding) {
        this.rootView = rootView;
        this.count5Binding = count5Binding;
        this.count4Binding = count4Binding;
        this.count2Binding = count2Binding;
        this.lastCardBinding = lastCardBinding;
        this.imgCardBinding = imgCardBinding;
        this.count4SecondBinding = scanHistoryBinding;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static ActDockingOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActDockingOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the parent's layout params on the root, and attaching happens
        // only through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_docking_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActDockingOrderDetailBinding bind(View rootView) {
        // i names the include being looked up; a NullPointerException thrown inside a nested bind
        // carries that card's own missing ID instead, because it is raised before i is read here.
        int i = R.id.count5_binding;
        View count5Binding = rootView.findViewById(R.id.count5_binding);
        if (count5Binding != null) {
            // Binding each include before the next lookup makes an include that is present but
            // incomplete fail right here; e.g. a broken count5 card fails before count4_binding is
            // even looked up.
            LayoutOrderDetailCommonCardCount5Binding bind = LayoutOrderDetailCommonCardCount5Binding.bind(count5Binding);
            i = R.id.count4_binding;
            View count4Binding = rootView.findViewById(R.id.count4_binding);
            if (count4Binding != null) {
                LayoutOrderDetailCommonCardCount4Binding bind2 = LayoutOrderDetailCommonCardCount4Binding.bind(count4Binding);
                i = R.id.count2_binding;
                View count2Binding = rootView.findViewById(R.id.count2_binding);
                if (count2Binding != null) {
                    LayoutOrderDetailCommonCardCount2Binding bind3 = LayoutOrderDetailCommonCardCount2Binding.bind(count2Binding);
                    i = R.id.last_card_binding;
                    View lastCardBinding = rootView.findViewById(R.id.last_card_binding);
                    if (lastCardBinding != null) {
                        LayoutOrderDetailCommonCardLastBinding bind4 = LayoutOrderDetailCommonCardLastBinding.bind(lastCardBinding);
                        i = R.id.img_card_binding;
                        View imgCardBinding = rootView.findViewById(R.id.img_card_binding);
                        if (imgCardBinding != null) {
                            LayoutOrderDetailCommonCardImgBinding bind5 = LayoutOrderDetailCommonCardImgBinding.bind(imgCardBinding);
                            i = R.id.scan_history_binding;
                            View scanHistoryBinding = rootView.findViewById(R.id.scan_history_binding);
                            if (scanHistoryBinding != null) {
                                LayoutOrderDetailCommonCardCount4Binding bind6 = LayoutOrderDetailCommonCardCount4Binding.bind(scanHistoryBinding);
                                // The root is cast to NestedScrollView, so the layout's top
                                // element must be that type or ClassCastException is thrown.
                                return new ActDockingOrderDetailBinding((NestedScrollView) rootView, bind, bind2, bind3, bind4, bind5, bind6);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
