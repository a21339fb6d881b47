/*
 * Binds the voice-play dialog layout to typed view references, so callers can reach its
 * checkboxes, text views, buttons, loading view and extra images without looking each one up by
 * ID. Either inflate overload builds the view tree and passes it to bind. bind resolves every
 * required child in a fixed order and fails on the first one it cannot find. The private
 * constructor then stores the references, and getRoot hands back the ConstraintLayout that all of
 * them sit under.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.loading.PageLoadingView;
import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class DialogVoicePlayBinding
implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it as its concrete
     * ConstraintLayout type.
     */
    private final ConstraintLayout rootView;
    public final MaterialCheckBox autoPlayCheckBox;
    public final ImageView ivExtra;
    public final ImageView ivExtra2;
    public final LinearLayout llExtra;
    public final PageLoadingView progressView;
    public final TextView durationText;
    public final ShapeTextView confirmButton;
    public final TextView progressText;
    public final ShapeTextView playButton;
    public final TextView speedText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView volumeText;
    public final MaterialCheckBox checkBox;
    public final View timeProgress;
    public final View timeRemind;

    /**
     * The argument order must match the call in bind exactly. Several parameters share a type
     * (ImageView, LinearLayout, TextView, ShapeTextView, MaterialCheckBox), so swapping two of
     * them would still compile but would wire the wrong view to a field.
     */
    private DialogVoicePlayBinding(ConstraintLayout rootView, MaterialCheckBox autoPlayCheckBox, ImageView closeImage, ImageView ivExtra, ImageView ivExtra2, LinearLayout contentLayout, LinearLayout llExtra, PageLoadingView progressView, ShapeConstraintLayout timeView, TextView durationText, ShapeTextView confirmButton, TextView progressText, ShapeTextView playButton, TextView speedText, TextView timeText, TextView titleText, TextView volumeText, MaterialCheckBox checkBox, View timeProgress, View timeRemind) {
        this.rootView = rootView;
        this.autoPlayCheckBox = autoPlayCheckBox;
        this.ivExtra = ivExtra;
        this.ivExtra2 = ivExtra2;
        this.llExtra = llExtra;
        this.progressView = progressView;
        this.durationText = durationText;
        this.confirmButton = confirmButton;
        this.progressText = progressText;
        this.playButton = playButton;
        this.speedText = speedText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.volumeText = volumeText;
        this.checkBox = checkBox;
        this.timeProgress = timeProgress;
        this.timeRemind = timeRemind;
    }

    /**
     * Each nested check runs only when the previous lookup returned non-null, so the first missing
     * ID ends the chain and falls through to the throw below. findViewById searches the given view
     * and all of its descendants, so the IDs need not belong to direct children.
     */
    public static DialogVoicePlayBinding bind(View view) {
        // n always holds the ID of the lookup in progress, so after a null result it names exactly
        // the missing view. For example, if the first checkbox and the next image are found but
        // the third lookup returns null, n still holds that third ID when control reaches the
        // throw.
        int n = 2131231199;
        MaterialCheckBox materialCheckBox = view.findViewById(2131231199);
        if (materialCheckBox != null) {
            n = 2131231215;
            ImageView imageView = view.findViewById(2131231215);
            if (imageView != null) {
                n = 2131231243;
                ImageView imageView2 = view.findViewById(2131231243);
                if (imageView2 != null) {
                    n = 2131231244;
                    ImageView imageView3 = view.findViewById(2131231244);
                    if (imageView3 != null) {
                        n = 2131231294;
                        LinearLayout linearLayout = view.findViewById(2131231294);
                        if (linearLayout != null) {
                            n = 2131231310;
                            LinearLayout linearLayout2 = view.findViewById(2131231310);
                            if (linearLayout2 != null) {
                                n = 2131231333;
                                PageLoadingView pageLoadingView = view.findViewById(2131231333);
                                if (pageLoadingView != null) {
                                    n = 2131231543;
                                    ShapeConstraintLayout shapeConstraintLayout = view.findViewById(2131231543);
                                    if (shapeConstraintLayout != null) {
                                        n = 2131231892;
                                        TextView textView = view.findViewById(2131231892);
                                        if (textView != null) {
                                            n = 2131231908;
                                            ShapeTextView shapeTextView = view.findViewById(2131231908);
                                            if (shapeTextView != null) {
                                                n = 2131231934;
                                                TextView textView2 = view.findViewById(2131231934);
                                                if (textView2 != null) {
                                                    n = 2131231952;
                                                    ShapeTextView shapeTextView2 = view.findViewById(2131231952);
                                                    if (shapeTextView2 != null) {
                                                        n = 2131231969;
                                                        TextView textView3 = view.findViewById(2131231969);
                                                        if (textView3 != null) {
                                                            n = 2131231997;
                                                            TextView textView4 = view.findViewById(2131231997);
                                                            if (textView4 != null) {
                                                                n = 2131232061;
                                                                TextView textView5 = view.findViewById(2131232061);
                                                                if (textView5 != null) {
                                                                    n = 2131232122;
                                                                    TextView textView6 = view.findViewById(2131232122);
                                                                    if (textView6 != null) {
                                                                        n = 2131232176;
                                                                        MaterialCheckBox materialCheckBox2 = view.findViewById(2131232176);
                                                                        if (materialCheckBox2 != null) {
                                                                            n = 2131232200;
                                                                            View view2 = view.findViewById(2131232200);
                                                                            if (view2 != null) {
                                                                                n = 2131232240;
                                                                                View view3 = view.findViewById(2131232240);
                                                                                if (view3 != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null. The cast requires the passed view to be
                                                                                    // a ConstraintLayout; any other root type throws
                                                                                    // ClassCastException here even though every child
                                                                                    // was found.
                                                                                    return new DialogVoicePlayBinding((ConstraintLayout)view, materialCheckBox, imageView, imageView2, imageView3, linearLayout, linearLayout2, pageLoadingView, shapeConstraintLayout, textView, shapeTextView, textView2, shapeTextView2, textView3, textView4, textView5, textView6, materialCheckBox2, view2, view3);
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
        // Turns the numeric ID into its resource name, so the error message identifies the missing
        // view by name rather than by number.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container. Use the
     * three-argument form when a parent is available.
     */
    public static DialogVoicePlayBinding inflate(LayoutInflater layoutInflater) {
        return DialogVoicePlayBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false so that a given parent still supplies layout params
     * for the root, then attaches the view by hand only when bl is true. Passing bl as true
     * requires a non-null viewGroup. The new view is bound whether or not it was attached.
     */
    public static DialogVoicePlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(2131427459, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return DialogVoicePlayBinding.bind(view);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
