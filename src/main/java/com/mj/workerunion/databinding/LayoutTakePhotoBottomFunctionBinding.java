/*
 * Binds a ConstraintLayout-rooted layout holding two Buttons, a CheckBox, a RadioButton and a
 * TextView, and exposes each of them as a final field. Instances are built only by bind, which is
 * called directly or by either inflate overload. bind resolves the five children in a fixed order
 * and throws a NullPointerException naming the first one it cannot find, so a returned binding has
 * every field set.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutTakePhotoBottomFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all five views confirmed present.
   */
  private LayoutTakePhotoBottomFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFirst, @NonNull Button btnSecond, @NonNull CheckBox checkBox,
      @NonNull RadioButton radioButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.checkBox = checkBox;
    this.radioButton = radioButton;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as its ConstraintLayout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakePhotoBottomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakePhotoBottomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater produce LayoutParams matching that parent's type.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(2131427573, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakePhotoBottomFunctionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so on a break it names exactly the view that came back
    // null.
    missingId: {
      id = 2131230852;
      Button btnFirst = rootView.findViewById(2131230852);
      if (btnFirst == null) {
        break missingId;
      }

      id = 2131230855;
      Button btnSecond = rootView.findViewById(2131230855);
      if (btnSecond == null) {
        break missingId;
      }

      id = 2131230878;
      CheckBox checkBox = rootView.findViewById(2131230878);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131231855;
      RadioButton radioButton = rootView.findViewById(2131231855);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131232005;
      TextView tvTitle = rootView.findViewById(2131232005);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows the lookups, so a wrong root type is reported as a
      // ClassCastException, not a missing view.
      return new LayoutTakePhotoBottomFunctionBinding((ConstraintLayout) rootView, btnFirst,
          btnSecond, checkBox, radioButton, tvTitle);
    }
    // Example: btnFirst and btnSecond are found and checkBox is not. The break after the third
    // lookup leaves id at the CheckBox's ID, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
