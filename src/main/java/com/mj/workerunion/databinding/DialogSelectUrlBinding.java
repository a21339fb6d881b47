/*
 * Gives typed access to the dialog_select_url layout: a LinearLayout root holding a CheckBox, an
 * EditText, an MjRadioGroup and two TextViews. Either inflate overload produces the root and
 * passes it to bind, which looks up the five ids in field order and returns a holder only when all
 * of them are found. A missing view stops the search at once and raises a NullPointerException
 * whose message carries that id's resource name, so a returned holder never contains a null field.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnedor.widget.rg.MjRadioGroup;
import com.mj.workerunion.R;

public final class DialogSelectUrlBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final EditText editText;

    @NonNull
    public final MjRadioGroup radioGroup;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    private DialogSelectUrlBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                   @NonNull EditText editText, @NonNull MjRadioGroup radioGroup, @NonNull TextView firstLabel,
                                   @NonNull TextView secondLabel) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.editText = editText;
        this.radioGroup = radioGroup;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectUrlBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form has no parent and never attaches, so no parent's layout params are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectUrlBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true. A
        // true flag with a null parent fails at addView, before bind runs.
        View root = inflater.inflate(R.layout.dialog_select_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectUrlBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by its resource name.
        int id;
        // Example: if checkBox and editText are found but radioGroup is not, id still equals
        // R.id.radioGroup when the block is left, so the message names radioGroup and firstLabel
        // and secondLabel are never searched.
        missingId: {
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.editText;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            MjRadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.firstLabel;
            TextView firstLabel = rootView.findViewById(id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.secondLabel;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogSelectUrlBinding((LinearLayout) rootView, checkBox, editText,
                    radioGroup, firstLabel, secondLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
