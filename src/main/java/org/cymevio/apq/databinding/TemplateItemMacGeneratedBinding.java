/*
 * Holds one row of the generated MAC list: bind casts the given root to LinearLayout and finds the
 * serial number, address and copy button by id. It has no getRoot, so callers read rootView
 * directly.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one generated MAC address row.
 */
public final class TemplateItemMacGeneratedBinding {
    /** the row */
    public final LinearLayout rootView;

    public final TextView tvMacSerialNo;
    public final TextView tvMacAddress;
    /** the copy button */
    public final ImageView imgCopyMac;

    public TemplateItemMacGeneratedBinding(LinearLayout rootView, TextView tvMacSerialNo, TextView tvMacAddress, ImageView imgCopyMac) {
        this.rootView = rootView;
        this.tvMacSerialNo = tvMacSerialNo;
        this.tvMacAddress = tvMacAddress;
        this.imgCopyMac = imgCopyMac;
    }

    /**
     * requireChildViewById throws NullPointerException naming the first of the three ids missing
     * from the row.
     */
    public static TemplateItemMacGeneratedBinding bind(View view) {
        return new TemplateItemMacGeneratedBinding((LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacSerialNo),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacAddress),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgCopyMac));
    }
}
