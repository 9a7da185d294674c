/*
 * Holds typed references to the MAC address lookup screen: the input field and check button, a
 * results panel with several text views, a not-found animation, an ad card and the header. inflate
 * builds activity_mac_address_lookup detached, finds its seventeen children by id and passes them
 * with the root to the single constructor, which stores each one unchanged. Every field keeps its
 * concrete widget type.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import org.cymevio.apq.R;

public final class ActivityMacAddressLookupBinding {
    public final FrameLayout ADFrameMacLookup;
    public final RelativeLayout RLMACAddressLookup;
    public final TextView btnCheck;
    public final CardView cardAd;
    public final EditText etMac;
    public final ImageView imgBack;
    /**
     * The include's own binding from IncStatusBarNavigationBarBinding.bind, not the include's root
     * view.
     */
    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final LinearLayout llMacResults;
    public final LottieAnimationView lottieMACNotFound;
    /**
     * A RelativeLayout here, while the MAC address generator's rlHeader is a LinearLayout; each
     * binding follows the type in its own layout.
     */
    public final RelativeLayout rlHeader;
    public final RelativeLayout rootView;
    public final ScrollView svBody;
    public final TextView tvExampleMAC;
    public final TextView tvMacAddress;
    public final TextView tvMacAddressEnd;
    public final TextView tvMacAddressPrefix;
    public final TextView tvMacAddressStart;
    public final TextView tvMacAddressVendor;

    /**
     * Takes the root first, then the children in alphabetical order of their ids, which is the
     * order inflate passes them. A new widget must be added at the same position in both places.
     */
    public ActivityMacAddressLookupBinding(RelativeLayout rootView, FrameLayout ADFrameMacLookup, RelativeLayout RLMACAddressLookup, TextView btnCheck, CardView cardAd, EditText etMac, ImageView imgBack, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, LinearLayout llMacResults, LottieAnimationView lottieMACNotFound, RelativeLayout rlHeader, ScrollView svBody, TextView tvExampleMAC, TextView tvMacAddress, TextView tvMacAddressEnd, TextView tvMacAddressPrefix, TextView tvMacAddressStart, TextView tvMacAddressVendor) {
        this.rootView = rootView;
        this.ADFrameMacLookup = ADFrameMacLookup;
        this.RLMACAddressLookup = RLMACAddressLookup;
        this.btnCheck = btnCheck;
        this.cardAd = cardAd;
        this.etMac = etMac;
        this.imgBack = imgBack;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.llMacResults = llMacResults;
        this.lottieMACNotFound = lottieMACNotFound;
        this.rlHeader = rlHeader;
        this.svBody = svBody;
        this.tvExampleMAC = tvExampleMAC;
        this.tvMacAddress = tvMacAddress;
        this.tvMacAddressEnd = tvMacAddressEnd;
        this.tvMacAddressPrefix = tvMacAddressPrefix;
        this.tvMacAddressStart = tvMacAddressStart;
        this.tvMacAddressVendor = tvMacAddressVendor;
    }

    /**
     * Inflates without a parent, so the caller attaches rootView; the root must be a
     * RelativeLayout, or the cast below throws.
     */
    public static ActivityMacAddressLookupBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_mac_address_lookup, null, false);
        // The last six arguments are all TextViews in a row, from tvExampleMAC to
        // tvMacAddressVendor. Reordering those lines still compiles but puts, for example, the
        // vendor view into the prefix field.
        return new ActivityMacAddressLookupBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.ADFrameMacLookup),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.RLMACAddressLookup),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnCheck),
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.cardAd),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etMac),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llMacResults),
                (LottieAnimationView) ViewBindingsUtil.requireChildViewById(view, R.id.lottieMACNotFound),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ScrollView) ViewBindingsUtil.requireChildViewById(view, R.id.svBody),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvExampleMAC),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacAddress),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacAddressEnd),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacAddressPrefix),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacAddressStart),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvMacAddressVendor));
    }
}
