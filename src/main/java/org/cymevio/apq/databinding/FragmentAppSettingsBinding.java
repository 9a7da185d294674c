/*
 * Gives typed access to fragment_app_settings: the included settings rows, wrapped in their own
 * binding, and the version text. inflate inflates against the fragment's parent, attaches only on
 * request, and then calls bind. getRoot returns the view for onCreateView.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of the Settings tab: its rows and the version line.
 */
public final class FragmentAppSettingsBinding {
    public final LinearLayout rootView;

    /**
     * Built by IncSettingDetailsBinding.bind from the include's root view, so its rows are reached
     * through this nested binding.
     */
    public final IncSettingDetailsBinding includeSettingDetails;
    public final TextView tvSettingVersion;

    public FragmentAppSettingsBinding(LinearLayout rootView, IncSettingDetailsBinding includeSettingDetails, TextView tvSettingVersion) {
        this.rootView = rootView;
        this.includeSettingDetails = includeSettingDetails;
        this.tvSettingVersion = tvSettingVersion;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent false, as a fragment needs, the root is only given layout params from
     * parent. Passing true with a null parent throws NullPointerException.
     */
    public static FragmentAppSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAppSettingsBinding bind(View view) {
        return new FragmentAppSettingsBinding((LinearLayout) view,
                IncSettingDetailsBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.includeSettingDetails)),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvSettingVersion));
    }
}
