/*
 * Binds a ConstraintLayout layout made of six card sections, each wrapped in its own nested
 * binding rather than exposed as a plain view. bind finds each section's root view by id, hands it
 * to the matching nested binding's bind, and passes the six results to the constructor. Both
 * inflate overloads end in bind, so the nested bindings are built on every path. cardCount3 and
 * cardCount3Alt share one binding type but get separate instances over different views.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class FrgOrderDockedByBossBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Nested binding over the view with id cardCount3.
   */
  @NonNull
  public final LayoutDockedCommonCardCount3Binding cardCount3;

  /**
   * Same type as cardCount3, but a separate instance over the view with id cardCount3Alt.
   */
  @NonNull
  public final LayoutDockedCommonCardCount3Binding cardCount3Alt;

  @NonNull
  public final LayoutDockedCompletionSettlementBinding completionSettlementCard;

  @NonNull
  public final LayoutDockedCommonCardCount7Binding cardCount7;

  @NonNull
  public final LayoutDockedCommonCardCount6Binding cardCount6;

  @NonNull
  public final LayoutDockedCommonCardSettlementDetailBinding settlementDetailCard;

  private FrgOrderDockedByBossBinding(@NonNull ConstraintLayout root,
      @NonNull LayoutDockedCommonCardCount3Binding cardCount3,
      @NonNull LayoutDockedCommonCardCount3Binding cardCount3Alt,
      @NonNull LayoutDockedCompletionSettlementBinding completionSettlementCard,
      @NonNull LayoutDockedCommonCardCount7Binding cardCount7,
      @NonNull LayoutDockedCommonCardCount6Binding cardCount6,
      @NonNull LayoutDockedCommonCardSettlementDetailBinding settlementDetailCard) {
    this.root = root;
    this.cardCount3 = cardCount3;
    this.cardCount3Alt = cardCount3Alt;
    this.completionSettlementCard = completionSettlementCard;
    this.cardCount7 = cardCount7;
    this.cardCount6 = cardCount6;
    this.settlementDetailCard = settlementDetailCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrgOrderDockedByBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgOrderDockedByBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs. The parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.frg_order_docked_by_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgOrderDockedByBossBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardCount3;
      // The section is looked up as a plain View and only null-checked here before the nested
      // binding is built from it.
      View cardCount3 = rootView.findViewById(id);
      if (cardCount3 == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly, bypassing the label
      // and the message built below.
      LayoutDockedCommonCardCount3Binding binding_cardCount3 = LayoutDockedCommonCardCount3Binding.bind(cardCount3);

      id = R.id.cardCount3Alt;
      View cardCount3Alt = rootView.findViewById(id);
      if (cardCount3Alt == null) {
        break missingId;
      }
      // This is a second instance of the same binding type, built over a different view, so the
      // two sections are wrapped independently.
      LayoutDockedCommonCardCount3Binding binding_cardCount3Alt = LayoutDockedCommonCardCount3Binding.bind(cardCount3Alt);

      id = R.id.completionSettlementCard;
      View completionSettlementCard = rootView.findViewById(id);
      if (completionSettlementCard == null) {
        break missingId;
      }
      // Each section is wrapped as soon as it is found, so earlier nested bindings already exist
      // when a later lookup fails. None of them is returned in that case.
      LayoutDockedCompletionSettlementBinding binding_completionSettlementCard = LayoutDockedCompletionSettlementBinding.bind(completionSettlementCard);

      id = R.id.cardCount7;
      View cardCount7 = rootView.findViewById(id);
      if (cardCount7 == null) {
        break missingId;
      }
      LayoutDockedCommonCardCount7Binding binding_cardCount7 = LayoutDockedCommonCardCount7Binding.bind(cardCount7);

      id = R.id.cardCount6;
      View cardCount6 = rootView.findViewById(id);
      if (cardCount6 == null) {
        break missingId;
      }
      LayoutDockedCommonCardCount6Binding binding_cardCount6 = LayoutDockedCommonCardCount6Binding.bind(cardCount6);

      // Checked last: if only this section is missing, the message names settlementDetailCard.
      id = R.id.settlementDetailCard;
      View settlementDetailCard = rootView.findViewById(id);
      if (settlementDetailCard == null) {
        break missingId;
      }
      LayoutDockedCommonCardSettlementDetailBinding binding_settlementDetailCard = LayoutDockedCommonCardSettlementDetailBinding.bind(settlementDetailCard);

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FrgOrderDockedByBossBinding((ConstraintLayout) rootView, binding_cardCount3,
          binding_cardCount3Alt, binding_completionSettlementCard, binding_cardCount7,
          binding_cardCount6, binding_settlementDetailCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
