/*
 * Binds the chat message header layout, a LinearLayout root that holds one switch view. The
 * binding is either built through inflate or created by FragChatMessageBinding.bind, which passes
 * in the header's root found inside the larger layout.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mj.common.ui.SelectSwitchView;

public final class FragChatMessageHeadBinding
implements ViewBinding {
    private final LinearLayout rootView;
    public final SelectSwitchView switchView;

    private FragChatMessageHeadBinding(LinearLayout rootView, SelectSwitchView switchView) {
        this.rootView = rootView;
        this.switchView = switchView;
    }

    /**
     * With a single required child there is no tracking variable: the same literal ID is used for
     * the lookup and for the error message. The root must be a LinearLayout, or the cast throws
     * ClassCastException.
     */
    public static FragChatMessageHeadBinding bind(View view) {
        SelectSwitchView selectSwitchView = view.findViewById(2131232202);
        if (selectSwitchView != null) {
            return new FragChatMessageHeadBinding((LinearLayout)view, selectSwitchView);
        }
        String resourceName = view.getResources().getResourceName(2131232202);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragChatMessageHeadBinding inflate(LayoutInflater layoutInflater) {
        return FragChatMessageHeadBinding.inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is false so a given parent supplies layout params; bl true adds the view by
     * hand and requires a non-null viewGroup.
     */
    public static FragChatMessageHeadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(2131427463, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        return FragChatMessageHeadBinding.bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
