/*
 * Holds one row of the IP details list: bind casts the root to LinearLayout and finds the icon,
 * heading and value views by id, failing with NullPointerException on the first id not present.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one IP detail row: icon, heading and value.
 */
public final class TemplateIpDataItemBinding {
    public final LinearLayout rootView;

    public final ImageView imgIPData;
    public final TextView tvIPDataHeading;
    public final TextView tvIPDataDescription;

    public TemplateIpDataItemBinding(LinearLayout rootView, ImageView imgIPData, TextView tvIPDataHeading, TextView tvIPDataDescription) {
        this.rootView = rootView;
        this.imgIPData = imgIPData;
        this.tvIPDataHeading = tvIPDataHeading;
        this.tvIPDataDescription = tvIPDataDescription;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Nothing is inflated here; the caller passes a view already built from the row layout, and
     * getRoot hands that same view back.
     */
    public static TemplateIpDataItemBinding bind(View view) {
        return new TemplateIpDataItemBinding((LinearLayout) view,
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgIPData),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvIPDataHeading),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvIPDataDescription));
    }
}
