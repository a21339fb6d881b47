/*
 * Holds the RelativeLayout root of an inflated layout after checking that it contains two
 * ImageViews and two TextViews. Inflation always ends in bind, which fails fast on the first
 * absent child. Only the root is kept as state, and getRoot hands it back.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LayoutPushNotificationStyleNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Reachable only from bind, which passes four children it has already confirmed non-null.
   */
  private LayoutPushNotificationStyleNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull ImageView notificationTipsIcon,
      @NonNull TextView notificationTipsText, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPushNotificationStyleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPushNotificationStyleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams here. Attaching is a separate step
    // gated by attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(2131427572, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPushNotificationStyleNormalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order img, notificationTipsIcon, notificationTipsText, title. The first
    // one missing ends the block with id set to it.
    missingId: {
      id = 2131231417;
      ImageView img = rootView.findViewById(2131231417);
      if (img == null) {
        break missingId;
      }

      id = 2131231420;
      ImageView notificationTipsIcon = rootView.findViewById(2131231420);
      if (notificationTipsIcon == null) {
        break missingId;
      }

      id = 2131231421;
      TextView notificationTipsText = rootView.findViewById(2131231421);
      if (notificationTipsText == null) {
        break missingId;
      }

      id = 2131231422;
      TextView title = rootView.findViewById(2131231422);
      if (title == null) {
        break missingId;
      }

      // All four children were found, so the RelativeLayout cast is the only remaining way this
      // call can fail.
      return new LayoutPushNotificationStyleNormalBinding((RelativeLayout) rootView, img,
          notificationTipsIcon, notificationTipsText, title);
    }
    // Example: with img present and notificationTipsIcon absent, id last held the icon's ID, so
    // that entry name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
