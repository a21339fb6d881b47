/*
 * Inflates the dialog_share layout and binds its share-target and title text views to final fields
 * under a ShapeConstraintLayout root. bind requires seven IDs, including a container and a header
 * view that have no fields, and checks them in order. If one is missing, it throws a
 * NullPointerException naming the first one absent. The inflate overloads differ only in whether a
 * parent is supplied and attached to.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.mj.workerunion.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Set from the view with ID cancel_label.
   */
  @NonNull
  public final TextView copyLinkText;

  @NonNull
  public final TextView momentsText;

  @NonNull
  public final TextView qqText;

  /**
   * Set from the view with ID share_title_text; the view with ID title is a different, separately
   * required view.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wechatText;

  private DialogShareBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout shareLayout, @NonNull TextView headerText,
      @NonNull TextView copyLinkText, @NonNull TextView momentsText, @NonNull TextView qqText,
      @NonNull TextView titleText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.copyLinkText = copyLinkText;
    this.momentsText = momentsText;
    this.qqText = qqText;
    this.titleText = titleText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; addView below attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // share_layout and title must exist for binding to succeed, along with the five text views
      // that fill the fields.
      id = R.id.share_layout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The ID cancel_label fills copyLinkText, so the layout must keep that ID on the view meant
      // for it.
      id = R.id.cancel_label;
      TextView copyLinkText = rootView.findViewById(id);
      if (copyLinkText == null) {
        break missingId;
      }

      id = R.id.moments_text;
      TextView momentsText = rootView.findViewById(id);
      if (momentsText == null) {
        break missingId;
      }

      id = R.id.qq_text;
      TextView qqText = rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.share_title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, which throws ClassCastException if the layout's
      // root is of another type.
      return new DialogShareBinding((ShapeConstraintLayout) rootView, shareLayout, headerText,
          copyLinkText, momentsText, qqText, titleText, wechatText);
    }
    // id holds the first ID whose lookup returned null, because each step sets id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
