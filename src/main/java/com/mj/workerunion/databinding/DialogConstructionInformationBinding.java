/*
 * Binds the construction information dialog, rooted at a ShapeConstraintLayout. Its content
 * includes a constraint Barrier, a divider, two buttons, an error help text, several labels and
 * tips, an address area item, and front and back photo pickers with a photo layout. bind checks
 * sixteen child ids in a fixed order and throws for the first one missing. The constructor keeps
 * six of them as public fields plus the root. inflate always goes through bind, so a binding only
 * exists when every required view was found.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeConstraintLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.EditAreaItemView;
import com.mj.common.ui.ErrorHelpTextView;
import com.mj.common.ui.SelectOrPreviewPicView;
import com.mj.workerunion.R;

/**
 * <p>
 * 施工信息弹窗
 */
public final class DialogConstructionInformationBinding implements ViewBinding {
    private final ShapeConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class under R.id.divider satisfies the lookup.
     */
    public final View divider;

    public final ShapeTextView firstButton;

    public final ShapeTextView secondButton;

    public final EditAreaItemView addressItem;

    /**
     * frontPhotoView and backPhotoView are separate SelectOrPreviewPicView instances; photoLayout,
     * checked between them in bind, is not stored.
     */
    public final SelectOrPreviewPicView frontPhotoView;

    public final SelectOrPreviewPicView backPhotoView;

    /**
     * Receives every view bind found, in bind's lookup order, but assigns only the six public
     * fields. barrier, contentLayout, tipsText, titleText, the label and tip texts and photoLayout
     * are not kept.
     */
    private DialogConstructionInformationBinding(ShapeConstraintLayout rootView,
                                                 Barrier barrier,
                                                 View divider,
                                                 LinearLayout contentLayout,
                                                 ShapeTextView firstButton,
                                                 ShapeTextView secondButton,
                                                 ErrorHelpTextView tipsText,
                                                 TextView titleText,
                                                 TextView photoLabel,
                                                 TextView photoTips,
                                                 TextView operatorLabel,
                                                 TextView operatorTips,
                                                 TextView addressLabel,
                                                 EditAreaItemView addressItem,
                                                 SelectOrPreviewPicView frontPhotoView,
                                                 ConstraintLayout photoLayout,
                                                 SelectOrPreviewPicView backPhotoView) {
        this.rootView = rootView;
        this.divider = divider;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.addressItem = addressItem;
        this.frontPhotoView = frontPhotoView;
        this.backPhotoView = backPhotoView;
    }

    @Override
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and false: the root is built with default layout params and left detached, and
     * the caller decides where it is shown.
     */
    public static DialogConstructionInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogConstructionInformationBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflates without attaching, so parent, if given, only supplies layout params. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_construction_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogConstructionInformationBinding bind(View rootView) {

        int id;
        // Any null lookup breaks out here with id holding the failed id. Checks run from barrier
        // first to backPhotoView last, so with both tipsText and photoLabel missing the message
        // names tipsText.
        missingId:
        {
            id = R.id.barrier;
            // A Barrier is a ConstraintLayout helper view, so it is found by id like the others
            // even though it draws nothing.
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.firstButton;
            ShapeTextView firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            ShapeTextView secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.tipsText;
            ErrorHelpTextView tipsText = rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.photoLabel;
            TextView photoLabel = rootView.findViewById(id);
            if (photoLabel == null) {
                break missingId;
            }

            id = R.id.photoTips;
            TextView photoTips = rootView.findViewById(id);
            if (photoTips == null) {
                break missingId;
            }

            id = R.id.operatorLabel;
            TextView operatorLabel = rootView.findViewById(id);
            if (operatorLabel == null) {
                break missingId;
            }

            id = R.id.operatorTips;
            TextView operatorTips = rootView.findViewById(id);
            if (operatorTips == null) {
                break missingId;
            }

            id = R.id.addressLabel;
            TextView addressLabel = rootView.findViewById(id);
            if (addressLabel == null) {
                break missingId;
            }

            id = R.id.addressItem;
            EditAreaItemView addressItem = rootView.findViewById(id);
            if (addressItem == null) {
                break missingId;
            }

            id = R.id.frontPhotoView;
            SelectOrPreviewPicView frontPhotoView = rootView.findViewById(id);
            if (frontPhotoView == null) {
                break missingId;
            }

            id = R.id.photoLayout;
            ConstraintLayout photoLayout = rootView.findViewById(id);
            if (photoLayout == null) {
                break missingId;
            }

            id = R.id.backPhotoView;
            SelectOrPreviewPicView backPhotoView = rootView.findViewById(id);
            if (backPhotoView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a ShapeConstraintLayout. Arguments must
            // stay in constructor parameter order, since several share the TextView type and a
            // swap would still compile.
            return new DialogConstructionInformationBinding((ShapeConstraintLayout) rootView,
                    barrier, divider, contentLayout, firstButton, secondButton, tipsText,
                    titleText, photoLabel, photoTips, operatorLabel, operatorTips, addressLabel,
                    addressItem, frontPhotoView, photoLayout, backPhotoView);
        }
        // Reached only via break; getResourceName turns the integer id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
