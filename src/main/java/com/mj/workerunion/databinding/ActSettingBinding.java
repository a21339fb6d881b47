/*
 * Binds the settings screen layout, whose root is a LinearLayout, to typed fields. The fields
 * cover a notification switch, seven SettingTextLayout rows and a version TextView. inflate builds
 * R.layout.act_setting and passes the root to bind, which resolves all nine required IDs in order
 * and throws on the first one it cannot find.
 */
package com.mj.workerunion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mj.common.ui.SettingTextLayout;
import com.mj.workerunion.R;

/**
 * Fields are assigned once in the private constructor, which only bind calls, so each holds a view
 * found under rootView.
 */
public final class ActSettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SettingTextLayout aboutItem;
    public final SettingTextLayout accountItem;
    public final SettingTextLayout cacheItem;
    public final SettingTextLayout feedbackItem;
    public final SettingTextLayout logoutItem;
    public final SwitchMaterial notificationSwitch;
    public final SettingTextLayout privacyItem;
    public final TextView versionText;
    public final SettingTextLayout updateItem;

    private ActSettingBinding(LinearLayout rootView, SwitchMaterial notificationSwitch, SettingTextLayout accountItem, SettingTextLayout privacyItem, SettingTextLayout cacheItem, SettingTextLayout aboutItem, SettingTextLayout feedbackItem, SettingTextLayout updateItem, SettingTextLayout logoutItem, TextView versionText) {
        this.rootView = rootView;
        this.notificationSwitch = notificationSwitch;
        this.accountItem = accountItem;
        this.privacyItem = privacyItem;
        this.cacheItem = cacheItem;
        this.aboutItem = aboutItem;
        this.feedbackItem = feedbackItem;
        this.updateItem = updateItem;
        this.logoutItem = logoutItem;
        this.versionText = versionText;
    }

    /**
     * Returns the LinearLayout root passed to bind, as the ViewBinding interface requires.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is left detached and takes no layout params from a
     * container.
     */
    public static ActSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if any, only informs layout params during inflation. The root is added to it
     * only when attachToParent is true, and that requires a non-null parent.
     */
    public static ActSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up IDs starting with notificationSwitch and ending with versionText, with each
     * layout_* ID feeding the matching *Item field. id always holds the ID being tried, so a null
     * at layout_cache leaves id = R.id.layout_cache for the exception, and layout_about onward are
     * skipped. rootView is cast to LinearLayout only after all nine lookups succeed. A root of
     * another type therefore fails with a ClassCastException rather than the missing-view message.
     */
    public static ActSettingBinding bind(View rootView) {
        int id = R.id.notificationSwitch;
        SwitchMaterial notificationSwitch = (SwitchMaterial) rootView.findViewById(R.id.notificationSwitch);
        if (notificationSwitch != null) {
            id = R.id.layout_account;
            SettingTextLayout accountItem = (SettingTextLayout) rootView.findViewById(R.id.layout_account);
            if (accountItem != null) {
                id = R.id.layout_privacy;
                SettingTextLayout privacyItem = (SettingTextLayout) rootView.findViewById(R.id.layout_privacy);
                if (privacyItem != null) {
                    id = R.id.layout_cache;
                    SettingTextLayout cacheItem = (SettingTextLayout) rootView.findViewById(R.id.layout_cache);
                    if (cacheItem != null) {
                        id = R.id.layout_about;
                        SettingTextLayout aboutItem = (SettingTextLayout) rootView.findViewById(R.id.layout_about);
                        if (aboutItem != null) {
                            id = R.id.layout_feedback;
                            SettingTextLayout feedbackItem = (SettingTextLayout) rootView.findViewById(R.id.layout_feedback);
                            if (feedbackItem != null) {
                                id = R.id.layout_update;
                                SettingTextLayout updateItem = (SettingTextLayout) rootView.findViewById(R.id.layout_update);
                                if (updateItem != null) {
                                    id = R.id.layout_logout;
                                    SettingTextLayout logoutItem = (SettingTextLayout) rootView.findViewById(R.id.layout_logout);
                                    if (logoutItem != null) {
                                        id = R.id.versionText;
                                        TextView versionText = (TextView) rootView.findViewById(R.id.versionText);
                                        if (versionText != null) {
                                            return new ActSettingBinding((LinearLayout) rootView, notificationSwitch, accountItem, privacyItem, cacheItem, aboutItem, feedbackItem, updateItem, logoutItem, versionText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The failure surfaces as a NullPointerException whose text carries the resource name, so
        // the absent layout ID is readable in the stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
