/*
 * Binds a layout whose root is itself a pull-to-refresh container, holding a frame container and
 * an included header. The header is wrapped in its own binding type. bind looks up the two
 * children by id and fails with the resource name of the first one that is absent. The refresh
 * layout field is filled from the root itself rather than from a lookup.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMyHomePageByWorkerBinding implements ViewBinding {
  private final SmartRefreshLayout rootView;

  public final FrameLayout frameContainer;

  /**
   * A nested binding wrapping the included header view, so its inner views are reached through
   * this object.
   */
  public final LayoutOrderDockingUserInfoHeaderBinding userInfoHeader;

  /**
   * The same object as the root; see bind.
   */
  public final SmartRefreshLayout refreshLayout;

  private ActMyHomePageByWorkerBinding(SmartRefreshLayout rootView,
      FrameLayout frameContainer,
      LayoutOrderDockingUserInfoHeaderBinding userInfoHeader,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.userInfoHeader = userInfoHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  public static ActMyHomePageByWorkerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActMyHomePageByWorkerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches below
    // only if asked.
    View root = inflater.inflate(2131427376, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActMyHomePageByWorkerBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = 2131231051;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      // The included header is first found as a plain View, and only a non-null result is passed
      // on for wrapping.
      id = 2131231148;
      View userInfoHeader = rootView.findViewById(id);
      if (userInfoHeader == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup; if the header's own binding fails, the error
      // comes from that call rather than from the throw below.
      LayoutOrderDockingUserInfoHeaderBinding binduserInfoHeader = LayoutOrderDockingUserInfoHeaderBinding.bind(userInfoHeader);

      // No lookup is needed because the root view is the refresh layout, so getRoot() and
      // refreshLayout refer to one object; a root of another type throws ClassCastException here.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActMyHomePageByWorkerBinding((SmartRefreshLayout) rootView, frameContainer,
          binduserInfoHeader, refreshLayout);
    }
    // Reached only through a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
