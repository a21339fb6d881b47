/*
 * Holds typed references to the Button and EditText of the debug_dialog_input layout, whose root
 * is a LinearLayout. Both inflate overloads route into bind, which resolves the two ids under the
 * root in order and either returns the holder or throws a NullPointerException naming the id that
 * is missing. The private constructor only stores what bind found.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class DebugDialogInputBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final EditText input;

    private DebugDialogInputBinding(@NonNull LinearLayout rootView, @NonNull Button button,
                                    @NonNull EditText input) {
        this.rootView = rootView;
        this.button = button;
        this.input = input;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DebugDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugDialogInputBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent only when requested, so bind always
        // receives the layout root; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.debug_dialog_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DebugDialogInputBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by its resource name.
        int id;
        // Checks run button first, then input; if both are absent the message names button,
        // because the block is left at the first null and input is never searched.
        missingId: {
            id = R.id.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            return new DebugDialogInputBinding((LinearLayout) rootView, button, input);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
