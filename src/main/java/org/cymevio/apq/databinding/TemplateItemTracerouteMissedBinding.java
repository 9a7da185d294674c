/*
 * Holds the single text view of a hop that gave no reply. bind casts the root to LinearLayout and
 * requires statusIVMissed under it, throwing NullPointerException naming that id if it is absent.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one traceroute hop that gave no reply: only its number.
 */
public final class TemplateItemTracerouteMissedBinding {
    public final LinearLayout rootView;

    public final TextView statusIVMissed;

    public TemplateItemTracerouteMissedBinding(LinearLayout rootView, TextView statusIVMissed) {
        this.rootView = rootView;
        this.statusIVMissed = statusIVMissed;
    }

    /**
     * Returns the same view that bind was given.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TemplateItemTracerouteMissedBinding bind(View view) {
        return new TemplateItemTracerouteMissedBinding((LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.statusIVMissed));
    }
}
