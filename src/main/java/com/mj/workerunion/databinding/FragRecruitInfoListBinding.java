/*
 * Binds a ConstraintLayout layout with a page loading view and a RecyclerView, found under
 * listLoadingView and listRecyclerView. The two inflate overloads differ only in whether a parent
 * is supplied. Both hand the new root to bind, which performs the id lookups and throws for the
 * first view that is absent.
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

import com.jalnedor.widget.loading.PageLoadingView;
import com.mj.workerunion.R;

public final class FragRecruitInfoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found by id listLoadingView. It is non-null on any instance, because bind checks it before
   * construction.
   */
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragRecruitInfoListBinding(@NonNull ConstraintLayout root,
      @NonNull PageLoadingView loadingView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragRecruitInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRecruitInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root. The
    // root is therefore inflated detached and added by hand, so that bind's input is the layout's
    // own root.
    View root = inflater.inflate(R.layout.frag_recruit_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRecruitInfoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.listLoadingView;
      PageLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // This is reached only when the loading view was found. A miss here leaves id at
      // listRecyclerView for the message.
      id = R.id.listRecyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragRecruitInfoListBinding((ConstraintLayout) rootView, loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
