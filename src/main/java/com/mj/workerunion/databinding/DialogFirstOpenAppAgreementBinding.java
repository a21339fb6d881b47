/*
 * Binds the first-launch agreement dialog, rooted at a LinearLayout, giving typed access to agree
 * and disagree buttons and the content text. inflate builds the tree from
 * dialog_first_open_app_agreement and defers to bind. bind checks four ids in order and throws for
 * the first one absent. The title text must exist but is not stored.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

public final class DialogFirstOpenAppAgreementBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeTextView agreeButton;

    /**
     * Resolved from R.id.firstButton rather than an id matching the field name.
     */
    public final ShapeTextView disagreeButton;

    public final TextView contentText;

    private DialogFirstOpenAppAgreementBinding(LinearLayout rootView,
                                               ShapeTextView agreeButton,
                                               ShapeTextView disagreeButton,
                                               TextView contentText,
                                               TextView titleText) {
        this.rootView = rootView;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.contentText = contentText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogFirstOpenAppAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFirstOpenAppAgreementBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflates detached so parent only lends layout params. Attaching happens below when
        // requested and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_first_open_app_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFirstOpenAppAgreementBinding bind(View rootView) {

        int id;
        // Lookup order is agreeButton, firstButton, contentText, titleText. A break leaves id at
        // the first null, for example R.id.contentText if only that view is absent.
        missingId:
        {
            id = R.id.agreeButton;
            ShapeTextView agreeButton = rootView.findViewById(id);
            if (agreeButton == null) {
                break missingId;
            }

            id = R.id.firstButton;
            ShapeTextView disagreeButton = rootView.findViewById(id);
            if (disagreeButton == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout; titleText is passed in, but the constructor
            // does not keep it.
            return new DialogFirstOpenAppAgreementBinding((LinearLayout) rootView, agreeButton,
                    disagreeButton, contentText, titleText);
        }
        // Reports the missing view by resource name rather than raw id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
