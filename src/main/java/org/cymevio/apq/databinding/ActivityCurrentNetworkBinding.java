/*
 * Holds typed references to the views of the activity_current_network layout. inflate builds the
 * layout and hands it to bind. bind looks up each child by id, casts it to its field type, and
 * passes them all to the constructor in parameter order.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of a saved network: its name, address range, device count and scan time.
 */
public final class ActivityCurrentNetworkBinding {
    /**
     * The layout's root, which the caller hands to setContentView.
     */
    public final RelativeLayout rootView;

    /**
     * A nested binding built from the included status and navigation bar layout.
     */
    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final TextView tvNetworkName;
    public final LinearLayout llNetwork;
    public final TextView tvNetworkCidr;
    public final TextView tvNetworkDevicesSize;
    public final TextView tvNetworkScannedTime;

    /**
     * The arguments are positional; reordering fields means changing this signature and the call
     * in bind together.
     */
    public ActivityCurrentNetworkBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, TextView tvNetworkName, LinearLayout llNetwork, TextView tvNetworkCidr, TextView tvNetworkDevicesSize, TextView tvNetworkScannedTime) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.tvNetworkName = tvNetworkName;
        this.llNetwork = llNetwork;
        this.tvNetworkCidr = tvNetworkCidr;
        this.tvNetworkDevicesSize = tvNetworkDevicesSize;
        this.tvNetworkScannedTime = tvNetworkScannedTime;
    }

    public static ActivityCurrentNetworkBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the root's layout_
        // attributes that need a parent are ignored.
        return bind(inflater.inflate(R.layout.activity_current_network, null, false));
    }

    public static ActivityCurrentNetworkBinding bind(View view) {
        // Each cast must match the view's type in the layout. A mismatch throws
        // ClassCastException, and a root that is not a RelativeLayout fails on the first cast.
        return new ActivityCurrentNetworkBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkName),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llNetwork),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkCidr),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkDevicesSize),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkScannedTime));
    }
}
