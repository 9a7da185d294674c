package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one generated MAC address row. mMetadataList is the row itself.
 */
public final class TemplateItemMacGeneratedBinding {
    public final LinearLayout rootView;

    /** the row */
    public final LinearLayout mMetadataList;
    public final TextView tvMacSerialNo;
    public final TextView tvMacAddress;
    /** the copy button */
    public final ImageView mEmojiCharArray;

    public TemplateItemMacGeneratedBinding(LinearLayout rootView, LinearLayout mMetadataList, TextView tvMacSerialNo, TextView tvMacAddress, ImageView mEmojiCharArray) {
        this.rootView = rootView;
        this.mMetadataList = mMetadataList;
        this.tvMacSerialNo = tvMacSerialNo;
        this.tvMacAddress = tvMacAddress;
        this.mEmojiCharArray = mEmojiCharArray;
    }

    public static TemplateItemMacGeneratedBinding bind(View view) {
        return new TemplateItemMacGeneratedBinding((LinearLayout) view,
                (LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacSerialNo),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacAddress),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgCopyMac));
    }
}
