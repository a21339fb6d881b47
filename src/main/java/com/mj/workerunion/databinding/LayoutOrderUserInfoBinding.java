/*
 * Gives typed access to the views of one inflated layout rooted at a ShapeConstraintLayout: a
 * divider View, three ImageViews, a ShapeLinearLayout and three TextViews. Both inflate overloads
 * end in bind. bind looks up every required child once, in a fixed order, and throws on the first
 * one that is absent. The private constructor only stores what bind found, so a binding instance
 * never holds a null view field.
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

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutOrderUserInfoBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which satisfies the ViewBinding contract with the
   * concrete ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ShapeLinearLayout linearLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserAddress;

  /**
   * Private, and bind is its only caller, so every argument has already been checked non-null by
   * the time it is stored.
   */
  private LayoutOrderUserInfoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View divider, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBadge, @NonNull ImageView ivLevelIcon,
      @NonNull ShapeLinearLayout linearLayout, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvUserAddress) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivLevelIcon = ivLevelIcon;
    this.linearLayout = linearLayout;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserAddress = tvUserAddress;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_width and layout_height are not turned into
    // LayoutParams until the caller adds it to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // the parent without adding it yet. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(2131427570, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a child is missing the exception is thrown
      // after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderUserInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: any failed lookup breaks past the return to the throw below, with id still
    // holding the ID that was just tried.
    missingId: {
      id = 2131230822;
      // The Barrier must be present for bind to succeed, even though no field exposes it.
      Barrier barrier = rootView.findViewById(2131230822);
      if (barrier == null) {
        break missingId;
      }

      id = 2131230845;
      View divider = rootView.findViewById(2131230845);
      if (divider == null) {
        break missingId;
      }

      id = 2131231110;
      ImageView ivAvatar = rootView.findViewById(2131231110);
      if (ivAvatar == null) {
        break missingId;
      }

      id = 2131231241;
      ImageView ivBadge = rootView.findViewById(2131231241);
      if (ivBadge == null) {
        break missingId;
      }

      id = 2131231242;
      ImageView ivLevelIcon = rootView.findViewById(2131231242);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = 2131231591;
      ShapeLinearLayout linearLayout = rootView.findViewById(2131231591);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131232103;
      TextView tvName = rootView.findViewById(2131232103);
      if (tvName == null) {
        break missingId;
      }

      id = 2131232105;
      TextView tvPhone = rootView.findViewById(2131232105);
      if (tvPhone == null) {
        break missingId;
      }

      id = 2131232109;
      TextView tvUserAddress = rootView.findViewById(2131232109);
      if (tvUserAddress == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups pass. A root of another type fails here with a
      // ClassCastException rather than the missing-view message.
      return new LayoutOrderUserInfoBinding((ShapeConstraintLayout) rootView, barrier, divider,
          ivAvatar, ivBadge, ivLevelIcon, linearLayout, tvName, tvPhone, tvUserAddress);
    }
    // Example: if the divider and avatar are found but ivBadge is not, id was set to the badge's
    // ID just before the lookup. The message names that entry and not any earlier view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a "package:type/entry" string, which is appended to the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
