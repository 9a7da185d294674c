package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of the selected record type chip of the DNS lookup form.
 */
public final class TemplateDnsTypesSelectedBinding {
    public final RelativeLayout rootView;

    /** the record type label */
    public final TextView mResponsePoster;

    public TemplateDnsTypesSelectedBinding(RelativeLayout rootView, TextView mResponsePoster) {
        this.rootView = rootView;
        this.mResponsePoster = mResponsePoster;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TemplateDnsTypesSelectedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TemplateDnsTypesSelectedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_dns_types_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TemplateDnsTypesSelectedBinding bind(View view) {
        return new TemplateDnsTypesSelectedBinding((RelativeLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDNSType));
    }
}
