/*
 * Binds an order detail screen with a ConstraintLayout root: a banner, two included sections, a
 * bottom button bar, tabs, an action bar and a ViewPager2. bind looks up each view by id in order.
 * It wraps each included section in its own binding class as soon as that section is found. If any
 * lookup returns null, bind throws with that id's resource name; otherwise it passes everything to
 * the private constructor.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mj.common.ui.CommonActionBar;
import com.mj.common.ui.banner.BannerView;
import com.mj.workerunion.view.OrderBottomButtonView;

public final class ActOrderDetailByBossBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BannerView bannerView;

  public final OrderBottomButtonView bottomButtonView;

  public final CommonActionBar actionBar;

  /**
   * Nested binding for an included section; the same id is bound to this type in the worker's
   * order detail binding below.
   */
  public final LayoutOrderDetailTopBinding detailTopLayout;

  /**
   * Nested binding for another included section, created inside bind right after its view is
   * found.
   */
  public final LayoutOrderPendingBinding pendingLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Parameter order follows the lookup sequence in bind, and the call there must keep to it.
   */
  private ActOrderDetailByBossBinding(ConstraintLayout rootView,
      BannerView bannerView, LayoutOrderPendingBinding pendingLayout,
      LayoutOrderDetailTopBinding detailTopLayout,
      OrderBottomButtonView bottomButtonView, TabLayout tabLayout,
      CommonActionBar actionBar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.pendingLayout = pendingLayout;
    this.detailTopLayout = detailTopLayout;
    this.bottomButtonView = bottomButtonView;
    this.tabLayout = tabLayout;
    this.actionBar = actionBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActOrderDetailByBossBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActOrderDetailByBossBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives this layout's root, and attaches afterwards only
    // on request.
    View root = inflater.inflate(2131427380, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups in order; two of them also build nested bindings before the next lookup runs.
   */
  public static ActOrderDetailByBossBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = 2131230821;
      BannerView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // The included section is fetched as a plain View and checked for null before it is wrapped.
      id = 2131231149;
      View pendingLayout = rootView.findViewById(id);
      if (pendingLayout == null) {
        break missingId;
      }
      // If a later lookup fails, this nested binding is simply dropped along with the others.
      LayoutOrderPendingBinding bindpendingLayout = LayoutOrderPendingBinding.bind(pendingLayout);

      id = 2131231175;
      View detailTopLayout = rootView.findViewById(id);
      if (detailTopLayout == null) {
        break missingId;
      }
      LayoutOrderDetailTopBinding binddetailTopLayout = LayoutOrderDetailTopBinding.bind(detailTopLayout);

      id = 2131231429;
      OrderBottomButtonView bottomButtonView = rootView.findViewById(id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = 2131231718;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id is also used for the action bar in the worker's order detail binding.
      id = 2131231773;
      CommonActionBar actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = 2131232209;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActOrderDetailByBossBinding((ConstraintLayout) rootView, bannerView,
          bindpendingLayout, binddetailTopLayout, bottomButtonView, tabLayout, actionBar, viewPager);
    }
    // id holds the first lookup that came back null, and its resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
