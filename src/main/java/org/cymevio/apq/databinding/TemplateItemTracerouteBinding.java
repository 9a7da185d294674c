/*
 * Holds the views of an answered traceroute hop: bind casts the root to LinearLayout and finds
 * four TextViews by id. A hop with no reply uses the separate one-field binding instead.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one traceroute hop that answered: its number, IP, time and host name.
 */
public final class TemplateItemTracerouteBinding {
    public final LinearLayout rootView;

    /**
     * statusIV is cast to TextView in bind, so the layout must keep it a TextView or bind throws
     * ClassCastException.
     */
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

    /**
     * The first missing id throws NullPointerException naming it.
     */
    public static TemplateItemTracerouteBinding bind(View view) {
        return new TemplateItemTracerouteBinding((LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.statusIV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.ipTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.timeTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.hostTV));
    }
}
