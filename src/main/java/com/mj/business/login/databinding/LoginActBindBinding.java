/*
 * Binds the views of the login_act_bind layout. inflate turns the layout resource into a view tree
 * and passes it to bind. bind finds each required child by ID and keeps it in a public final
 * field. The root must be a LinearLayout and every listed child must exist; otherwise bind throws
 * rather than return a partial binding. Callers can inflate through this class or pass an
 * already-inflated root to bind.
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
import com.mj.business.login.R;

public final class LoginActBindBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ShapeEditText etAccount;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final ImageView ivAccountClose;

  @NonNull
  public final ImageView ivCaptchaClose;

  @NonNull
  public final TextView tvCaptchaRemind;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvNoCaptcha;

  @NonNull
  public final TextView tvPhoneRemind;

  @NonNull
  public final TextView tvSendCaptcha;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LoginActBindBinding(@NonNull LinearLayout root, @NonNull ShapeEditText etAccount,
      @NonNull EditText etCaptcha, @NonNull ImageView ivAccountClose,
      @NonNull ImageView ivCaptchaClose, @NonNull LinearLayout rootView,
      @NonNull TextView tvCaptchaRemind, @NonNull ShapeTextView tvLogin,
      @NonNull TextView tvNoCaptcha, @NonNull TextView tvPhoneRemind,
      @NonNull TextView tvSendCaptcha) {
    this.root = root;
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.ivAccountClose = ivAccountClose;
    this.ivCaptchaClose = ivCaptchaClose;
    this.tvCaptchaRemind = tvCaptchaRemind;
    this.tvLogin = tvLogin;
    this.tvNoCaptcha = tvNoCaptcha;
    this.tvPhoneRemind = tvPhoneRemind;
    this.tvSendCaptcha = tvSendCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-supplied layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, which bind needs. The parent is still passed so the root's layout params
    // are generated for it.
    View root = inflater.inflate(R.layout.login_act_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActBindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so at a break it holds the failed one. For example, if
    // etCaptcha is absent, the break happens with id equal to R.id.etCaptcha, and no later view is
    // searched.
    missingId: {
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

      // The cast sits mid-sequence, so a root that is not a LinearLayout throws ClassCastException
      // here: after the first four children were found, before the rest are searched.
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

      id = R.id.tvSendCaptcha;
      TextView tvSendCaptcha = rootView.findViewById(id);
      if (tvSendCaptcha == null) {
        break missingId;
      }

      return new LoginActBindBinding((LinearLayout) rootView, etAccount, etCaptcha, ivAccountClose,
          ivCaptchaClose, rootView_, tvCaptchaRemind, tvLogin, tvNoCaptcha, tvPhoneRemind,
          tvSendCaptcha);
    }
    // getResourceName gives the package:type/entry form, so a missing tvLogin yields a message
    // ending in id/tvLogin. An ID unknown to these resources makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
