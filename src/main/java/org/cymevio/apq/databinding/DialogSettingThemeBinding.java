/*
 * Gives typed access to the views of the theme sheet: a card holding a light row and a dark row,
 * each with its label. There is no inflate method. bind wraps an already inflated view, looks up
 * each child by id, and passes them to the constructor.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.cymevio.apq.R;

/**
 * Views of the theme sheet: the light and the dark choice.
 */
public final class DialogSettingThemeBinding {
    public final LinearLayout rootView;

    /**
     * Card inside the LinearLayout root that holds both rows.
     */
    public final CardView rootTheme;
    /**
     * Row to tap for the light theme. tvDialogSettingThemeLight is its label.
     */
    public final LinearLayout llDialogSettingThemeLight;
    public final TextView tvDialogSettingThemeLight;
    /**
     * Row to tap for the dark theme. tvDialogSettingThemeDark is its label.
     */
    public final LinearLayout llDialogSettingThemeDark;
    public final TextView tvDialogSettingThemeDark;

    public DialogSettingThemeBinding(LinearLayout rootView, CardView rootTheme, LinearLayout llDialogSettingThemeLight, TextView tvDialogSettingThemeLight, LinearLayout llDialogSettingThemeDark, TextView tvDialogSettingThemeDark) {
        this.rootView = rootView;
        this.rootTheme = rootTheme;
        this.llDialogSettingThemeLight = llDialogSettingThemeLight;
        this.tvDialogSettingThemeLight = tvDialogSettingThemeLight;
        this.llDialogSettingThemeDark = llDialogSettingThemeDark;
        this.tvDialogSettingThemeDark = tvDialogSettingThemeDark;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Light and dark views share types, so swapping their order here compiles but makes the light
     * row pick dark and the reverse.
     */
    public static DialogSettingThemeBinding bind(View view) {
        return new DialogSettingThemeBinding((LinearLayout) view,
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.rootTheme),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llDialogSettingThemeLight),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDialogSettingThemeLight),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llDialogSettingThemeDark),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDialogSettingThemeDark));
    }
}
