/*
 * Builds one row of the ports spinner. inflate creates template_spinner_ports_advance and adds it
 * to parent only when asked, and bind casts the root to LinearLayout and requires tvPortsGroup.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one port-group row of the ports spinner.
 */
public final class TemplateSpinnerPortsAdvanceBinding {
    public final LinearLayout rootView;

    public final TextView tvPortsGroup;

    public TemplateSpinnerPortsAdvanceBinding(LinearLayout rootView, TextView tvPortsGroup) {
        this.rootView = rootView;
        this.tvPortsGroup = tvPortsGroup;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TemplateSpinnerPortsAdvanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes inflate return the row itself, with parent's layout params,
        // and adding it by hand afterwards keeps bind from receiving parent. A true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.template_spinner_ports_advance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TemplateSpinnerPortsAdvanceBinding bind(View view) {
        return new TemplateSpinnerPortsAdvanceBinding((LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvPortsGroup));
    }
}
