/*
 * Binds the login_act_login layout: a LinearLayout root with account and captcha inputs, clear
 * icons, a login button, an agreement checkbox and several prompt texts. inflate creates the tree
 * and bind resolves fourteen child IDs in order. bind throws on the first ID that is absent, so a
 * returned binding has every public field non-null.
 */
package com.mj.business.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeEditText;
import com.jalnedor.widget.shape.ShapeTextView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mj.business.login.R;

public final class LoginActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The field is typed as MaterialCheckBox, so the implicit cast of findViewById's result in bind
   * throws ClassCastException if the layout declares another widget type under this ID.
   */
  @NonNull
  public final MaterialCheckBox cbAllowUserAgreement;

  @NonNull
  public final ShapeEditText etAccount;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivAccountClose;

  @NonNull
  public final ImageView ivCaptchaClose;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final TextView tvCaptchaRemind;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvNoCaptcha;

  @NonNull
  public final TextView tvPhoneRemind;

  @NonNull
  public final TextView tvRemindAllowUserAgreement;

  @NonNull
  public final TextView tvSendCaptcha;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Takes the views in the same order bind finds them. Only bind calls it, and only after every
   * lookup succeeded.
   */
  private LoginActLoginBinding(@NonNull LinearLayout root,
      @NonNull MaterialCheckBox cbAllowUserAgreement, @NonNull ShapeEditText etAccount,
      @NonNull EditText etCaptcha, @NonNull ImageView ivAccountClose,
      @NonNull ImageView ivCaptchaClose, @NonNull ImageView ivWxLogin,
      @NonNull LinearLayout rootView, @NonNull TextView tvCaptchaRemind,
      @NonNull ShapeTextView tvLogin, @NonNull TextView tvNoCaptcha,
      @NonNull TextView tvPhoneRemind, @NonNull TextView tvRemindAllowUserAgreement,
      @NonNull TextView tvSendCaptcha, @NonNull TextView tvTopTip,
      @NonNull TextView tvUserAgreement) {
    this.root = root;
    this.cbAllowUserAgreement = cbAllowUserAgreement;
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.ivAccountClose = ivAccountClose;
    this.ivCaptchaClose = ivCaptchaClose;
    this.ivWxLogin = ivWxLogin;
    this.tvCaptchaRemind = tvCaptchaRemind;
    this.tvLogin = tvLogin;
    this.tvNoCaptcha = tvNoCaptcha;
    this.tvPhoneRemind = tvPhoneRemind;
    this.tvRemindAllowUserAgreement = tvRemindAllowUserAgreement;
    this.tvSendCaptcha = tvSendCaptcha;
    this.tvTopTip = tvTopTip;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root rather than parent.
    View root = inflater.inflate(R.layout.login_act_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is appended as parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups stop at the first absent ID. If etCaptcha and tvLogin are both missing, the break
    // fires at etCaptcha and the message names only that one.
    missingId: {
      id = R.id.cbAllowUserAgreement;
      MaterialCheckBox cbAllowUserAgreement = rootView.findViewById(id);
      if (cbAllowUserAgreement == null) {
        break missingId;
      }

      id = R.id.etAccount;
      ShapeEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.ivAccountClose;
      ImageView ivAccountClose = rootView.findViewById(id);
      if (ivAccountClose == null) {
        break missingId;
      }

      id = R.id.ivCaptchaClose;
      ImageView ivCaptchaClose = rootView.findViewById(id);
      if (ivCaptchaClose == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = rootView.findViewById(id);
      if (ivWxLogin == null) {
        break missingId;
      }

      // The root is cast after the six lookups above. A root that is not a LinearLayout throws
      // ClassCastException here, before the text views are checked. A root that also lacks
      // cbAllowUserAgreement fails earlier, with the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvCaptchaRemind;
      TextView tvCaptchaRemind = rootView.findViewById(id);
      if (tvCaptchaRemind == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      ShapeTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNoCaptcha;
      TextView tvNoCaptcha = rootView.findViewById(id);
      if (tvNoCaptcha == null) {
        break missingId;
      }

      id = R.id.tvPhoneRemind;
      TextView tvPhoneRemind = rootView.findViewById(id);
      if (tvPhoneRemind == null) {
        break missingId;
      }

      id = R.id.tvRemindAllowUserAgreement;
      TextView tvRemindAllowUserAgreement = rootView.findViewById(id);
      if (tvRemindAllowUserAgreement == null) {
        break missingId;
      }

      id = R.id.tvSendCaptcha;
      TextView tvSendCaptcha = rootView.findViewById(id);
      if (tvSendCaptcha == null) {
        break missingId;
      }

      id = R.id.tvTopTip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root is passed twice: as the
      // stored root and as the rootView_ argument.
      return new LoginActLoginBinding((LinearLayout) rootView, cbAllowUserAgreement, etAccount,
          etCaptcha, ivAccountClose, ivCaptchaClose, ivWxLogin, rootView_, tvCaptchaRemind, tvLogin,
          tvNoCaptcha, tvPhoneRemind, tvRemindAllowUserAgreement, tvSendCaptcha, tvTopTip,
          tvUserAgreement);
    }
    // Resolves the failing ID to its package:type/entry name for the message; a missing tvTopTip
    // yields a name ending in id/tvTopTip. An ID unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
