/*
 * Binds the main fragment layout: a LinearLayout root and twenty-eight children. The children
 * include text views, layouts, an EditText, two radio buttons and a radio group, a RecyclerView,
 * an ad CardView and a nested record type binding. inflate builds the view tree, optionally adds
 * it to the parent, then looks up every child by id, casts it and passes all of them to the
 * constructor after the root. The record type chooser is bound through its own binding class
 * instead of being cast. Fields are final and set only by the constructor, and getRoot returns the
 * root.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;

/**
 * Children are read straight from the public fields. There are no setters, so each inflated view
 * tree gets its own binding.
 */
public final class FragmentMainBinding {

    public final FrameLayout adFrameMain;
    /**
     * Typed as TextView, so any TextView subclass under btnSearch, Button included, passes the
     * cast in inflate.
     */
    public final TextView btnSearch;

    public final CardView cardAd;
    public final ImageView imgAdsFree;
    /**
     * Despite the img prefix, these two are held as RelativeLayout. The layout must use that class
     * or a subclass for the casts in inflate to pass.
     */
    public final RelativeLayout imgNetworkInfo;
    public final RelativeLayout imgNetworkList;
    /**
     * The record type chooser: an include, not a View.
     */
    public final IncDnsRecordTypeBinding incDNSRecordType;

    public final EditText linkET;

    public final LinearLayout llCurrentNetwork;
    public final LinearLayout llDevicesSize;
    public final LinearLayout llFragMain;
    public final LinearLayout llNetworkDetails;
    public final RadioButton ip4;
    public final RadioButton ip6;
    public final RadioGroup radiogroupIpVersion;
    public final RecyclerView rvTools;
    /**
     * Root of fragment_main, cast to LinearLayout in inflate and returned by getRoot.
     */
    public final LinearLayout rootView;
    public final TextView tvAllToolsLink;
    public final TextView tvCurrentNetworkName;
    public final TextView tvDevicesSize;
    public final TextView tvNetworkInfoBand;
    public final TextView tvNetworkInfoBssid;
    public final TextView tvNetworkInfoIp;
    public final TextView tvNetworkInfoLinkSpeed;
    public final TextView tvNetworkInfoSecurity;
    public final TextView tvNetworkInfoSsid;
    public final TextView tvNetworkSpeedDownload;
    public final TextView tvNetworkSpeedUpload;
    public final TextView tvScanNetwork;

    /**
     * Parameters are rootView, then the child ids in alphabetical order, the same order in which
     * inflate passes them. Many neighbouring parameters share a type, so swapping two TextView
     * arguments still compiles and quietly binds the wrong view to a field.
     */
    public FragmentMainBinding(LinearLayout rootView, FrameLayout adFrameMain, TextView btnSearch, CardView cardAd, ImageView imgAdsFree, RelativeLayout imgNetworkInfo, RelativeLayout imgNetworkList, IncDnsRecordTypeBinding incDNSRecordType, RadioButton ip4, RadioButton ip6, EditText linkET, LinearLayout llCurrentNetwork, LinearLayout llDevicesSize, LinearLayout llFragMain, LinearLayout llNetworkDetails, RadioGroup radiogroupIpVersion, RecyclerView rvTools, TextView tvAllToolsLink, TextView tvCurrentNetworkName, TextView tvDevicesSize, TextView tvNetworkInfoBand, TextView tvNetworkInfoBssid, TextView tvNetworkInfoIp, TextView tvNetworkInfoLinkSpeed, TextView tvNetworkInfoSecurity, TextView tvNetworkInfoSsid, TextView tvNetworkSpeedDownload, TextView tvNetworkSpeedUpload, TextView tvScanNetwork) {
        this.rootView = rootView;
        this.adFrameMain = adFrameMain;
        this.btnSearch = btnSearch;
        this.cardAd = cardAd;
        this.imgAdsFree = imgAdsFree;
        this.imgNetworkInfo = imgNetworkInfo;
        this.imgNetworkList = imgNetworkList;
        this.incDNSRecordType = incDNSRecordType;
        this.ip4 = ip4;
        this.ip6 = ip6;
        this.linkET = linkET;
        this.llCurrentNetwork = llCurrentNetwork;
        this.llDevicesSize = llDevicesSize;
        this.llFragMain = llFragMain;
        this.llNetworkDetails = llNetworkDetails;
        this.radiogroupIpVersion = radiogroupIpVersion;
        this.rvTools = rvTools;
        this.tvAllToolsLink = tvAllToolsLink;
        this.tvCurrentNetworkName = tvCurrentNetworkName;
        this.tvDevicesSize = tvDevicesSize;
        this.tvNetworkInfoBand = tvNetworkInfoBand;
        this.tvNetworkInfoBssid = tvNetworkInfoBssid;
        this.tvNetworkInfoIp = tvNetworkInfoIp;
        this.tvNetworkInfoLinkSpeed = tvNetworkInfoLinkSpeed;
        this.tvNetworkInfoSecurity = tvNetworkInfoSecurity;
        this.tvNetworkInfoSsid = tvNetworkInfoSsid;
        this.tvNetworkSpeedDownload = tvNetworkSpeedDownload;
        this.tvNetworkSpeedUpload = tvNetworkSpeedUpload;
        this.tvScanNetwork = tvScanNetwork;
    }

    /**
     * Returns the LinearLayout stored by the constructor; for a binding from inflate this is the
     * root of fragment_main.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so LayoutInflater can build the root's layout params from its layout_
        // attributes. false stops the inflater from attaching the view itself.
        View view = inflater.inflate(R.layout.fragment_main, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        // The view is added before the children are looked up, so a cast that fails below leaves
        // it already attached.
        if (attachToParent) {
            parent.addView(view);
        }
        // Each lookup is cast to its field's type, so a child declared with a different class in
        // fragment_main throws ClassCastException here. incDNSRecordType is wrapped by
        // IncDnsRecordTypeBinding.bind instead of being cast.
        return new FragmentMainBinding((LinearLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFrameMain),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnSearch),
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.cardAd),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgAdsFree),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.imgNetworkInfo),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.imgNetworkList),
                IncDnsRecordTypeBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incDNSRecordType)),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.ip4),
                (RadioButton) ViewBindingsUtil.requireChildViewById(view, R.id.ip6),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.linkET),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llCurrentNetwork),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llDevicesSize),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llFragMain),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llNetworkDetails),
                (RadioGroup) ViewBindingsUtil.requireChildViewById(view, R.id.radiogroupIpVersion),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvTools),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvAllToolsLink),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvCurrentNetworkName),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDevicesSize),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoBand),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoBssid),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoIp),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoLinkSpeed),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoSecurity),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkInfoSsid),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkSpeedDownload),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvNetworkSpeedUpload),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvScanNetwork));
    }
}
