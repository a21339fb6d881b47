/*
 * Gives a fragment typed access to 34 required views of a layout rooted in a FrameLayout, inflated
 * from its own layout resource. inflate creates the layout and passes the root to bind, which
 * checks each child by numeric ID in one nested chain and throws a NullPointerException naming the
 * first missing ID. Only when the whole chain succeeds does bind call the private constructor, so
 * every public field is non-null for the binding's lifetime. Several of these ID values also
 * appear in FragMyByBossBinding, so a change to such an ID affects both bindings.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.round.RoundedImageView;
import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.jalnedor.widget.shape.ShapeView;
import com.mj.common.ui.banner.BannerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holding an instance keeps every bound view reachable through its fields. A binding kept longer
 * than its view hierarchy therefore keeps that whole hierarchy in memory as well.
 */
public final class FragMyByWorkerBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns it unchanged.
     */
    private final FrameLayout rootLayout;

    /**
     * The first view bind checks. If the layout lacks it, the exception names this ID and no other
     * lookup runs.
     */
    public final BannerView bannerView;
    public final ImageView imageView;
    /**
     * Looked up with the same ID value that FragMyByBossBinding uses for its imageView field, so
     * field names do not map to the same IDs across the two bindings.
     */
    public final ImageView secondImageView;

    /**
     * Bound here as a ShapeLinearLayout, while FragMyByBossBinding binds the same ID value to a
     * plain LinearLayout field. Each binding's type must match the view in its own layout, or the
     * lookup fails with a ClassCastException.
     */
    public final ShapeLinearLayout shapeLayout;
    /**
     * Uses the same ID value as the loadingView of FragMyByBossBinding and
     * FragOrderListByBossByWorkerBinding. FragOrderListStatusByBossBinding uses a different one.
     */
    public final PageLoadingView loadingView;
    public final RoundedImageView roundedImageView;
    /**
     * The three RecyclerView fields are separate views under distinct IDs, and bind checks them in
     * the order first, second, third.
     */
    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;

    /**
     * Found as a descendant of the root rather than being the root itself.
     */
    public final SmartRefreshLayout refreshLayout;
    /**
     * shapeTextView1 and shapeTextView2 are checked between refreshLayout and the ShapeView
     * lookups, following ascending ID order.
     */
    public final ShapeTextView shapeTextView1;
    public final ShapeTextView shapeTextView2;

    /**
     * The TextView fields are numbered in bind's lookup order, which follows ascending ID value.
     * textView1 to textView3 share ID values with the same-named fields of FragMyByBossBinding.
     * textView7, textView13 and textView14 share ID values with that binding's textView4,
     * textView5 and textView6.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * Sits between textView3 and textView4 in lookup order, which is why the plain TextView
     * numbering continues past it.
     */
    public final ShapeTextView shapeTextView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    /**
     * Parameter order must match the argument list in bind exactly. Runs of same-typed parameters,
     * such as textView4 through textView15, would still compile if two were swapped and would
     * silently bind the wrong views. The constructor only stores references and performs no checks
     * of its own.
     */
    private FragMyByWorkerBinding(FrameLayout rootLayout, BannerView bannerView, ImageView imageView, ImageView secondImageView,ShapeLinearLayout shapeLayout,
                                  PageLoadingView loadingView, RoundedImageView roundedImageView, RecyclerView firstRecyclerView,
                                  RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, ShapeView secondShapeView, ShapeLinearLayout firstLayout,ShapeLinearLayout secondLayout,ShapeLinearLayout thirdLayout, SmartRefreshLayout refreshLayout, ShapeTextView shapeTextView1,
                                  ShapeTextView shapeTextView2,  ShapeView firstShapeView,ShapeView thirdShapeView, TextView textView1, TextView textView2, TextView textView3,ShapeTextView shapeTextView3,
                                  TextView textView4, TextView textView5, TextView textView6, TextView textView7,
                                  TextView textView8, TextView textView9, TextView textView10, TextView textView11,
                                  TextView textView12, TextView textView13, TextView textView14, TextView textView15) {
        // None of these fields depends on another, so the order of the assignments carries no
        // meaning.
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.imageView = imageView;
        this.secondImageView = secondImageView;

        this.shapeLayout = shapeLayout;
        this.loadingView = loadingView;
        this.roundedImageView = roundedImageView;
        this.firstRecyclerView = firstRecyclerView;

        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.refreshLayout = refreshLayout;
        this.shapeTextView1=shapeTextView1;
        this.shapeTextView2=shapeTextView2;

        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;

        this.shapeTextView3 = shapeTextView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
    }

    /**
     * Each step records the ID it is about to look up in id, calls findViewById, and descends only
     * on a non-null result; the first null leaves every enclosing if and falls to the throw with
     * the last recorded ID. For example, if all views up to textView2 are found but the textView3
     * lookup returns null, id holds the textView3 ID and no later view, such as shapeTextView3, is
     * looked up. IDs rise down the chain, so the reported ID is the lowest-numbered missing one.
     */
    public static FragMyByWorkerBinding bind(View rootView) {

        // Declared outside the labeled block so that the throw after it can still read the last
        // attempted ID.
        int id;
        // The block has no break. Control leaves it either through the return at the innermost
        // level or by falling through after a failed check.
        missingId:
        {
            id = 2131230821;
            // findViewById searches the whole hierarchy under rootView, including rootView itself,
            // and takes its generic type from this variable. A match of another class therefore
            // throws ClassCastException rather than yielding null.
            BannerView bannerView = rootView.findViewById(2131230821);
            if (bannerView != null) {
                id = 2131231217;
                ImageView imageView = rootView.findViewById(2131231217);
                if (imageView != null) {
                    id = 2131231234;
                    ImageView secondImageView = rootView.findViewById(2131231234);
                    if (secondImageView != null) {
                        id = 2131231326;
                        ShapeLinearLayout shapeLayout = rootView.findViewById(2131231326);
                        if (shapeLayout != null) {
                            id = 2131231333;
                            PageLoadingView loadingView = rootView.findViewById(2131231333);
                            if (loadingView != null) {
                                id = 2131231492;
                                RoundedImageView roundedImageView = rootView.findViewById(2131231492);
                                if (roundedImageView != null) {
                                    // The three RecyclerView lookups run back to back; each result
                                    // is stored as found, with nothing configured on it here.
                                    id = 2131231511;
                                    RecyclerView firstRecyclerView = rootView.findViewById(2131231511);
                                    if (firstRecyclerView != null) {
                                        id = 2131231525;
                                        RecyclerView secondRecyclerView = rootView.findViewById(2131231525);
                                        if (secondRecyclerView != null) {
                                            id = 2131231528;
                                            RecyclerView thirdRecyclerView = rootView.findViewById(2131231528);
                                            if (thirdRecyclerView != null) {
                                                id = 2131231574;
                                                // secondShapeView, the three ShapeLinearLayout
                                                // views, firstShapeView and thirdShapeView are
                                                // required like every other view: if any one is
                                                // missing, bind throws.
                                                ShapeView secondShapeView = rootView.findViewById(2131231574);
                                                if (secondShapeView != null) {
                                                    id = 2131231592;
                                                    ShapeLinearLayout firstLayout = rootView.findViewById(2131231592);
                                                    if (firstLayout != null) {
                                                        id = 2131231595;
                                                        ShapeLinearLayout secondLayout = rootView.findViewById(2131231595);
                                                        if (secondLayout != null) {
                                                            id = 2131231597;
                                                            ShapeLinearLayout thirdLayout = rootView.findViewById(2131231597);
                                                            if (thirdLayout != null) {
                                                                id = 2131231601;
                                                                // The refresh layout is checked after the three
                                                                // ShapeLinearLayout lookups. Moving it earlier in
                                                                // the chain would change which ID is reported when
                                                                // several views are missing, but not whether bind
                                                                // succeeds.
                                                                SmartRefreshLayout refreshLayout = rootView.findViewById(2131231601);
                                                                if (refreshLayout != null) {
                                                                    id = 2131231674;
                                                                    ShapeTextView shapeTextView1 = rootView.findViewById(2131231674);
                                                                    if (shapeTextView1 != null) {
                                                                        id = 2131231682;
                                                                        ShapeTextView shapeTextView2 = rootView.findViewById(2131231682);
                                                                        if (shapeTextView2 != null) {
                                                                            id = 2131231707;
                                                                            ShapeView firstShapeView = rootView.findViewById(2131231707);
                                                                            if (firstShapeView != null) {
                                                                                id = 2131231708;
                                                                                ShapeView thirdShapeView = rootView.findViewById(2131231708);
                                                                                if (thirdShapeView != null) {
                                                                                    id = 2131231821;
                                                                                    TextView textView1 = rootView.findViewById(2131231821);
                                                                                    if (textView1 != null) {
                                                                                        id = 2131231822;
                                                                                        TextView textView2 = rootView.findViewById(2131231822);
                                                                                        if (textView2 != null) {
                                                                                            id = 2131231826;
                                                                                            TextView textView3 = rootView.findViewById(2131231826);
                                                                                            if (textView3 != null) {
                                                                                                id = 2131231834;
                                                                                                // Looked up as a ShapeTextView and stored in a
                                                                                                // ShapeTextView field, so its class in the layout
                                                                                                // must be ShapeTextView or a subclass of it.
                                                                                                ShapeTextView shapeTextView3 = rootView.findViewById(2131231834);
                                                                                                if (shapeTextView3 != null) {
                                                                                                    id = 2131231835;
                                                                                                    TextView textView4 = rootView.findViewById(2131231835);
                                                                                                    if (textView4 != null) {
                                                                                                        id = 2131231888;
                                                                                                        TextView textView5 = rootView.findViewById(2131231888);
                                                                                                        if (textView5 != null) {
                                                                                                            id = 2131231898;
                                                                                                            TextView textView6 = rootView.findViewById(2131231898);
                                                                                                            if (textView6 != null) {
                                                                                                                id = 2131231907;
                                                                                                                TextView textView7 = rootView.findViewById(2131231907);
                                                                                                                if (textView7 != null) {
                                                                                                                    id = 2131232008;
                                                                                                                    TextView textView8 = rootView.findViewById(2131232008);
                                                                                                                    if (textView8 != null) {
                                                                                                                        id = 2131232031;
                                                                                                                        TextView textView9 = rootView.findViewById(2131232031);
                                                                                                                        if (textView9 != null) {
                                                                                                                            id = 2131232055;
                                                                                                                            TextView textView10 = rootView.findViewById(2131232055);
                                                                                                                            if (textView10 != null) {
                                                                                                                                id = 2131232056;
                                                                                                                                TextView textView11 = rootView.findViewById(2131232056);
                                                                                                                                if (textView11 != null) {
                                                                                                                                    id = 2131232057;
                                                                                                                                    TextView textView12 = rootView.findViewById(2131232057);
                                                                                                                                    if (textView12 != null) {
                                                                                                                                        id = 2131232083;
                                                                                                                                        TextView textView13 = rootView.findViewById(2131232083);
                                                                                                                                        if (textView13 != null) {
                                                                                                                                            id = 2131232109;
                                                                                                                                            TextView textView14 = rootView.findViewById(2131232109);
                                                                                                                                            if (textView14 != null) {
                                                                                                                                                id = 2131232126;
                                                                                                                                                // The last and highest ID in the chain; reaching its
                                                                                                                                                // non-null branch means all 34 lookups succeeded.
                                                                                                                                                TextView textView15 = rootView.findViewById(2131232126);
                                                                                                                                                if (textView15 != null) {

                                                                                                                                                    // rootView is cast to FrameLayout here, after every
                                                                                                                                                    // child was found, so a different root type surfaces
                                                                                                                                                    // as a ClassCastException only at this point. The
                                                                                                                                                    // arguments line up one to one with the constructor
                                                                                                                                                    // parameters.
                                                                                                                                                    return new FragMyByWorkerBinding((FrameLayout) rootView, bannerView, imageView,secondImageView,  shapeLayout,
                                                                                                                                                            loadingView, roundedImageView, firstRecyclerView, secondRecyclerView, thirdRecyclerView,  secondShapeView,
                                                                                                                                                            firstLayout,secondLayout,thirdLayout, refreshLayout,shapeTextView1,shapeTextView2, firstShapeView,thirdShapeView,textView1,textView2,textView3,shapeTextView3,
                                                                                                                                                            textView4,textView5,textView6,textView7,textView8,textView9,textView10,textView11,textView12,textView13,
                                                                                                                                                            textView14, textView15);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a failed check inside the block. getResourceName resolves id to its
        // package:type/entry name for the message and itself throws Resources.NotFoundException
        // for an ID these resources do not know.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragMyByWorkerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container-derived layout params and is left
        // unattached for the caller to add.
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        // The same object that bind received; the field is final, so it is never replaced after
        // construction.
        return rootLayout;
    }

    @NonNull
    public static FragMyByWorkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot is passed as false in every case. With a parent, the inflater uses it only
        // to build the root's layout params, and it returns the inflated root rather than the
        // parent, which is the view bind needs to search and cast.
        View root = inflater.inflate(2131427467, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; this explicit addView
            // takes the place of the inflater's own attaching.
            parent.addView(root);
        }
        // Because bind runs after addView, a missing view throws with the root already attached to
        // parent.
        return bind(root);
    }
}
