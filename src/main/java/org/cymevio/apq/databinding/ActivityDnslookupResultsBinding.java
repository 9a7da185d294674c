/*
 * Holds references to the DNS lookup results screen: a header, a loading panel, a scrolling body,
 * five ad slots and twelve result sections, one for each record type from A to TXT. inflate looks
 * up each include by id, wraps the ads with IncAdLargeBinding.bind and each record section with
 * bindResult, then hands everything to the second constructor. The first constructor takes
 * LinearLayouts, a LottieAnimationView and TextViews for the same fields. For that reason the
 * fields are declared as Object, View or ViewGroup, and callers cast them to what inflate stored.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.navigation.NavDeepLinkBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.cymevio.apq.R;

public final class ActivityDnslookupResultsBinding {
    public final View imgBack;
    /**
     * After inflate, each incAd field is an IncAdLargeBinding; incAdSmall is bound the same way as
     * the four large slots.
     */
    public final Object incAdLarge1;
    public final Object incAdLarge2;
    public final Object incAdLarge3;
    public final Object incAdLarge4;
    public final Object incAdSmall;
    /**
     * After inflate, each incResult field holds the NavDeepLinkBuilder that bindResult made for
     * that record type; cast it back to reach that section's heading and list.
     */
    public final Object incResultA;
    public final Object incResultAAAA;
    public final Object incResultCAA;
    public final Object incResultCNAME;
    public final Object incResultDNSKEY;
    public final Object incResultDS;
    public final Object incResultMX;
    public final Object incResultNS;
    public final Object incResultPTR;
    public final Object incResultSOA;
    public final Object incResultSRV;
    public final Object incResultTXT;
    public final Object incStatusBarNavigationBar;
    /**
     * A RelativeLayout after inflate and a LinearLayout from the first constructor, hence
     * ViewGroup; rlLoading follows the same rule.
     */
    public final ViewGroup rlHeader;
    public final ViewGroup rlLoading;
    public final ViewGroup rootView;
    public final View svBody;
    public final TextView tvToolbarHeading;

    /**
     * Values are stored by position, not by type: incResultCNAME receives a LottieAnimationView
     * and svBody a TextView. Bindings built here therefore differ in type from those inflate
     * builds.
     */
    public ActivityDnslookupResultsBinding(LinearLayout rootView, LinearLayout rlHeader, LinearLayout rlLoading, LinearLayout imgBack, LinearLayout incAdLarge1, LinearLayout incAdLarge2, LinearLayout incAdLarge3, LinearLayout incAdLarge4, LinearLayout incAdSmall, LinearLayout incResultA, LinearLayout incResultAAAA, LinearLayout incResultCAA, LottieAnimationView incResultCNAME, TextView tvToolbarHeading, TextView incResultDNSKEY, TextView incResultDS, TextView incResultMX, TextView incResultNS, TextView incResultPTR, TextView incResultSOA, TextView incResultSRV, TextView incResultTXT, TextView incStatusBarNavigationBar, TextView svBody) {
        this.rootView = rootView;
        this.rlHeader = rlHeader;
        this.rlLoading = rlLoading;
        this.imgBack = imgBack;
        this.incAdLarge1 = incAdLarge1;
        this.incAdLarge2 = incAdLarge2;
        this.incAdLarge3 = incAdLarge3;
        this.incAdLarge4 = incAdLarge4;
        this.incAdSmall = incAdSmall;
        this.incResultA = incResultA;
        this.incResultAAAA = incResultAAAA;
        this.incResultCAA = incResultCAA;
        this.incResultCNAME = incResultCNAME;
        this.tvToolbarHeading = tvToolbarHeading;
        this.incResultDNSKEY = incResultDNSKEY;
        this.incResultDS = incResultDS;
        this.incResultMX = incResultMX;
        this.incResultNS = incResultNS;
        this.incResultPTR = incResultPTR;
        this.incResultSOA = incResultSOA;
        this.incResultSRV = incResultSRV;
        this.incResultTXT = incResultTXT;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.svBody = svBody;
    }

    /**
     * Stores its twenty-four arguments unchanged and performs no lookup, so any caller using it
     * directly must already hold the right views.
     */
    public ActivityDnslookupResultsBinding(RelativeLayout rootView, ImageView imgBack, IncAdLargeBinding incAdLarge1, IncAdLargeBinding incAdLarge2, IncAdLargeBinding incAdLarge3, IncAdLargeBinding incAdLarge4, IncAdLargeBinding incAdSmall, NavDeepLinkBuilder incResultA, NavDeepLinkBuilder incResultAAAA, NavDeepLinkBuilder incResultCAA, NavDeepLinkBuilder incResultCNAME, NavDeepLinkBuilder incResultDNSKEY, NavDeepLinkBuilder incResultDS, NavDeepLinkBuilder incResultMX, NavDeepLinkBuilder incResultNS, NavDeepLinkBuilder incResultPTR, NavDeepLinkBuilder incResultSOA, NavDeepLinkBuilder incResultSRV, NavDeepLinkBuilder incResultTXT, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, RelativeLayout rlLoading, ScrollView svBody, TextView tvToolbarHeading) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.incAdLarge1 = incAdLarge1;
        this.incAdLarge2 = incAdLarge2;
        this.incAdLarge3 = incAdLarge3;
        this.incAdLarge4 = incAdLarge4;
        this.incAdSmall = incAdSmall;
        this.incResultA = incResultA;
        this.incResultAAAA = incResultAAAA;
        this.incResultCAA = incResultCAA;
        this.incResultCNAME = incResultCNAME;
        this.incResultDNSKEY = incResultDNSKEY;
        this.incResultDS = incResultDS;
        this.incResultMX = incResultMX;
        this.incResultNS = incResultNS;
        this.incResultPTR = incResultPTR;
        this.incResultSOA = incResultSOA;
        this.incResultSRV = incResultSRV;
        this.incResultTXT = incResultTXT;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.rlLoading = rlLoading;
        this.svBody = svBody;
        this.tvToolbarHeading = tvToolbarHeading;
    }

    /**
     * The DNS lookup results (activity_dnslookup_results), through the second constructor.
     */
    public static ActivityDnslookupResultsBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent, so the caller attaches rootView.
        View view = inflater.inflate(R.layout.activity_dnslookup_results, null, false);
        // A positional call: rlHeader and rlLoading are both RelativeLayouts, and all twelve
        // bindResult calls return the same type. Swapping two such lines still compiles but puts,
        // for example, the MX section into the incResultNS field.
        return new ActivityDnslookupResultsBinding((RelativeLayout) view,
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                IncAdLargeBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAdLarge1)),
                IncAdLargeBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAdLarge2)),
                IncAdLargeBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAdLarge3)),
                IncAdLargeBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAdLarge4)),
                IncAdLargeBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incAdSmall)),
                bindResult(view, R.id.incResultA),
                bindResult(view, R.id.incResultAAAA),
                bindResult(view, R.id.incResultCAA),
                bindResult(view, R.id.incResultCNAME),
                bindResult(view, R.id.incResultDNSKEY),
                bindResult(view, R.id.incResultDS),
                bindResult(view, R.id.incResultMX),
                bindResult(view, R.id.incResultNS),
                bindResult(view, R.id.incResultPTR),
                bindResult(view, R.id.incResultSOA),
                bindResult(view, R.id.incResultSRV),
                bindResult(view, R.id.incResultTXT),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlLoading),
                (ScrollView) ViewBindingsUtil.requireChildViewById(view, R.id.svBody),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvToolbarHeading));
    }

    /**
     * One record type's section (inc_dns_lookup_result): context = the section (LinearLayout),
     * intent = its heading (TextView), graph = its rows (RecyclerView, DnsRecordAdapter).
     */
    private static NavDeepLinkBuilder bindResult(View view, int id) {
        // Finds the section within the whole screen first, then finds the heading and list inside
        // that section only. All twelve sections can therefore reuse the child ids
        // tvDnsResultSectionHeading and rvDnsResultSection and still resolve to their own views.
        View section = ViewBindingsUtil.requireChildViewById(view, id);
        // The section root is cast to LinearLayout, so each included section layout must have a
        // LinearLayout at its root.
        return new NavDeepLinkBuilder((LinearLayout) section,
                (TextView) ViewBindingsUtil.requireChildViewById(section, R.id.tvDnsResultSectionHeading),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(section, R.id.rvDnsResultSection),
                null, 6);
    }
}
