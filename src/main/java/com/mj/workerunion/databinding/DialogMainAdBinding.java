/*
 * Binds the home advertisement dialog layout, a ConstraintLayout holding an ad image and a close
 * image. inflate builds the tree from dialog_main_ad and hands it to bind. bind requires both
 * images and throws naming the first one missing.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

/**
 * <p>
 * 首页广告弹窗
 */
public final class DialogMainAdBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView adImage;

    public final ImageView closeImage;

    private DialogMainAdBinding(ConstraintLayout rootView, ImageView adImage,
                                ImageView closeImage) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.closeImage = closeImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogMainAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogMainAdBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflated detached; the flag decides whether it is added to parent, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_main_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogMainAdBinding bind(View rootView) {

        int id;
        // adImage is checked before closeImage, so if both are missing the error names adImage.
        missingId:
        {
            id = R.id.adImage;
            ImageView adImage = rootView.findViewById(id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new DialogMainAdBinding((ConstraintLayout) rootView, adImage, closeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
