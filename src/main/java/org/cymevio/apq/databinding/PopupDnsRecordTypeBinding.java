/*
 * Builds the record type popup's views and its typed handles. inflate reads popup_dns_record_type
 * and hands the root to bind, which casts it to LinearLayout and finds the cross icon, the list
 * and the close button by id.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;

/**
 * Views of the record type chooser.
 */
public final class PopupDnsRecordTypeBinding {
    public final LinearLayout rootView;

    public final ImageView imgDialogCross;
    public final RecyclerView rvDNSRecordType;
    public final TextView btnClose;

    public PopupDnsRecordTypeBinding(LinearLayout rootView, ImageView imgDialogCross, RecyclerView rvDNSRecordType, TextView btnClose) {
        this.rootView = rootView;
        this.imgDialogCross = imgDialogCross;
        this.rvDNSRecordType = rvDNSRecordType;
        this.btnClose = btnClose;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupDnsRecordTypeBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root has no parent layout params, and
        // the caller must place getRoot() in its window itself.
        return bind(inflater.inflate(R.layout.popup_dns_record_type, null, false));
    }

    public static PopupDnsRecordTypeBinding bind(View view) {
        return new PopupDnsRecordTypeBinding((LinearLayout) view,
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgDialogCross),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvDNSRecordType),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnClose));
    }
}
