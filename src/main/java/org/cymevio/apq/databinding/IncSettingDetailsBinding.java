/*
 * Gives the settings screen typed handles to its rows, which bind finds under one LinearLayout
 * root. bind looks up eight children by id with ViewBindingsUtil.requireChildViewById and casts
 * each to the class its field declares. The constructor only stores them, so the instance is a
 * fixed set of references for whoever owns the screen.
 */
package org.cymevio.apq.databinding;

import android.view.View;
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
    /**
     * The two ll...Item fields are LinearLayouts while the other rows are RelativeLayouts. The
     * layout must keep these classes, because bind casts to them and any mismatch throws
     * ClassCastException.
     */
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

    /**
     * Every row is required. The first id not found under view throws NullPointerException naming
     * its resource, so a row dropped from the layout makes binding of the whole screen fail rather
     * than leaving a null field.
     */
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
