/*
 * Wraps a LinearLayout header layout that must hold a BannerView with id banner, exposing the
 * banner as a field and the layout as the root. Both inflate overloads end in bind, which is also
 * the entry point for a view that has already been inflated.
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

public final class FragOrderListStatusHeaderByBossBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This child is required: bind throws before construction if it is absent, so it is never null
   * on an instance.
   */
  @NonNull
  public final BannerView banner;

  private FragOrderListStatusHeaderByBossBinding(@NonNull LinearLayout root,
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
  public static FragOrderListStatusHeaderByBossBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOrderListStatusHeaderByBossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params. Attaching happens separately below, so bind
    // receives the layout root either way.
    View root = inflater.inflate(R.layout.frag_order_list_status_header_by_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOrderListStatusHeaderByBossBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerView banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragOrderListStatusHeaderByBossBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
