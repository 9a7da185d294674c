package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one traceroute hop that answered: its number, IP, time and host name.
 */
public final class TemplateItemTracerouteBinding {
    public final LinearLayout rootView;

    public final TextView statusIV;
    public final TextView ipTV;
    public final TextView timeTV;
    public final TextView hostTV;

    public TemplateItemTracerouteBinding(LinearLayout rootView, TextView statusIV, TextView ipTV, TextView timeTV, TextView hostTV) {
        this.rootView = rootView;
        this.statusIV = statusIV;
        this.ipTV = ipTV;
        this.timeTV = timeTV;
        this.hostTV = hostTV;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TemplateItemTracerouteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TemplateItemTracerouteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.template_item_traceroute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TemplateItemTracerouteBinding bind(View view) {
        return new TemplateItemTracerouteBinding((LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.statusIV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.ipTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.timeTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.hostTV));
    }
}
