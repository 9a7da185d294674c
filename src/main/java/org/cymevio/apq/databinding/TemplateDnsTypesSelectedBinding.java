package org.cymevio.apq.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the selected record type chip of the DNS lookup form.
 */
public final class TemplateDnsTypesSelectedBinding {
    public final RelativeLayout rootView;

    /** the record type label */
    public final TextView tvDNSType;

    public TemplateDnsTypesSelectedBinding(RelativeLayout rootView, TextView tvDNSType) {
        this.rootView = rootView;
        this.tvDNSType = tvDNSType;
    }
}
