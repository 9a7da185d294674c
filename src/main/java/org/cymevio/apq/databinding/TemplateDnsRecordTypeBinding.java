package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * One record type of the record type chooser.
 */
public final class TemplateDnsRecordTypeBinding {
    public final TextView rootView;


    public TemplateDnsRecordTypeBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static TemplateDnsRecordTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TemplateDnsRecordTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_dns_record_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TemplateDnsRecordTypeBinding bind(View view) {
        return new TemplateDnsRecordTypeBinding((TextView) view);
    }
}
