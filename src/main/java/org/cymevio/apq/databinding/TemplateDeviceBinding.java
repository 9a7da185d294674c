/*
 * Holds the views of one device row for a list of scanned devices. bind takes the row's
 * LinearLayout root and looks up the type icon and six text views by id, and the instance then
 * only carries those references. Nothing here fills the texts; the caller sets them for each
 * device.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one scanned device row.
 */
public final class TemplateDeviceBinding {
    public final LinearLayout rootView;

    public final ImageView imgDeviceTempDeviceType;
    public final TextView tvDeviceFriendlyName;
    public final TextView tvDeviceHostAddress;
    public final TextView tvDeviceOs;
    public final TextView tvDeviceMacAddress;
    public final TextView tvDeviceVendor;
    /** "File server": shown when the device takes connections on the SMB port. */
    public final TextView tvDeviceFileServer;

    public TemplateDeviceBinding(LinearLayout rootView, ImageView imgDeviceTempDeviceType, TextView tvDeviceFriendlyName, TextView tvDeviceHostAddress, TextView tvDeviceOs, TextView tvDeviceMacAddress, TextView tvDeviceVendor, TextView tvDeviceFileServer) {
        this.rootView = rootView;
        this.imgDeviceTempDeviceType = imgDeviceTempDeviceType;
        this.tvDeviceFriendlyName = tvDeviceFriendlyName;
        this.tvDeviceHostAddress = tvDeviceHostAddress;
        this.tvDeviceOs = tvDeviceOs;
        this.tvDeviceMacAddress = tvDeviceMacAddress;
        this.tvDeviceVendor = tvDeviceVendor;
        this.tvDeviceFileServer = tvDeviceFileServer;
    }

    /**
     * Returns the same view that bind received, which is the row itself.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each of the seven lookups goes through requireChildViewById, so the layout must keep every
     * id. A missing id throws NullPointerException naming it, and a view of the wrong class throws
     * ClassCastException.
     */
    public static TemplateDeviceBinding bind(View view) {
        return new TemplateDeviceBinding((LinearLayout) view,
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgDeviceTempDeviceType),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDeviceFriendlyName),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDeviceHostAddress),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDeviceOs),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDeviceMacAddress),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDeviceVendor),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDeviceFileServer));
    }
}
