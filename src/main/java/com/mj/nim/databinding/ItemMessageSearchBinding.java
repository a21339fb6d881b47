/*
 * Gives typed access to the item_message_search layout: one ImageView, three TextViews and the
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which resolves
 * ivHeader, tvAccount, tvContent and tvTime in that order. If any of them is absent, bind throws a
 * NullPointerException naming it, so a returned binding always has every field set.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.nim.R;

public final class ItemMessageSearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemMessageSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvAccount, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvAccount = tvAccount;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes the LayoutParams; addView below does
    // the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSearchBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still refers to the view that came
    // back null. For example, a layout lacking tvContent fails at the third lookup and reports
    // tvContent.
    int id;
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMessageSearchBinding((ConstraintLayout) rootView, ivHeader, tvAccount,
          tvContent, tvTime);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
