package org.cymevio.apq.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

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
}
