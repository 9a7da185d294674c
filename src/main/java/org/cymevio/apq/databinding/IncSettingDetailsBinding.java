package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.cymevio.apq.R;

/**
 * The rows of the settings screen.
 */
public final class IncSettingDetailsBinding {
    public final LinearLayout rootView;

    public final RelativeLayout rlSettingHistory;
    public final RelativeLayout rlSettingTheme;
    public final RelativeLayout rlSettingLanguages;
    public final LinearLayout llSettingAdChoicesItem;
    public final RelativeLayout rlSettingAdChoices;
    public final LinearLayout llSettingSubscriptionItem;
    public final RelativeLayout rlSettingRate;
    public final RelativeLayout rlSettingHelp;

    public IncSettingDetailsBinding(LinearLayout rootView, RelativeLayout rlSettingHistory, RelativeLayout rlSettingTheme, RelativeLayout rlSettingLanguages, LinearLayout llSettingAdChoicesItem, RelativeLayout rlSettingAdChoices, LinearLayout llSettingSubscriptionItem, RelativeLayout rlSettingRate, RelativeLayout rlSettingHelp) {
        this.rootView = rootView;
        this.rlSettingHistory = rlSettingHistory;
        this.rlSettingTheme = rlSettingTheme;
        this.rlSettingLanguages = rlSettingLanguages;
        this.llSettingAdChoicesItem = llSettingAdChoicesItem;
        this.rlSettingAdChoices = rlSettingAdChoices;
        this.llSettingSubscriptionItem = llSettingSubscriptionItem;
        this.rlSettingRate = rlSettingRate;
        this.rlSettingHelp = rlSettingHelp;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncSettingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncSettingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_setting_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncSettingDetailsBinding bind(View view) {
        return new IncSettingDetailsBinding((LinearLayout) view,
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlSettingHistory),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlSettingTheme),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlSettingLanguages),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llSettingAdChoicesItem),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlSettingAdChoices),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llSettingSubscriptionItem),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlSettingRate),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlSettingHelp));
    }
}
