/*
 * Binds activity_team_message, a ConstraintLayout screen holding a title bar, a message list, a
 * text input with emoji toggle and panel, a send button and seven ShapeLinearLayout action
 * entries. inflate builds the tree and hands it to bind. bind resolves all fourteen children by id
 * in a fixed order before constructing anything, so an instance either holds every view or is not
 * created at all. The fields are final and set only in the private constructor, and getRoot
 * returns the ConstraintLayout passed to bind.
 */
package com.mj.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnedor.widget.shape.ShapeEditText;
import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.CommonActionBar;
import com.mj.nim.R;
import com.mj.nim.view.EmojiView;

import androidx.viewbinding.ViewBinding;

public final class ActivityTeamMessageBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final EmojiView emojiView;

    public final ShapeEditText etTextMessage;

    public final ImageView ivEmoji;

    public final ShapeLinearLayout llArtImage;

    public final ShapeLinearLayout llChangePrice;

    public final ShapeLinearLayout llChooseWorker;

    public final ShapeLinearLayout llHistoryMsg;

    public final ShapeLinearLayout llNeedOrder;

    public final ShapeLinearLayout llPhoto;

    public final ShapeLinearLayout llTakePhoto;

    public final ShapeLinearLayout llViewOrder;

    public final RecyclerView rvList;

    public final CommonActionBar titleBar;

    public final ShapeTextView tvSend;

    /**
     * Private; bind is its only caller, and it always passes the fourteen views it found in the
     * same order as the parameters.
     */
    private ActivityTeamMessageBinding(ConstraintLayout root, EmojiView emojiView,
                                       ShapeEditText etTextMessage, ImageView ivEmoji, ShapeLinearLayout llArtImage,
                                       ShapeLinearLayout llChangePrice, ShapeLinearLayout llChooseWorker,
                                       ShapeLinearLayout llHistoryMsg, ShapeLinearLayout llNeedOrder, ShapeLinearLayout llPhoto,
                                       ShapeLinearLayout llTakePhoto, ShapeLinearLayout llViewOrder, RecyclerView rvList,
                                       CommonActionBar titleBar, ShapeTextView tvSend) {
        this.root = root;
        this.emojiView = emojiView;
        this.etTextMessage = etTextMessage;
        this.ivEmoji = ivEmoji;
        this.llArtImage = llArtImage;
        this.llChangePrice = llChangePrice;
        this.llChooseWorker = llChooseWorker;
        this.llHistoryMsg = llHistoryMsg;
        this.llNeedOrder = llNeedOrder;
        this.llPhoto = llPhoto;
        this.llTakePhoto = llTakePhoto;
        this.llViewOrder = llViewOrder;
        this.rvList = rvList;
        this.titleBar = titleBar;
        this.tvSend = tvSend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false): the root comes back detached and gets no layout
     * params from a parent.
     */
    public static ActivityTeamMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTeamMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately gives the same
        // root object to bind, whether or not it is attached.
        View root = inflater.inflate(R.layout.activity_team_message, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each findViewById result is cast to the declared type on assignment, so a view under one of
     * these ids that has a different class throws a ClassCastException rather than being treated
     * as missing.
     */
    public static ActivityTeamMessageBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.emojiView;
            EmojiView emojiView = rootView.findViewById(id);
            if (emojiView == null) {
                break missingId;
            }

            id = R.id.etTextMessage;
            ShapeEditText etTextMessage = rootView.findViewById(id);
            if (etTextMessage == null) {
                break missingId;
            }

            id = R.id.ivEmoji;
            ImageView ivEmoji = rootView.findViewById(id);
            if (ivEmoji == null) {
                break missingId;
            }

            // The seven action entries from llArtImage to llViewOrder are each required in the
            // same way; removing any one from the layout makes bind throw.
            id = R.id.llArtImage;
            ShapeLinearLayout llArtImage = rootView.findViewById(id);
            if (llArtImage == null) {
                break missingId;
            }

            id = R.id.llChangePrice;
            ShapeLinearLayout llChangePrice = rootView.findViewById(id);
            if (llChangePrice == null) {
                break missingId;
            }

            id = R.id.llChooseWorker;
            ShapeLinearLayout llChooseWorker = rootView.findViewById(id);
            if (llChooseWorker == null) {
                break missingId;
            }

            id = R.id.llHistoryMsg;
            ShapeLinearLayout llHistoryMsg = rootView.findViewById(id);
            if (llHistoryMsg == null) {
                break missingId;
            }

            id = R.id.llNeedOrder;
            ShapeLinearLayout llNeedOrder = rootView.findViewById(id);
            if (llNeedOrder == null) {
                break missingId;
            }

            id = R.id.llPhoto;
            ShapeLinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.llTakePhoto;
            ShapeLinearLayout llTakePhoto = rootView.findViewById(id);
            if (llTakePhoto == null) {
                break missingId;
            }

            id = R.id.llViewOrder;
            ShapeLinearLayout llViewOrder = rootView.findViewById(id);
            if (llViewOrder == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // titleBar must be a CommonActionBar somewhere under rootView, found by the same
            // depth-first id search as the other views.
            id = R.id.titleBar;
            CommonActionBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvSend;
            ShapeTextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a ConstraintLayout; the children found above
            // may sit at any depth below it.
            return new ActivityTeamMessageBinding((ConstraintLayout) rootView, emojiView, etTextMessage,
                    ivEmoji, llArtImage, llChangePrice, llChooseWorker, llHistoryMsg, llNeedOrder, llPhoto,
                    llTakePhoto, llViewOrder, rvList, titleBar, tvSend);
        }
        // id names the first absent view. For example, if the first thirteen lookups succeed and
        // tvSend is missing, the message ends in id/tvSend.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
