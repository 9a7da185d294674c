/*
 * Holds typed references to the widgets of the DNS lookup screen, so callers reach them without
 * findViewById. inflate builds the layout and fills every field through the second constructor.
 * The first constructor accepts a different set of widget types, which is why most fields are
 * declared as View or Object rather than their concrete classes. Callers that need a widget's own
 * methods must cast the field to the type that inflate stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.cymevio.apq.R;
import org.cymevio.apq.views.MyTabs;

public final class ActivityDnsLookupBinding {
    public final View adFrameDNSLookup;
    public final TextView btnLookup;
    /**
     * Holds the EditText from inflate but is typed as TextView, so the first constructor's plain
     * TextView also fits; cast it to EditText before using editing methods.
     */
    public final TextView etHostName;
    public final View flDNSLookup;
    public final View imgPropagationBack;
    /**
     * Holds the include's IncStatusBarNavigationBarBinding when built by inflate, but a TextView
     * when built by the first constructor, so check the type before casting.
     */
    public final Object incStatusBarNavigationBar;
    public final LinearLayout llHeader;
    public final View myTabs;
    public final View rlAd;
    public final View rlHistoryAndAd;
    public final View rootView;
    /**
     * A RecyclerView after inflate, so setting its adapter needs a cast.
     */
    public final View rvDNSRecordsType;
    public final View spnrDNS;

    /**
     * Arguments are matched to fields by position, not by type: llHeader comes first, rootView
     * receives a LottieAnimationView, and every other field gets a TextView. Bindings made here
     * therefore hold different widget types from those inflate stores.
     */
    public ActivityDnsLookupBinding(LinearLayout llHeader, LottieAnimationView rootView, TextView btnLookup, TextView rlAd, TextView rlHistoryAndAd, TextView adFrameDNSLookup, TextView flDNSLookup, TextView etHostName, TextView imgPropagationBack, TextView incStatusBarNavigationBar, TextView myTabs, TextView rvDNSRecordsType, TextView spnrDNS) {
        this.llHeader = llHeader;
        this.rootView = rootView;
        this.btnLookup = btnLookup;
        this.rlAd = rlAd;
        this.rlHistoryAndAd = rlHistoryAndAd;
        this.adFrameDNSLookup = adFrameDNSLookup;
        this.flDNSLookup = flDNSLookup;
        this.etHostName = etHostName;
        this.imgPropagationBack = imgPropagationBack;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.myTabs = myTabs;
        this.rvDNSRecordsType = rvDNSRecordsType;
        this.spnrDNS = spnrDNS;
    }

    public ActivityDnsLookupBinding(RelativeLayout rootView, FrameLayout adFrameDNSLookup, TextView btnLookup, EditText etHostName, FrameLayout flDNSLookup, ImageView imgPropagationBack, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, LinearLayout llHeader, MyTabs myTabs, RelativeLayout rlAd, RelativeLayout rlHistoryAndAd, RecyclerView rvDNSRecordsType, AppCompatSpinner spnrDNS) {
        this.rootView = rootView;
        this.adFrameDNSLookup = adFrameDNSLookup;
        this.btnLookup = btnLookup;
        this.etHostName = etHostName;
        this.flDNSLookup = flDNSLookup;
        this.imgPropagationBack = imgPropagationBack;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.llHeader = llHeader;
        this.myTabs = myTabs;
        this.rlAd = rlAd;
        this.rlHistoryAndAd = rlHistoryAndAd;
        this.rvDNSRecordsType = rvDNSRecordsType;
        this.spnrDNS = spnrDNS;
    }

    /**
     * The DNS lookup form (activity_dns_lookup), through the second constructor.
     */
    public static ActivityDnsLookupBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned rootView is detached and
        // the caller must attach it, for example with setContentView.
        View view = inflater.inflate(R.layout.activity_dns_lookup, null, false);
        // Arguments are positional. The root must be a RelativeLayout and each child's cast must
        // match its type in the layout, or a ClassCastException is thrown here.
        return new ActivityDnsLookupBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFrameDNSLookup),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnLookup),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etHostName),
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flDNSLookup),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgPropagationBack),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llHeader),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlAd),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryAndAd),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvDNSRecordsType),
                (AppCompatSpinner) ViewBindingsUtil.requireChildViewById(view, R.id.spnrDNS));
    }
}
