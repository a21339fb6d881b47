/*
 * Binds a ConstraintLayout layout that holds a page loading view, a RecyclerView and a ViewPager2,
 * found under recruitLoadingView, recruitRecyclerView and recruitViewPager. Every inflate call
 * ends in bind, which checks the three ids in that order and throws for the first one absent. As a
 * result, an instance always carries all three views.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnedor.widget.loading.PageLoadingView;
import com.mj.workerunion.R;

public final class FragRecruitInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id recruitViewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragRecruitInfoBinding(@NonNull ConstraintLayout root,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragRecruitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecruitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the inflated root, and
    // bind would then search and cast the wrong view. Inflating detached and adding by hand avoids
    // that.
    View root = inflater.inflate(R.layout.frag_recruit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRecruitInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recruitLoadingView;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recruitRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This lookup runs last, so if it is the only view missing, the message names
      // recruitViewPager after both earlier lookups have succeeded.
      id = R.id.recruitViewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException.
      return new FragRecruitInfoBinding((ConstraintLayout) rootView, loadingView, recyclerView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
