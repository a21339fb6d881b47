/*
 * Mirrors the boss header binding for a different layout: a LinearLayout root with one required
 * BannerView found by id banner. inflate produces the view tree and forwards it to bind, which
 * checks for the banner and builds the instance.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.banner.BannerView;
import com.mj.workerunion.R;

public final class FragOrderListStatusHeaderByWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Never null after construction, because bind throws instead of passing a missing banner.
   */
  @NonNull
  public final BannerView banner;

  private FragOrderListStatusHeaderByWorkerBinding(@NonNull LinearLayout root,
      @NonNull BannerView banner) {
    this.root = root;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragOrderListStatusHeaderByWorkerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderListStatusHeaderByWorkerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the layout root instead of parent.
    // The optional addView below attaches it, and bind runs on the same view either way.
    View root = inflater.inflate(R.layout.frag_order_list_status_header_by_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderListStatusHeaderByWorkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new FragOrderListStatusHeaderByWorkerBinding((LinearLayout) rootView, banner);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. Only
    // banner can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
