/*
 * Gives typed access to the act_account_security layout: a LinearLayout root holding three
 * SettingTextLayout rows with ids firstSetting, secondSetting and thirdSetting. The inflate
 * overloads build the tree and hand its root to bind. bind checks the three ids in that order and
 * throws a NullPointerException naming the first one missing, so every field of a returned binding
 * is non-null.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.SettingTextLayout;
import com.mj.workerunion.R;

public final class ActAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingTextLayout firstSetting;

  @NonNull
  public final SettingTextLayout secondSetting;

  @NonNull
  public final SettingTextLayout thirdSetting;

  private ActAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull SettingTextLayout firstSetting, @NonNull SettingTextLayout secondSetting,
      @NonNull SettingTextLayout thirdSetting) {
    this.rootView = rootView;
    this.firstSetting = firstSetting;
    this.secondSetting = secondSetting;
    this.thirdSetting = thirdSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountSecurityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so it names the view that was missing: if secondSetting is
    // absent, the break leaves id at R.id.secondSetting and thirdSetting is never looked up.
    missingId: {
      id = R.id.firstSetting;
      SettingTextLayout firstSetting = rootView.findViewById(id);
      if (firstSetting == null) {
        break missingId;
      }

      id = R.id.secondSetting;
      SettingTextLayout secondSetting = rootView.findViewById(id);
      if (secondSetting == null) {
        break missingId;
      }

      id = R.id.thirdSetting;
      SettingTextLayout thirdSetting = rootView.findViewById(id);
      if (thirdSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActAccountSecurityBinding((LinearLayout) rootView, firstSetting, secondSetting,
          thirdSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
