package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * The record type chooser: rootView is the clickable row, tvDNSRecordType its label.
 */
public final class IncDnsRecordTypeBinding {
    /** the row */
    public final RelativeLayout rootView;

    /** the chosen record type */
    public final TextView tvDNSRecordType;

    public IncDnsRecordTypeBinding(RelativeLayout rootView, TextView tvDNSRecordType) {
        this.rootView = rootView;
        this.tvDNSRecordType = tvDNSRecordType;
    }

    public static IncDnsRecordTypeBinding bind(View view) {
        return new IncDnsRecordTypeBinding((RelativeLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDNSRecordType));
    }
}
