package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * The record type chooser: upstream is the clickable row, context its label.
 */
public final class IncDnsRecordTypeBinding {
    public final RelativeLayout rootView;

    /** the chosen record type */
    public final TextView context;
    /** the row */
    public final RelativeLayout upstream;

    public IncDnsRecordTypeBinding(RelativeLayout rootView, TextView context, RelativeLayout upstream) {
        this.rootView = rootView;
        this.context = context;
        this.upstream = upstream;
    }

    public static IncDnsRecordTypeBinding bind(View view) {
        return new IncDnsRecordTypeBinding((RelativeLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDNSRecordType),
                (RelativeLayout) view);
    }
}
