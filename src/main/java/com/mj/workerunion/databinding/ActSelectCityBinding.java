/*
 * Binds the city-selection screen layout to typed view references. inflate builds the view tree
 * from R.layout.act_select_city and hands its root to bind. bind looks up each required child by
 * ID and either returns a binding holding them or throws naming the first one absent. Callers read
 * the public final fields after construction and reach the root only through getRoot. The root
 * must be a ConstraintLayout, because bind casts it to one once every lookup has succeeded.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeEditText;
import com.mj.workerunion.R;
import com.mj.workerunion.business.home.expandableListview.ScrollExpandableListView;

/**
 * Instances come only from bind through the private constructor, so each non-root field holds a
 * view that was found. A missing view stops bind before any instance is built.
 */
public final class ActSelectCityBinding implements ViewBinding {
    public final PageLoadingView loadingView;
    public final TextView titleText;
    private final ConstraintLayout rootView;
    public final View divider;
    public final View bottomDivider;
    public final View footerView;
    public final LinearLayout containerLayout;
    public final ScrollView scrollView;
    public final ScrollExpandableListView cityList;
    public final ShapeEditText searchInput;
    public final ImageView clearIcon;

    // districtText is a required view but is not kept as a field
    private ActSelectCityBinding(ConstraintLayout rootView, View divider, LinearLayout containerLayout, ScrollView scrollView, ScrollExpandableListView cityList, ShapeEditText searchInput, ImageView clearIcon, PageLoadingView loadingView, TextView districtText, TextView titleText, View bottomDivider, View footerView) {
        this.rootView = rootView;
        this.divider = divider;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.cityList = cityList;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.loadingView = loadingView;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.footerView = footerView;
    }

    /**
     * Returns the ConstraintLayout that bind received; this is the accessor the ViewBinding
     * interface requires.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
     * from a parent.
     */
    public static ActSelectCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so a given parent only supplies layout params, then adds
     * the root to the parent when attachToParent is true. parent must be non-null in that case
     * because addView is called on it. The root is bound either way.
     */
    public static ActSelectCityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_select_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order, from divider to footer_view, and sets id before
     * each lookup. When a findViewById returns null, control falls through to the throw with id
     * still naming that view. For example, if search_input is absent, id was last set to
     * R.id.search_input, the message names it, and clear_icon and the later views are never looked
     * up.
     */
    public static ActSelectCityBinding bind(View rootView) {
        int id = R.id.divider;
        View divider = rootView.findViewById(R.id.divider);
        if (divider != null) {
            id = R.id.container_layout;
            LinearLayout containerLayout = (LinearLayout) rootView.findViewById(R.id.container_layout);
            if (containerLayout != null) {
                id = R.id.scroll_view;
                ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
                if (scrollView != null) {
                    id = R.id.cityList;
                    ScrollExpandableListView cityList = (ScrollExpandableListView) rootView.findViewById(R.id.cityList);
                    if (cityList != null) {
                        id = R.id.search_input;
                        ShapeEditText searchInput = (ShapeEditText) rootView.findViewById(R.id.search_input);
                        if (searchInput != null) {
                            id = R.id.clear_icon;
                            ImageView clearIcon = (ImageView) rootView.findViewById(R.id.clear_icon);
                            if (clearIcon != null) {
                                id = R.id.loadingView;
                                PageLoadingView loadingView = (PageLoadingView) rootView.findViewById(R.id.loadingView);
                                if (loadingView != null) {
                                    id = R.id.districtText;
                                    TextView districtText = (TextView) rootView.findViewById(R.id.districtText);
                                    if (districtText != null) {
                                        id = R.id.titleText;
                                        TextView titleText = (TextView) rootView.findViewById(R.id.titleText);
                                        if (titleText != null) {
                                            id = R.id.bottom_divider;
                                            View bottomDivider = rootView.findViewById(R.id.bottom_divider);
                                            if (bottomDivider != null) {
                                                id = R.id.footer_view;
                                                View footerView = rootView.findViewById(R.id.footer_view);
                                                if (footerView != null) {
                                                    return new ActSelectCityBinding((ConstraintLayout) rootView, divider, containerLayout, scrollView, cityList, searchInput, clearIcon, loadingView, districtText, titleText, bottomDivider, footerView);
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
        // Reached only when some lookup failed. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
