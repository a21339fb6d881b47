/*
 * Wraps the act_debug_exception layout, a LinearLayout root holding three TextViews, so callers
 * reach those views through typed fields. Both inflate overloads end in bind, which looks up each
 * required id under the root and either builds the holder or throws a NullPointerException naming
 * the first id it could not find. The constructor is private, so an instance comes only from
 * inflate or bind, and the fields and getRoot then return the views captured at bind time.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mj.workerunion.R;

public final class ActDebugExceptionBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    private ActDebugExceptionBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
                                     @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActDebugExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout params and the root stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActDebugExceptionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated root, not the parent, comes back and can
        // be handed to bind, while a non-null parent still supplies layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.act_debug_exception, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActDebugExceptionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by its resource name.
        int id;
        missingId: {
            id = R.id.firstText;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.thirdText;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // The root passed to bind must itself be a LinearLayout, or this cast throws
            // ClassCastException even though all three lookups succeeded.
            return new ActDebugExceptionBinding((LinearLayout) rootView, firstText, secondText,
                    thirdText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
