/*
 * Binds the photo-capture screen layout. The root is a ConstraintLayout with a TextureView
 * preview, image views, an action bar, several TextViews and an included bottom-function section.
 * inflate builds R.layout.act_take_photo and passes the root to bind. bind checks thirteen
 * required IDs in a fixed order and either returns the binding or throws naming the first missing
 * one. The included section is wrapped in its own LayoutTakePhotoBottomFunctionBinding, so its
 * children are reached through bottomFunctions.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.round.RoundedImageView;
import com.mj.common.ui.CommonActionBar;
import com.mj.workerunion.R;

/**
 * Holds a nested binding alongside plain view references. The private constructor sets every field
 * once, and only bind calls it.
 */
public final class ActTakePhotoBinding implements ViewBinding {
    public final CommonActionBar actionBar;
    /**
     * Binding of the included bottom layout, created in bind from the view found at
     * R.id.bottomFunctions.
     */
    public final LayoutTakePhotoBottomFunctionBinding bottomFunctions;
    public final ConstraintLayout bottomPanel;
    public final TextureView cameraPreview;
    public final TextView flashText;
    public final TextView hintText;
    public final FrameLayout previewContainer;
    public final TextView recordText;
    public final RoundedImageView previewImage;
    public final TextView timerText;
    public final ImageView shutterButton;
    private final ConstraintLayout rootView;

    // thumbnailImage and captureTypeTabText are required views but are not kept as fields
    private ActTakePhotoBinding(ConstraintLayout rootView, ConstraintLayout bottomPanel, FrameLayout previewContainer, LayoutTakePhotoBottomFunctionBinding bottomFunctions, RoundedImageView previewImage, ImageView thumbnailImage, ImageView shutterButton, TextureView cameraPreview, CommonActionBar actionBar, TextView captureTypeTabText, TextView hintText, TextView flashText, TextView timerText, TextView recordText) {
        this.rootView = rootView;
        this.bottomPanel = bottomPanel;
        this.previewContainer = previewContainer;
        this.bottomFunctions = bottomFunctions;
        this.previewImage = previewImage;
        this.shutterButton = shutterButton;
        this.cameraPreview = cameraPreview;
        this.actionBar = actionBar;
        this.hintText = hintText;
        this.flashText = flashText;
        this.timerText = timerText;
        this.recordText = recordText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static ActTakePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
     * true, which requires a non-null parent.
     */
    public static ActTakePhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_take_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first three lookups set id before searching. From previewImage on, id is set instead in
     * the else branch of each failed check. Either way it ends up holding the first absent ID. For
     * example, if flashText is null, the else at that level sets id = R.id.flashText, and control
     * falls to the throw without looking up timerText or recordText.
     */
    public static ActTakePhotoBinding bind(View rootView) {
        int id = R.id.bottomPanel;
        ConstraintLayout bottomPanel = (ConstraintLayout) rootView.findViewById(R.id.bottomPanel);
        if (bottomPanel != null) {
            id = R.id.previewContainer;
            FrameLayout previewContainer = (FrameLayout) rootView.findViewById(R.id.previewContainer);
            if (previewContainer != null) {
                id = R.id.bottomFunctions;
                View bottomFunctionsView = rootView.findViewById(R.id.bottomFunctions);
                if (bottomFunctionsView != null) {
                    // Wraps the included view in its nested binding before previewImage is looked
                    // up, so this call runs even if a later required view turns out to be missing.
                    LayoutTakePhotoBottomFunctionBinding bottomFunctions = LayoutTakePhotoBottomFunctionBinding.bind(bottomFunctionsView);
                    RoundedImageView previewImage = (RoundedImageView) rootView.findViewById(R.id.previewImage);
                    if (previewImage != null) {
                        ImageView thumbnailImage = (ImageView) rootView.findViewById(R.id.thumbnailImage);
                        if (thumbnailImage != null) {
                            ImageView shutterButton = (ImageView) rootView.findViewById(R.id.shutterButton);
                            if (shutterButton != null) {
                                TextureView cameraPreview = (TextureView) rootView.findViewById(R.id.cameraPreview);
                                if (cameraPreview != null) {
                                    CommonActionBar actionBar = (CommonActionBar) rootView.findViewById(R.id.actionBar);
                                    if (actionBar != null) {
                                        TextView captureTypeTabText = (TextView) rootView.findViewById(R.id.captureTypeTabText);
                                        if (captureTypeTabText != null) {
                                            TextView hintText = (TextView) rootView.findViewById(R.id.hintText);
                                            if (hintText != null) {
                                                TextView flashText = (TextView) rootView.findViewById(R.id.flashText);
                                                if (flashText != null) {
                                                    TextView timerText = (TextView) rootView.findViewById(R.id.timerText);
                                                    if (timerText != null) {
                                                        TextView recordText = (TextView) rootView.findViewById(R.id.recordText);
                                                        if (recordText != null) {
                                                            return new ActTakePhotoBinding((ConstraintLayout) rootView, bottomPanel, previewContainer, bottomFunctions, previewImage, thumbnailImage, shutterButton, cameraPreview, actionBar, captureTypeTabText, hintText, flashText, timerText, recordText);
                                                        }
                                                        // Reached when only recordText was null, the last
                                                        // required view in the chain.
                                                        id = R.id.recordText;
                                                    } else {
                                                        id = R.id.timerText;
                                                    }
                                                } else {
                                                    id = R.id.flashText;
                                                }
                                            } else {
                                                id = R.id.hintText;
                                            }
                                        } else {
                                            id = R.id.captureTypeTabText;
                                        }
                                    } else {
                                        id = R.id.actionBar;
                                    }
                                } else {
                                    id = R.id.cameraPreview;
                                }
                            } else {
                                id = R.id.shutterButton;
                            }
                        } else {
                            id = R.id.thumbnailImage;
                        }
                    } else {
                        id = R.id.previewImage;
                    }
                }
            }
        }
        // Shared exit for every failure path. This includes a null bottomFunctions view, where id
        // still holds R.id.bottomFunctions from before that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
