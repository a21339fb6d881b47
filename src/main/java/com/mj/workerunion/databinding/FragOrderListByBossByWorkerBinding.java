/*
 * Binds a layout rooted in a ConstraintLayout that holds an action bar, a page loading view, a
 * TabLayout and a ViewPager2. bind checks the four children in that order, throwing a
 * NullPointerException that names the first missing ID. inflate creates the layout before handing
 * its root to bind. bind does not connect the tabs to the pager; the code holding the binding must
 * do that.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.google.android.material.tabs.TabLayout;
import com.mj.common.ui.CommonActionBar;
import com.taobao.sophix.R;

public final class FragOrderListByBossByWorkerBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final CommonActionBar actionBar;
  public final PageLoadingView loadingView;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  private FragOrderListByBossByWorkerBinding(ConstraintLayout rootLayout, CommonActionBar actionBar,
      PageLoadingView loadingView, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootLayout = rootLayout;

    this.actionBar = actionBar;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragOrderListByBossByWorkerBinding bind(View rootView) {

    int id;
    missingId: {
      // The only lookup in these bindings that uses a named R constant instead of a literal. Its
      // value comes from the imported R class, and id records it in the same way for the error
      // message.
      id = R.id.action_bar;
      CommonActionBar actionBar = rootView.findViewById(R.id.action_bar);
      if (actionBar != null) {
        id = 2131231333;
        PageLoadingView loadingView = rootView.findViewById(2131231333);
        if (loadingView != null) {
          id = 2131231777;
          TabLayout tabLayout = rootView.findViewById(2131231777);
          if (tabLayout != null) {
            id = 2131232238;
            ViewPager2 viewPager = rootView.findViewById(2131232238);
            if (viewPager != null) {
              // All four views were found. rootView is cast to ConstraintLayout at this point, so
              // a layout with another root type fails here.
              return new FragOrderListByBossByWorkerBinding((ConstraintLayout) rootView, actionBar,
                  loadingView, tabLayout, viewPager);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static FragOrderListByBossByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragOrderListByBossByWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind; the addView
    // below does the attaching when asked.
    View root = inflater.inflate(2131427470, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
