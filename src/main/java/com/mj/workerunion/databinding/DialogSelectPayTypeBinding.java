/*
 * Inflates the dialog_select_pay_type layout and checks that five child views exist before
 * wrapping the root. bind checks pay_close_icon, pay_type_list, pay_title_text, top_up_button and
 * pay_subtitle_text in that order. If one is missing, it throws a NullPointerException naming the
 * first missing one. The binding exposes only the root ConstraintLayout through getRoot, so
 * callers reach child views from that root.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class DialogSelectPayTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogSelectPayTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView payTypeList, @NonNull TextView titleText,
      @NonNull TextView topUpButton, @NonNull TextView subtitleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it explicitly
    // after inflating.
    View root = inflater.inflate(R.layout.dialog_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // The five checks run in sequence, and the first ID whose view is not found is the one
    // reported.
    missingId: {
      id = R.id.pay_close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.pay_type_list;
      RecyclerView payTypeList = rootView.findViewById(id);
      if (payTypeList == null) {
        break missingId;
      }

      id = R.id.pay_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_up_button;
      TextView topUpButton = rootView.findViewById(id);
      if (topUpButton == null) {
        break missingId;
      }

      id = R.id.pay_subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new DialogSelectPayTypeBinding((ConstraintLayout) rootView, closeIcon, payTypeList,
          titleText, topUpButton, subtitleText);
    }
    // id still holds the failing lookup's ID here, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
