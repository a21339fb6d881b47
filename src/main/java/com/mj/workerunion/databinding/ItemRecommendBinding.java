/*
 * Turns an item layout with a FrameLayout root into an object holding typed references to a
 * rounded image, a FlexboxLineViewGroup and three text views. bind requires seven children,
 * including a barrier, to be found by id, and throws for the first one absent. The root is cast to
 * FrameLayout only after all seven are found.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.round.RoundedImageView;
import com.mj.common.ui.FlexboxLineViewGroup;
import com.mj.workerunion.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final FlexboxLineViewGroup lineViewGroup;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvServiceTime;

  private ItemRecommendBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull RoundedImageView image, @NonNull FlexboxLineViewGroup lineViewGroup,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView tvSalary,
      @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.image = image;
    this.lineViewGroup = lineViewGroup;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root; parent only supplies
    // layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The barrier is searched first, so a layout without it fails before the image or text views
      // are looked up.
      id = 2131230822;
      Barrier _barrier = (Barrier) rootView.findViewById(id);
      if (_barrier == null) {
        break missingId;
      }

      id = 2131231492;
      // If the view with this id is not a RoundedImageView, the cast throws ClassCastException
      // rather than the missing-view exception.
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131231514;
      FlexboxLineViewGroup lineViewGroup = (FlexboxLineViewGroup) rootView.findViewById(id);
      if (lineViewGroup == null) {
        break missingId;
      }

      id = 2131231919;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231946;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131232075;
      // Checked for presence like every other lookup, so a layout lacking this text view fails
      // bind too.
      TextView tvSalary = (TextView) rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = 2131232123;
      TextView tvServiceTime = (TextView) rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a wrong root type surfaces only once all seven children
      // were found.
      return new ItemRecommendBinding((FrameLayout) rootView, _barrier, image, lineViewGroup,
          textView1, textView2, tvSalary, tvServiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
