/*
 * Binds layout_navigation_map, whose LinearLayout root must contain three text views, to the
 * fields firstText, secondText and thirdText. The inflate overloads create the view tree and pass
 * it to bind. bind requires all three ids and throws naming the first one it cannot find.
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

import com.mj.workerunion.R;

public final class LayoutNavigationMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Filled from first_text_view; the second and third fields map to second_text_view and
   * third_text_view the same way.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private LayoutNavigationMapBinding(@NonNull LinearLayout root, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNavigationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root itself, which is what bind
    // needs. Adding it to the parent happens separately and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationMapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go first_text_view, second_text_view, third_text_view. If, say, only the third is
    // absent, id holds R.id.third_text_view at the break.
    missingId: {
      id = R.id.first_text_view;
      TextView firstText = rootView.findViewById(R.id.first_text_view);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      TextView secondText = rootView.findViewById(R.id.second_text_view);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_view;
      TextView thirdText = rootView.findViewById(R.id.third_text_view);
      if (thirdText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutNavigationMapBinding((LinearLayout) rootView, firstText, secondText,
          thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
