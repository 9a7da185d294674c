/*
 * Holds typed references to the lookup form that several record-type lookups share. inflate builds
 * activity_ds_lookup detached from any parent, finds each widget by id and passes them, in
 * parameter order, to the single constructor, which stores them unchanged. Every field keeps its
 * concrete widget type, so callers need no casts.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import org.cymevio.apq.R;
import org.cymevio.apq.views.MyTabs;

public final class ActivityDsLookupBinding {
    public final FrameLayout adFrameDSLookup;
    public final TextView btnLookup;
    public final EditText etHostName;
    public final FrameLayout flDNSLookup;
    /**
     * On this form the back button is imgBack, while the DNS lookup form uses imgPropagationBack.
     */
    public final ImageView imgBack;
    /**
     * The status bar include's own binding, produced by IncStatusBarNavigationBarBinding.bind, not
     * the include's root view.
     */
    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final LinearLayout llHeader;
    public final MyTabs myTabs;
    public final RelativeLayout rlAd;
    public final RelativeLayout rlHistoryAndAd;
    public final RelativeLayout rootView;
    public final AppCompatSpinner spnrDNS;

    public ActivityDsLookupBinding(RelativeLayout rootView, FrameLayout adFrameDSLookup, TextView btnLookup, EditText etHostName, FrameLayout flDNSLookup, ImageView imgBack, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, LinearLayout llHeader, MyTabs myTabs, RelativeLayout rlAd, RelativeLayout rlHistoryAndAd, AppCompatSpinner spnrDNS) {
        this.rootView = rootView;
        this.adFrameDSLookup = adFrameDSLookup;
        this.btnLookup = btnLookup;
        this.etHostName = etHostName;
        this.flDNSLookup = flDNSLookup;
        this.imgBack = imgBack;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.llHeader = llHeader;
        this.myTabs = myTabs;
        this.rlAd = rlAd;
        this.rlHistoryAndAd = rlHistoryAndAd;
        this.spnrDNS = spnrDNS;
    }

    /**
     * The lookup form of the MX, NS, CNAME, DS and DNSKEY lookups (activity_ds_lookup).
     */
    public static ActivityDsLookupBinding inflate(LayoutInflater inflater) {
        // No parent and attachToRoot false, so the caller must attach rootView itself.
        View view = inflater.inflate(R.layout.activity_ds_lookup, null, false);
        // The root must be a RelativeLayout. rlAd and rlHistoryAndAd share the RelativeLayout
        // type, so swapping their argument lines compiles but exchanges the two fields.
        return new ActivityDsLookupBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFrameDSLookup),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnLookup),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etHostName),
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flDNSLookup),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llHeader),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlAd),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryAndAd),
                (AppCompatSpinner) ViewBindingsUtil.requireChildViewById(view, R.id.spnrDNS));
    }
}
