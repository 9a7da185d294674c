package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IncDnsRecordTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncDnsRecordTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_dns_record_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncDnsRecordTypeBinding bind(View view) {
        return new IncDnsRecordTypeBinding((RelativeLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDNSRecordType),
                (RelativeLayout) view);
    }
}
