/*
 * Binds one DNS lookup result item layout: domain, type, TTL, record and address text views,
 * layouts for the record and address blocks, a show-more row, and a sub-header with three numbered
 * heading and value pairs. inflate creates the view tree and optionally attaches it to a parent.
 * It then looks up each of the twenty children by id and passes them to the constructor after the
 * root. getRoot exposes the LinearLayout root.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * All twenty-one fields are public and final, assigned once in the constructor.
 */
public final class TemplateDnsLookupResultItemBinding {
    public final LinearLayout llAddress;
    public final LinearLayout llDNSLookupResultsSubHeader;
    public final LinearLayout llDnsResultAddressShowMore;
    public final LinearLayout llRecord;
    public final TextView tvDNSResultAddressHeading;
    public final TextView tvDNSResultRecordHeading;
    public final TextView tvDnsResultAddress;
    public final TextView tvDnsResultDomain;
    public final TextView tvDnsResultRecord;
    /**
     * The three sub-header slots are told apart only by a numeric suffix. Slot 2, for example, is
     * tvDnsResultSubHeaderHeading2, tvDnsResultSubHeaderPortion2 and tvDnsResultSubHeaderValue2,
     * and inflate looks up each slot's ids the same way.
     */
    public final TextView tvDnsResultSubHeaderHeading1;
    public final TextView tvDnsResultSubHeaderHeading2;
    public final TextView tvDnsResultSubHeaderHeading3;
    /**
     * The Portion fields are LinearLayouts despite the tv prefix, and inflate casts those ids to
     * LinearLayout.
     */
    public final LinearLayout tvDnsResultSubHeaderPortion1;
    public final LinearLayout tvDnsResultSubHeaderPortion2;
    public final LinearLayout tvDnsResultSubHeaderPortion3;
    public final TextView tvDnsResultSubHeaderValue1;
    public final TextView tvDnsResultSubHeaderValue2;
    public final TextView tvDnsResultSubHeaderValue3;
    public final TextView tvDnsResultTTL;
    public final TextView tvDnsResultType;
    /**
     * Root of template_dns_lookup_result_item, cast to LinearLayout in inflate.
     */
    public final LinearLayout rootView;

    /**
     * Parameters are rootView, then the children in the same order inflate passes them. There is a
     * run of eight adjacent TextView parameters, so swapping two of them still compiles and binds
     * the wrong view to a field.
     */
    public TemplateDnsLookupResultItemBinding(LinearLayout rootView, LinearLayout llAddress, LinearLayout llDNSLookupResultsSubHeader, LinearLayout llDnsResultAddressShowMore, LinearLayout llRecord, TextView tvDNSResultAddressHeading, TextView tvDNSResultRecordHeading, TextView tvDnsResultAddress, TextView tvDnsResultDomain, TextView tvDnsResultRecord, TextView tvDnsResultSubHeaderHeading1, TextView tvDnsResultSubHeaderHeading2, TextView tvDnsResultSubHeaderHeading3, LinearLayout tvDnsResultSubHeaderPortion1, LinearLayout tvDnsResultSubHeaderPortion2, LinearLayout tvDnsResultSubHeaderPortion3, TextView tvDnsResultSubHeaderValue1, TextView tvDnsResultSubHeaderValue2, TextView tvDnsResultSubHeaderValue3, TextView tvDnsResultTTL, TextView tvDnsResultType) {
        this.rootView = rootView;
        this.llAddress = llAddress;
        this.llDNSLookupResultsSubHeader = llDNSLookupResultsSubHeader;
        this.llDnsResultAddressShowMore = llDnsResultAddressShowMore;
        this.llRecord = llRecord;
        this.tvDNSResultAddressHeading = tvDNSResultAddressHeading;
        this.tvDNSResultRecordHeading = tvDNSResultRecordHeading;
        this.tvDnsResultAddress = tvDnsResultAddress;
        this.tvDnsResultDomain = tvDnsResultDomain;
        this.tvDnsResultRecord = tvDnsResultRecord;
        this.tvDnsResultSubHeaderHeading1 = tvDnsResultSubHeaderHeading1;
        this.tvDnsResultSubHeaderHeading2 = tvDnsResultSubHeaderHeading2;
        this.tvDnsResultSubHeaderHeading3 = tvDnsResultSubHeaderHeading3;
        this.tvDnsResultSubHeaderPortion1 = tvDnsResultSubHeaderPortion1;
        this.tvDnsResultSubHeaderPortion2 = tvDnsResultSubHeaderPortion2;
        this.tvDnsResultSubHeaderPortion3 = tvDnsResultSubHeaderPortion3;
        this.tvDnsResultSubHeaderValue1 = tvDnsResultSubHeaderValue1;
        this.tvDnsResultSubHeaderValue2 = tvDnsResultSubHeaderValue2;
        this.tvDnsResultSubHeaderValue3 = tvDnsResultSubHeaderValue3;
        this.tvDnsResultTTL = tvDnsResultTTL;
        this.tvDnsResultType = tvDnsResultType;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TemplateDnsLookupResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view. When attaching is asked for, it
        // happens in the next step instead, and the binding is returned either way.
        View view = inflater.inflate(R.layout.template_dns_lookup_result_item, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        // The view is attached before the lookups below, so a cast that fails there leaves it in
        // parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // Each id is cast to its field's type, so a view of another class under that id throws
        // ClassCastException. The argument order must match the constructor's exactly.
        return new TemplateDnsLookupResultItemBinding((LinearLayout) view,
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llAddress),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llDNSLookupResultsSubHeader),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llDnsResultAddressShowMore),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llRecord),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDNSResultAddressHeading),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDNSResultRecordHeading),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultAddress),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultDomain),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultRecord),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderHeading1),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderHeading2),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderHeading3),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderPortion1),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderPortion2),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderPortion3),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderValue1),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderValue2),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultSubHeaderValue3),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultTTL),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDnsResultType));
    }
}
