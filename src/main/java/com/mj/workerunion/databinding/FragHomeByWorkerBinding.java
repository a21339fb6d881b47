/*
 * Binds the views of the frag_home_by_worker layout to typed public fields. Both inflate overloads
 * inflate that layout with attachToRoot false and pass its root to bind, which may also be called
 * on a tree inflated elsewhere. bind looks up every required id in a fixed order and breaks to a
 * NullPointerException naming the first missing one. Only when all are found does it call the
 * private constructor, which keeps a subset as final fields. Arguments reach the constructor by
 * position, so the lookups, the call and the parameter list must stay in the same order, and the
 * layout root must be a FrameLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeView;
import com.jalnedor.widget.sticky.StickyNestedScrollLayout;
import com.mj.common.ui.banner.BannerView;
import com.mj.workerunion.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so holders of the interface type can fetch the root through getRoot.
 */
public final class FragHomeByWorkerBinding implements ViewBinding {
    /**
     * The inflated layout's root as received by bind; reachable only via getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Set from id banner_second; bind has no banner_first lookup for this layout.
     */
    @NonNull
    public final BannerView bannerView;

    /**
     * Set from id constraint_layout2.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout group;

    @NonNull
    public final ShapeConstraintLayout shapeConstraintLayout;

    /**
     * Set from img3, the first of three ImageView lookups; img4 and img5 go to the constructor
     * parameters imageView2 and img.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Set from linear_layout1; linear_layout2 and linear_layout3 are passed as linearLayout2 and
     * linearLayout3.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * loadingView and loadingView2 come from loading1 and loading2 respectively.
     */
    @NonNull
    public final PageLoadingView loadingView;

    @NonNull
    public final PageLoadingView loadingView2;

    @NonNull
    public final RecyclerView recyclerFirst;

    @NonNull
    public final RecyclerView recyclerSecond;

    @NonNull
    public final RecyclerView recyclerThird;

    /**
     * Set from id tips_view, which bind looks up as a ShapeView.
     */
    @NonNull
    public final ShapeView shapeView;

    @NonNull
    public final StickyNestedScrollLayout stickyLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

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
    public final TextView textView14;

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

    /**
     * Declared as plain View, so any view class may sit under temperature_min_view, while
     * temperature_max_view must be a TextView for its lookup to succeed.
     */
    @NonNull
    public final View temperatureMinView;

    /**
     * Set from id v19, the last lookup in bind.
     */
    @NonNull
    public final View view;

    /**
     * Takes the views in bind's lookup order and assigns them by position. With many TextView and
     * LinearLayout parameters in a row, a swap in either list still compiles and silently binds
     * the wrong view, so additions must go into bind's lookups, its constructor call and this list
     * at matching positions.
     */
    private FragHomeByWorkerBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
            @NonNull BannerView bannerView, @NonNull ConstraintLayout constraintLayout,
            @NonNull FrameLayout group, @NonNull ShapeConstraintLayout shapeConstraintLayout,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView img,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull PageLoadingView loadingView,
            @NonNull PageLoadingView loadingView2, @NonNull RecyclerView recyclerFirst,
            @NonNull RecyclerView recyclerSecond, @NonNull RecyclerView recyclerThird,
            @NonNull StickyNestedScrollLayout stickyLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView temperatureMaxView,
            @NonNull TextView textView1, @NonNull TextView textView10, @NonNull TextView textView11,
            @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
            @NonNull TextView textView8, @NonNull TextView textView9, @NonNull View temperatureMinView,
            @NonNull ShapeView shapeView, @NonNull View view) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.constraintLayout = constraintLayout;
        this.group = group;
        this.shapeConstraintLayout = shapeConstraintLayout;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.loadingView = loadingView;
        this.loadingView2 = loadingView2;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.shapeView = shapeView;
        this.stickyLayout = stickyLayout;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.temperatureMinView = temperatureMinView;
        this.view = view;
    }

    /**
     * Returns the FrameLayout that bind cast from its argument; with either inflate overload that
     * is the layout's root itself.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; the caller places getRoot into a
     * container, and the root's layout_ attributes are not turned into LayoutParams.
     */
    @NonNull
    public static FragHomeByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragHomeByWorkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets LayoutParams be built for parent
        // yet makes inflate return the layout root, which bind then casts to FrameLayout.
        View root = inflater.inflate(R.layout.frag_home_by_worker, parent, false);
        // parent must be non-null when attachToParent is true; adding happens before bind, so a
        // missing view still leaves the root inside parent when the exception propagates.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on any tree rooted in a FrameLayout that holds every id below, for example the root
     * returned from inflate.
     */
    @NonNull
    public static FragHomeByWorkerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Every failed lookup jumps out of this block to the code after it, where id still holds
        // the id that was tried last. Example: if barrier, banner_second and constraint_layout all
        // resolve but group does not, id is R.id.group and the error names group.
        missingId: {
            // A ConstraintLayout Barrier is itself a View, so findViewById finds it like any
            // child, and its absence aborts bind exactly as a missing visible view would.
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(R.id.barrier);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.banner_second;
            // A view of another class under an id makes the inferred cast in findViewById throw
            // ClassCastException rather than reaching the missing-view error.
            BannerView bannerView = rootView.findViewById(R.id.banner_second);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.constraint_layout2;
            ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraint_layout2);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.group;
            FrameLayout group = rootView.findViewById(R.id.group);
            if (group == null) {
                break missingId;
            }

            id = R.id.shape_constraint_layout;
            ShapeConstraintLayout shapeConstraintLayout = rootView.findViewById(R.id.shape_constraint_layout);
            if (shapeConstraintLayout == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = rootView.findViewById(R.id.img3);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = rootView.findViewById(R.id.img4);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            ImageView img5 = rootView.findViewById(R.id.img5);
            if (img5 == null) {
                break missingId;
            }

            id = R.id.linear_layout1;
            LinearLayout linearLayout = rootView.findViewById(R.id.linear_layout1);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linear_layout2;
            LinearLayout linearLayout2 = rootView.findViewById(R.id.linear_layout2);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linear_layout3;
            LinearLayout linearLayout3 = rootView.findViewById(R.id.linear_layout3);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.loading1;
            PageLoadingView loadingView = rootView.findViewById(R.id.loading1);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.loading2;
            PageLoadingView loadingView2 = rootView.findViewById(R.id.loading2);
            if (loadingView2 == null) {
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

            id = R.id.recycler_third;
            RecyclerView recyclerThird = rootView.findViewById(R.id.recycler_third);
            if (recyclerThird == null) {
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

            id = R.id.temperature_max_view;
            TextView temperatureMaxView = rootView.findViewById(R.id.temperature_max_view);
            if (temperatureMaxView == null) {
                break missingId;
            }

            // From here the text view ids run in string order (1, 10 to 14, 2 to 9); the
            // constructor call below and the parameter list use the same sequence.
            id = R.id.text_view_1;
            TextView textView1 = rootView.findViewById(R.id.text_view_1);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.text_view_10;
            TextView textView10 = rootView.findViewById(R.id.text_view_10);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.text_view_11;
            TextView textView11 = rootView.findViewById(R.id.text_view_11);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.text_view_12;
            TextView textView12 = rootView.findViewById(R.id.text_view_12);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.text_view_13;
            TextView textView13 = rootView.findViewById(R.id.text_view_13);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.text_view_14;
            TextView textView14 = rootView.findViewById(R.id.text_view_14);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.text_view_2;
            TextView textView2 = rootView.findViewById(R.id.text_view_2);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.text_view_3;
            TextView textView3 = rootView.findViewById(R.id.text_view_3);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view_4;
            TextView textView4 = rootView.findViewById(R.id.text_view_4);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.text_view_5;
            TextView textView5 = rootView.findViewById(R.id.text_view_5);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.text_view_6;
            TextView textView6 = rootView.findViewById(R.id.text_view_6);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.text_view_7;
            TextView textView7 = rootView.findViewById(R.id.text_view_7);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.text_view_8;
            TextView textView8 = rootView.findViewById(R.id.text_view_8);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.text_view_9;
            TextView textView9 = rootView.findViewById(R.id.text_view_9);
            if (textView9 == null) {
                break missingId;
            }

            // Looked up as View, so this step passes for any view class under the id.
            id = R.id.temperature_min_view;
            View temperatureMinView = rootView.findViewById(R.id.temperature_min_view);
            if (temperatureMinView == null) {
                break missingId;
            }

            id = R.id.tips_view;
            ShapeView shapeView = rootView.findViewById(R.id.tips_view);
            if (shapeView == null) {
                break missingId;
            }

            // v19 is looked up as a plain View and passed as the constructor's final view
            // argument.
            id = R.id.v19;
            View v19 = rootView.findViewById(R.id.v19);
            if (v19 == null) {
                break missingId;
            }

            // Casting rootView throws ClassCastException if the root is not a FrameLayout, which
            // happens only after every lookup has succeeded.
            return new FragHomeByWorkerBinding((FrameLayout) rootView, barrier, bannerView,
                    constraintLayout, group, shapeConstraintLayout, img3, img4, img5, linearLayout,
                    linearLayout2, linearLayout3, loadingView, loadingView2, recyclerFirst,
                    recyclerSecond, recyclerThird, stickyLayout, refreshLayout, temperatureMaxView,
                    textView1, textView10, textView11, textView12, textView13, textView14, textView2,
                    textView3, textView4, textView5, textView6, textView7, textView8, textView9,
                    temperatureMinView, shapeView, v19);
        }
        // The resource name gives the full package:type/entry, so a missing tips_view is reported
        // with a name ending in id/tips_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this throws instead of returning null, neither bind nor inflate ever returns a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
