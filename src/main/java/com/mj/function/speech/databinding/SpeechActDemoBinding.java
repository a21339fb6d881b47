/*
 * Wraps the speech_act_demo layout, whose root is a LinearLayout holding a play button and a
 * content text. inflate builds the view tree and hands it to bind, which finds both children by id
 * and passes them to the private constructor. After one successful call, callers reach the views
 * through the public final fields and getRoot.
 */
package com.mj.function.speech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mj.function.speech.R;

import androidx.viewbinding.ViewBinding;

public final class SpeechActDemoBinding implements ViewBinding {
    private final LinearLayout root;

    public final Button btnPlay;

    public final TextView tvContent;

    private SpeechActDemoBinding(LinearLayout root, Button btnPlay, TextView tvContent) {
        this.root = root;
        this.btnPlay = btnPlay;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and is left detached.
     */
    public static SpeechActDemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpeechActDemoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is given only so the inflater can build layout params suited to it; whether
        // the root is attached is decided just below, by attachToParent.
        View root = inflater.inflate(R.layout.speech_act_demo, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpeechActDemoBinding bind(View rootView) {
        // Each required child is looked up in turn; a missing one breaks out with its id.
        int id;
        missingId:
        {
            id = R.id.btnPlay;
            Button btnPlay = rootView.findViewById(id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, or this cast throws a ClassCastException.
            return new SpeechActDemoBinding((LinearLayout) rootView, btnPlay, tvContent);
        }
        // Reached only through break; id still holds the lookup that failed, so a missing
        // tvContent gives a name ending in id/tvContent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
