/*
 * Binds a layout with a LinearLayout root containing a tab strip, a title text and a ViewPager2.
 * inflate creates the tree and bind finds the three children by id in order. bind builds the
 * binding once all three are present, or throws with the resource name of the first missing id.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class ActNodeAcceptanceUploadByWorkerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in the same order bind finds the views: tabs, title, pager.
   */
  private ActNodeAcceptanceUploadByWorkerBinding(LinearLayout rootView,
      TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActNodeAcceptanceUploadByWorkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActNodeAcceptanceUploadByWorkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root; attachment,
    // if requested, is done by the next step and needs a non-null parent.
    View root = inflater.inflate(2131427379, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three ordered lookups; a null at any step exits with id still set to that step's id, so only
   * the first missing view is reported.
   */
  public static ActNodeAcceptanceUploadByWorkerBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = 2131231777;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131231957;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131232238;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActNodeAcceptanceUploadByWorkerBinding((LinearLayout) rootView, tabLayout,
          titleText, viewPager);
    }
    // Reports the name of the id that failed, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
