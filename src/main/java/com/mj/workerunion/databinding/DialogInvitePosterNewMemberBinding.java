/*
 * Binds the new-member invite poster dialog, rooted at a ConstraintLayout. bind resolves fourteen
 * child ids in a fixed order: a poster layout, background, avatar, poster, QR code and logo
 * images, a footer layout, a share button and six text views. It throws for the first one missing.
 * The constructor keeps ten of them as public fields. The poster layout is exposed as its own
 * field, apart from the root returned by getRoot().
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

import com.jalnedor.widget.round.RoundedImageView;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.workerunion.R;

/**
 * <p>
 * 新用户邀请海报
 */
public final class DialogInvitePosterNewMemberBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout distinct from the root, found under R.id.posterLayout.
     */
    public final ConstraintLayout posterLayout;

    /**
     * findViewById's result is cast to the declared field type, so if the layout declares a
     * different class under R.id.avatarImage, bind throws ClassCastException; the same holds for
     * every lookup.
     */
    public final RoundedImageView avatarImage;

    public final ImageView posterImage;

    public final ImageView qrCodeImage;

    public final ImageView logoImage;

    /**
     * Resolved from R.id.firstButton.
     */
    public final ShapeTextView shareButton;

    public final TextView headlineText;

    public final TextView subtitleText;

    public final TextView nameText;

    public final TextView inviteCodeText;

    /**
     * Accepts all fourteen views in bind's order but stores only ten. backgroundImage,
     * footerLayout, hintText and valueText are checked by bind yet not kept.
     */
    private DialogInvitePosterNewMemberBinding(ConstraintLayout rootView,
                                               ConstraintLayout posterLayout,
                                               ImageView backgroundImage,
                                               RoundedImageView avatarImage,
                                               ImageView posterImage,
                                               ImageView qrCodeImage,
                                               ImageView logoImage,
                                               LinearLayout footerLayout,
                                               ShapeTextView shareButton,
                                               TextView hintText,
                                               TextView headlineText,
                                               TextView valueText,
                                               TextView subtitleText,
                                               TextView nameText,
                                               TextView inviteCodeText) {
        this.rootView = rootView;
        this.posterLayout = posterLayout;
        this.avatarImage = avatarImage;
        this.posterImage = posterImage;
        this.qrCodeImage = qrCodeImage;
        this.logoImage = logoImage;
        this.shareButton = shareButton;
        this.headlineText = headlineText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.inviteCodeText = inviteCodeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attach: the root gets default layout params and no parent.
     */
    public static DialogInvitePosterNewMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogInvitePosterNewMemberBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflates detached; passing attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_invite_poster_new_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogInvitePosterNewMemberBinding bind(View rootView) {

        int id;
        // id is set before each lookup, so the break leaves it at the first null. With qrCodeImage
        // and nameText both absent, the message names qrCodeImage because it is checked earlier.
        missingId:
        {
            id = R.id.posterLayout;
            ConstraintLayout posterLayout = rootView.findViewById(id);
            if (posterLayout == null) {
                break missingId;
            }

            id = R.id.backgroundImage;
            ImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            RoundedImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.posterImage;
            ImageView posterImage = rootView.findViewById(id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.qrCodeImage;
            ImageView qrCodeImage = rootView.findViewById(id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.firstButton;
            ShapeTextView shareButton = rootView.findViewById(id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.headlineText;
            TextView headlineText = rootView.findViewById(id);
            if (headlineText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.nameText;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.inviteCodeText;
            TextView inviteCodeText = rootView.findViewById(id);
            if (inviteCodeText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Many share the ImageView or
            // TextView type, so a swapped pair would compile and bind the wrong views.
            return new DialogInvitePosterNewMemberBinding((ConstraintLayout) rootView, posterLayout,
                    backgroundImage, avatarImage, posterImage, qrCodeImage, logoImage, footerLayout,
                    shareButton, hintText, headlineText, valueText, subtitleText, nameText, inviteCodeText);
        }
        // Only reached through break; the resource name makes the message point to the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
