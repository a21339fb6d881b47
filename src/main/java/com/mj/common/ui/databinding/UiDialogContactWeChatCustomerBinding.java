/*
 * Binds the ui_dialog_contact_we_chat_customer layout: a ShapeLinearLayout holding a title, a
 * close icon, a QR code image, a call icon, a tel text and the LinearLayout llPhone. bind resolves
 * all six children by ID before building the binding. If the layout is edited to drop or rename
 * any of them, the failure therefore comes at bind time rather than as a null field later. Both
 * inflate overloads pass their result to bind.
 */
package com.mj.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.mj.common.ui.R;

public final class UiDialogContactWeChatCustomerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Unlike the root, this is a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private UiDialogContactWeChatCustomerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivCall, @NonNull ImageView ivClose, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llPhone, @NonNull TextView tvTel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.llPhone = llPhone;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogContactWeChatCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogContactWeChatCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent if one is given; the inflater itself never attaches the
    // view.
    View root = inflater.inflate(R.layout.ui_dialog_contact_we_chat_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogContactWeChatCustomerBinding bind(@NonNull View rootView) {
    int id;
    // findViewById matches rootView itself or any descendant. The six checks run in the order
    // below and stop at the first miss, leaving its ID in id.
    missingId: {
      id = R.id.ivCall;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ShapeLinearLayout root.
      return new UiDialogContactWeChatCustomerBinding((ShapeLinearLayout) rootView, ivCall, ivClose,
          ivQrCode, llPhone, tvTel, tvTitle);
    }
    // Reached only after a break. For example, if the tel text is removed but ivCall, ivClose,
    // ivQrCode and llPhone remain, id is R.id.tvTel and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
