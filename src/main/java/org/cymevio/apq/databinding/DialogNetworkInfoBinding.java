/*
 * Gives typed access to the views of dialog_network_info: the heading, a close image and ten text
 * fields for one network's details. inflate inflates against an optional parent, attaches only on
 * request, and then calls bind. bind looks up each child by id, casts it and passes it to the
 * constructor. getRoot returns the view to hand to the dialog.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of the network details dialog.
 */
public final class DialogNetworkInfoBinding {
    public final LinearLayout rootView;

    public final TextView tvNetworkInfoHeading;
    public final ImageView imgDialogNetworkCross;
    public final TextView tvNetworkInfoSsid;
    public final TextView tvNetworkInfoBssid;
    public final TextView tvNetworkInfoIp;
    public final TextView tvNetworkInfoSecurity;
    public final TextView tvNetworkInfoBand;
    public final TextView tvNetworkInfoLinkSpeed;
    public final TextView tvNetworkInfoSignal;
    public final TextView tvNetworkInfoChannel;
    public final TextView tvNetworkInfoDistance;

    /**
     * Ten parameters are TextView, so the order here must match the order of the arguments in
     * bind. Swapping two, for example SSID and BSSID, compiles but shows each value in the other's
     * row.
     */
    public DialogNetworkInfoBinding(LinearLayout rootView, TextView tvNetworkInfoHeading, ImageView imgDialogNetworkCross, TextView tvNetworkInfoSsid, TextView tvNetworkInfoBssid, TextView tvNetworkInfoIp, TextView tvNetworkInfoSecurity, TextView tvNetworkInfoBand, TextView tvNetworkInfoLinkSpeed, TextView tvNetworkInfoSignal, TextView tvNetworkInfoChannel, TextView tvNetworkInfoDistance) {
        this.rootView = rootView;
        this.tvNetworkInfoHeading = tvNetworkInfoHeading;
        this.imgDialogNetworkCross = imgDialogNetworkCross;
        this.tvNetworkInfoSsid = tvNetworkInfoSsid;
        this.tvNetworkInfoBssid = tvNetworkInfoBssid;
        this.tvNetworkInfoIp = tvNetworkInfoIp;
        this.tvNetworkInfoSecurity = tvNetworkInfoSecurity;
        this.tvNetworkInfoBand = tvNetworkInfoBand;
        this.tvNetworkInfoLinkSpeed = tvNetworkInfoLinkSpeed;
        this.tvNetworkInfoSignal = tvNetworkInfoSignal;
        this.tvNetworkInfoChannel = tvNetworkInfoChannel;
        this.tvNetworkInfoDistance = tvNetworkInfoDistance;
    }

    /**
     * Returns the same object as rootView.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogNetworkInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives the root layout params. Attaching is left to the flag so bind always
        // sees the same tree.
        View root = inflater.inflate(R.layout.dialog_network_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root cast requires the layout's root element to be a LinearLayout, otherwise
     * ClassCastException.
     */
    public static DialogNetworkInfoBinding bind(View view) {
        return new DialogNetworkInfoBinding((LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoHeading),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgDialogNetworkCross),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoSsid),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoBssid),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoIp),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoSecurity),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoBand),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoLinkSpeed),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoSignal),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoChannel),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoDistance));
    }
}
