/*
 * Binds the views of the frag_home_by_boss layout to typed public fields. Both inflate overloads
 * inflate the layout and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up every required id in a fixed order. It then hands the results by
 * position to the private constructor, which copies a subset into final fields, several under
 * names that differ from their ids. A missing id makes bind throw a NullPointerException naming
 * it, so an instance is created only after every lookup has returned a view, and the layout root
 * must be a FrameLayout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.jalnedor.widget.shape.ShapeView;
import com.jalnedor.widget.sticky.StickyNestedScrollLayout;
import com.mj.common.ui.banner.BannerView;
import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose one required method is getRoot, so code written against that
 * interface can take this binding and reach its root view.
 */
public final class FragHomeByBossBinding implements ViewBinding {
    /**
     * The layout's outermost view, cast to FrameLayout by bind; it is exposed only through
     * getRoot, not as a public field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BannerView bannerFirst;

    @NonNull
    public final BannerView bannerSecond;

    /**
     * Set from the constraint_layout3 lookup, not from the view under constraint_layout.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Set from the FrameLayout under id v1, not from the view under frame_layout.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final PageLoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final ShapeLinearLayout shapeLinearLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ShapeTextView shapeTextView2;

    @NonNull
    public final ShapeTextView shapeTitleView;

    /**
     * Set from id v2; the numbered text fields are shifted against the v ids, as traced in the
     * constructor.
     */
    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView titleView;

    /**
     * Receives the views in exactly the order bind looks them up and stores them by position. Many
     * parameters share a type, so swapping two arguments here or in bind's call still compiles but
     * puts the wrong view in a field; any change to the lookups must be made in both lists at the
     * same position.
     */
    private FragHomeByBossBinding(@NonNull FrameLayout rootView, @NonNull BannerView bannerFirst,
            @NonNull BannerView bannerSecond, @NonNull ConstraintLayout constraintLayout,
            @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull LinearLayout linearLayout, @NonNull PageLoadingView loadingView,
            @NonNull RecyclerView recyclerFirst, @NonNull RecyclerView recyclerSecond,
            @NonNull ShapeLinearLayout shapeLinearLayout,
            @NonNull StickyNestedScrollLayout stickyLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeTextView shapeTitleView,
            @NonNull TextView titleView, @NonNull FrameLayout frameLayout2,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView labelView1, @NonNull TextView labelView2,
            @NonNull TextView textView5, @NonNull TextView textView6,
            @NonNull TextView textView7, @NonNull TextView textView8,
            @NonNull ShapeTextView shapeTextView2, @NonNull TextView textView9,
            @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
            @NonNull TextView textView13, @NonNull TextView labelView3, @NonNull TextureMapView mapView,
            @NonNull ShapeView shapeView) {
        this.rootView = rootView;
        this.bannerFirst = bannerFirst;
        this.bannerSecond = bannerSecond;
        this.constraintLayout = constraintLayout2;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.shapeLinearLayout = shapeLinearLayout;
        this.refreshLayout = refreshLayout;
        this.shapeTitleView = shapeTitleView;
        this.titleView = titleView;
        this.frameLayout = frameLayout2;
        // Trace of the text mapping: textView1 to textView4 come from v2 to v5, textView5 to
        // textView8 from v8 to v11, and textView9 to textView13 from v13 to v17, while v12 goes to
        // shapeTextView2 below.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.shapeTextView2 = shapeTextView2;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.mapView = mapView;
    }

    /**
     * Returns the FrameLayout bind was given; for the inflate overloads that is the layout's own
     * root, never the parent passed to inflate.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams from a
     * container and nothing is attached; the caller adds getRoot to a parent itself.
     */
    @NonNull
    public static FragHomeByBossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragHomeByBossBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's root rather than
        // parent, which bind needs for its FrameLayout cast; passing parent still lets the root's
        // layout_ attributes become LayoutParams for that parent.
        View root = inflater.inflate(R.layout.frag_home_by_boss, parent, false);
        // Attaching requires a non-null parent because addView is called on it; the view is added
        // before bind runs, so if bind then throws, the root stays attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a FrameLayout and whose descendants include every id below,
     * whether it came from inflate or elsewhere.
     */
    @NonNull
    public static FragHomeByBossBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and falling to the
        // throw with id still holding the id just tried. Example: if banner_first and
        // banner_second are found but constraint_layout is not, control leaves here with id equal
        // to R.id.constraint_layout.
        missingId: {
            id = R.id.banner_first;
            // findViewById checks rootView itself and its descendants and casts to the declared
            // type, so a view of another class under this id fails with ClassCastException instead
            // of the missing-view error.
            BannerView bannerFirst = rootView.findViewById(R.id.banner_first);
            if (bannerFirst == null) {
                break missingId;
            }

            id = R.id.banner_second;
            BannerView bannerSecond = rootView.findViewById(R.id.banner_second);
            if (bannerSecond == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraint_layout);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.constraint_layout3;
            ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraint_layout3);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(R.id.img1);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = rootView.findViewById(R.id.img2);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.linear_layout;
            LinearLayout linearLayout = rootView.findViewById(R.id.linear_layout);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.loading;
            PageLoadingView loadingView = rootView.findViewById(R.id.loading);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recycler_first;
            RecyclerView recyclerFirst = rootView.findViewById(R.id.recycler_first);
            if (recyclerFirst == null) {
                break missingId;
            }

            id = R.id.recycler_second;
            RecyclerView recyclerSecond = rootView.findViewById(R.id.recycler_second);
            if (recyclerSecond == null) {
                break missingId;
            }

            id = R.id.shape_linear_layout;
            ShapeLinearLayout shapeLinearLayout = rootView.findViewById(R.id.shape_linear_layout);
            if (shapeLinearLayout == null) {
                break missingId;
            }

            id = R.id.sticky_layout;
            StickyNestedScrollLayout stickyLayout = rootView.findViewById(R.id.sticky_layout);
            if (stickyLayout == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.shape_title_view;
            ShapeTextView shapeTitleView = rootView.findViewById(R.id.shape_title_view);
            if (shapeTitleView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.v1;
            FrameLayout v1 = rootView.findViewById(R.id.v1);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            TextView v2 = rootView.findViewById(R.id.v2);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            TextView v3 = rootView.findViewById(R.id.v3);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            TextView v4 = rootView.findViewById(R.id.v4);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            TextView v5 = rootView.findViewById(R.id.v5);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.v6;
            TextView v6 = rootView.findViewById(R.id.v6);
            if (v6 == null) {
                break missingId;
            }

            id = R.id.v7;
            TextView v7 = rootView.findViewById(R.id.v7);
            if (v7 == null) {
                break missingId;
            }

            id = R.id.v8;
            TextView v8 = rootView.findViewById(R.id.v8);
            if (v8 == null) {
                break missingId;
            }

            id = R.id.v9;
            TextView v9 = rootView.findViewById(R.id.v9);
            if (v9 == null) {
                break missingId;
            }

            id = R.id.v10;
            TextView v10 = rootView.findViewById(R.id.v10);
            if (v10 == null) {
                break missingId;
            }

            id = R.id.v11;
            TextView v11 = rootView.findViewById(R.id.v11);
            if (v11 == null) {
                break missingId;
            }

            id = R.id.v12;
            ShapeTextView v12 = rootView.findViewById(R.id.v12);
            if (v12 == null) {
                break missingId;
            }

            id = R.id.v13;
            TextView v13 = rootView.findViewById(R.id.v13);
            if (v13 == null) {
                break missingId;
            }

            id = R.id.v14;
            TextView v14 = rootView.findViewById(R.id.v14);
            if (v14 == null) {
                break missingId;
            }

            id = R.id.v15;
            TextView v15 = rootView.findViewById(R.id.v15);
            if (v15 == null) {
                break missingId;
            }

            id = R.id.v16;
            TextView v16 = rootView.findViewById(R.id.v16);
            if (v16 == null) {
                break missingId;
            }

            id = R.id.v17;
            TextView v17 = rootView.findViewById(R.id.v17);
            if (v17 == null) {
                break missingId;
            }

            id = R.id.v18;
            TextView v18 = rootView.findViewById(R.id.v18);
            if (v18 == null) {
                break missingId;
            }

            id = R.id.map_view;
            TextureMapView mapView = rootView.findViewById(R.id.map_view);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.shape_view;
            ShapeView shapeView = rootView.findViewById(R.id.shape_view);
            if (shapeView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, and only after
            // all lookups have passed; the arguments must line up with the constructor parameters
            // one for one.
            return new FragHomeByBossBinding((FrameLayout) rootView, bannerFirst, bannerSecond,
                    constraintLayout, constraintLayout2, frameLayout, img1, img2, linearLayout,
                    loadingView, recyclerFirst, recyclerSecond, shapeLinearLayout, stickyLayout,
                    refreshLayout, shapeTitleView, titleView, v1, v2, v3, v4, v5, v6, v7, v8, v9,
                    v10, v11, v12, v13, v14, v15, v16, v17, v18, mapView, shapeView);
        }
        // getResourceName gives the package:type/entry form, so a missing v7 is reported with a
        // name ending in id/v7 rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means inflate and bind never hand out a binding with
        // an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
