/*
 * Binds the contact information dialog, rooted at a ShapeLinearLayout, exposing name and phone
 * edit items and confirm and cancel buttons. Both inflate overloads create the tree from
 * dialog_contact_information and pass it to bind. bind checks five ids in order and throws naming
 * the first missing one. The title text is required by bind but not kept as a field.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.shape.ShapeLinearLayout;
import com.jalnedor.widget.shape.ShapeTextView;
import com.mj.common.ui.EditItemView;
import com.mj.workerunion.R;

/**
 * <p>
 * 联系人信息弹窗
 */
public final class DialogContactInformationBinding implements ViewBinding {
    private final ShapeLinearLayout rootView;

    public final EditItemView nameItem;

    public final EditItemView phoneItem;

    /**
     * confirmButton is looked up under R.id.firstButton and cancelButton under R.id.secondButton,
     * so these field names differ from the layout ids.
     */
    public final ShapeTextView confirmButton;

    public final ShapeTextView cancelButton;

    private DialogContactInformationBinding(ShapeLinearLayout rootView,
                                            EditItemView nameItem,
                                            EditItemView phoneItem,
                                            ShapeTextView confirmButton,
                                            ShapeTextView cancelButton,
                                            TextView titleText) {
        this.rootView = rootView;
        this.nameItem = nameItem;
        this.phoneItem = phoneItem;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    public static DialogContactInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogContactInformationBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        // Attaches by hand after inflating detached; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_contact_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogContactInformationBinding bind(View rootView) {

        int id;
        // id is updated before each lookup, so if nameItem resolves but phoneItem is null, the
        // break leaves id as R.id.phoneItem.
        missingId:
        {
            id = R.id.nameItem;
            EditItemView nameItem = rootView.findViewById(id);
            if (nameItem == null) {
                break missingId;
            }

            id = R.id.phoneItem;
            EditItemView phoneItem = rootView.findViewById(id);
            if (phoneItem == null) {
                break missingId;
            }

            id = R.id.firstButton;
            ShapeTextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.secondButton;
            ShapeTextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ShapeLinearLayout; titleText
            // is passed in but not stored.
            return new DialogContactInformationBinding((ShapeLinearLayout) rootView, nameItem,
                    phoneItem, confirmButton, cancelButton, titleText);
        }
        // Converts the missing id to its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
