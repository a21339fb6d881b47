/*
 * Gives a fragment typed access to the views of one inflated layout whose root is a FrameLayout.
 * The inflate methods create that layout from a fixed layout resource and hand its root to bind.
 * bind looks up each required child by numeric ID and throws a NullPointerException naming the
 * first ID it cannot find. When all lookups succeed, bind passes the views to the private
 * constructor, so every public field is non-null once a binding exists, and getRoot returns the
 * inflated root for the caller to display.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.round.RoundedImageView;
import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.jalnedor.widget.shape.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, called directly or via inflate, since the constructor is
 * private.
 */
public final class FragMyByBossBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the exact view handed to bind, not a child
     * of it.
     */
    private final FrameLayout rootLayout;
    /**
     * Each public view field is written once in the constructor from a lookup that bind has
     * already null-checked, so holders of a binding can use the fields without their own null
     * checks.
     */
    public final ImageView imageView;
    public final LinearLayout infoLayout;
    public final PageLoadingView loadingView;

    public final RoundedImageView roundedImageView;
    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;
    public final RecyclerView thirdRecyclerView;
    /**
     * Found here as a descendant of the root, whereas FragOrderListStatusByBossBinding takes its
     * refresh layout from the root itself.
     */
    public final SmartRefreshLayout refreshLayout;

    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final ShapeTextView shapeTextView;
    public final TextView textView5;
    public final TextView textView6;

    /**
     * Only stores references and checks nothing. It relies on bind to pass non-null views in this
     * exact parameter order; several neighbouring parameters share a type, so swapping two of them
     * would still compile.
     */
    private FragMyByBossBinding(FrameLayout rootLayout, ImageView imageView, LinearLayout infoLayout,
                                PageLoadingView loadingView, RoundedImageView roundedImageView, RecyclerView firstRecyclerView,
                                RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,ShapeLinearLayout firstLayout, ShapeLinearLayout secondLayout, SmartRefreshLayout refreshLayout,
                                ShapeView shapeView, TextView textView1, TextView textView2, TextView textView3, TextView textView4,ShapeTextView shapeTextView,  TextView textView5, TextView textView6) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.infoLayout = infoLayout;

        this.loadingView = loadingView;
        this.roundedImageView = roundedImageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;

        this.thirdRecyclerView = thirdRecyclerView;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;


        this.textView3 = textView3;
        this.textView4 = textView4;
        this.shapeTextView = shapeTextView;


        this.textView5 = textView5;
        this.textView6 = textView6;

    }

    /**
     * Before each findViewById, the ID being looked up is written to id, so a null result drops
     * out of the nested ifs to the throw with id still naming that view. For example, if
     * imageView, infoLayout and loadingView are found but the RoundedImageView lookup returns
     * null, id was last set to the RoundedImageView ID and the message reports that view. IDs are
     * tried in ascending numeric order, so the reported view is the lowest-numbered one missing.
     */
    public static FragMyByBossBinding bind(View rootView) {

        int id;
        // The labeled block only groups the lookup chain. Nothing breaks out of it, so the throw
        // after it is reached exactly when some lookup returned null.
        missingId:
        {
            id = 2131231234;
            // findViewById searches the root and all its descendants, and its generic return type
            // follows the variable. A view with this ID but another class therefore fails here
            // with a ClassCastException instead of giving a null result.
            ImageView imageView = rootView.findViewById(2131231234);
            if (imageView != null) {
                id = 2131231326;
                LinearLayout infoLayout = rootView.findViewById(2131231326);
                if (infoLayout != null) {
                    id = 2131231333;
                    PageLoadingView loadingView = rootView.findViewById(2131231333);
                    if (loadingView != null) {

                        id = 2131231492;
                        RoundedImageView roundedImageView = rootView.findViewById(2131231492);
                        if (roundedImageView != null) {
                            id = 2131231511;
                            RecyclerView firstRecyclerView = rootView.findViewById(2131231511);
                            if (firstRecyclerView != null) {
                                id = 2131231525;
                                RecyclerView secondRecyclerView = rootView.findViewById(2131231525);
                                if (secondRecyclerView != null) {
                                    id = 2131231528;
                                    RecyclerView thirdRecyclerView = rootView.findViewById(2131231528);
                                    if (thirdRecyclerView != null) {
                                        id = 2131231595;
                                        ShapeLinearLayout firstLayout = rootView.findViewById(2131231595);
                                        if (firstLayout != null) {
                                            id = 2131231597;
                                            ShapeLinearLayout secondLayout = rootView.findViewById(2131231597);
                                            if (secondLayout != null) {
                                                id = 2131231601;
                                                SmartRefreshLayout refreshLayout = rootView.findViewById(2131231601);
                                                if (refreshLayout != null) {
                                                    id = 2131231707;
                                                    ShapeView shapeView = rootView.findViewById(2131231707);
                                                    if (shapeView != null) {
                                                        id = 2131231821;
                                                        TextView textView1 = rootView.findViewById(2131231821);
                                                        if (textView1 != null) {
                                                            id = 2131231822;
                                                            TextView textView2 = rootView.findViewById(2131231822);
                                                            if (textView2 != null) {
                                                                id = 2131231826;
                                                                TextView textView3 = rootView.findViewById(2131231826);
                                                                if (textView3 != null) {
                                                                    id = 2131231907;
                                                                    TextView textView4 = rootView.findViewById(2131231907);
                                                                    if (textView4 != null) {
                                                                        id = 2131232007;
                                                                        ShapeTextView shapeTextView = rootView.findViewById(2131232007);
                                                                        if (shapeTextView != null) {
                                                                            id = 2131232083;
                                                                            TextView textView5 = rootView.findViewById(2131232083);
                                                                            if (textView5 != null) {
                                                                                id = 2131232109;
                                                                                TextView textView6 = rootView.findViewById(2131232109);
                                                                                if (textView6 != null) {


                                                                                    // Reached only after all eighteen lookups succeeded.
                                                                                    // The cast of rootView to FrameLayout happens here,
                                                                                    // so a layout with a different root type fails only
                                                                                    // after every child was found.
                                                                                    return new FragMyByBossBinding((FrameLayout) rootView, imageView, infoLayout,
                                                                                            loadingView, roundedImageView, firstRecyclerView, secondRecyclerView, thirdRecyclerView,
                                                                                            firstLayout, secondLayout, refreshLayout, shapeView, textView1, textView2, textView3, textView4,shapeTextView, textView5, textView6);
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
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // an ID unknown to these resources makes that call throw Resources.NotFoundException
        // instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragMyByBossBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root, and nothing is attached; the caller adds getRoot itself.
        return inflate(inflater, null, false);
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragMyByBossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot stays false even when attaching. A non-null parent still supplies matching
        // layout params, but if the inflater attached the view it would return the parent, which
        // bind would then search and cast instead of the layout root.
        View root = inflater.inflate(2131427466, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; it is optional only when
            // not attaching.
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }
}
