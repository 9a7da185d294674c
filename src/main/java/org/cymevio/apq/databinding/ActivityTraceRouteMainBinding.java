/*
 * Gives typed access to the views shared by two results layouts, chosen by the layout id given to
 * inflate. The two views that only one layout has are looked up with findChildViewById instead of
 * the require variant. Callers must therefore null-check hopNumber and progressBarTracerouteMain.
 * All other views are looked up the same way for both layouts.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;

/**
 * Views of a results list screen: the traceroute hops (activity_trace_route_main) and the DNS
 * propagation servers (activity_propagation_main). llTracerouteMainHeader holds the list: a plain
 * layout for the hops, the pull-to-refresh layout for the servers. The propagation screen has no hop
 * counter and no progress bar, so those two are null there.
 */
public final class ActivityTraceRouteMainBinding {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final TextView tvToolbarHeading;
    /**
     * Typed as plain View with no cast, so the one field fits whatever container class each layout
     * uses. Callers must cast it themselves.
     */
    public final View llTracerouteMainHeader;
    /**
     * May be null. Check it before setting the hop count.
     */
    public final TextView hopNumber;
    public final ProgressBar progressBarTracerouteMain;
    /**
     * The results list in both layouts.
     */
    public final RecyclerView rvTracerouteResults;

    public ActivityTraceRouteMainBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, TextView tvToolbarHeading, View llTracerouteMainHeader, TextView hopNumber, ProgressBar progressBarTracerouteMain, RecyclerView rvTracerouteResults) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.tvToolbarHeading = tvToolbarHeading;
        this.llTracerouteMainHeader = llTracerouteMainHeader;
        this.hopNumber = hopNumber;
        this.progressBarTracerouteMain = progressBarTracerouteMain;
        this.rvTracerouteResults = rvTracerouteResults;
    }

    /**
     * Inflates activity_trace_route_main or activity_propagation_main.
     */
    public static ActivityTraceRouteMainBinding inflate(LayoutInflater inflater, int layout) {
        // layout must have a RelativeLayout root or the cast below fails. It is inflated with no
        // parent, so the caller attaches rootView.
        View view = inflater.inflate(layout, null, false);
        // findChildViewById takes the id first and the view second, the reverse of
        // requireChildViewById.
        return new ActivityTraceRouteMainBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvToolbarHeading),
                ViewBindingsUtil.requireChildViewById(view, R.id.llTracerouteMainHeader),
                (TextView) ViewBindingsUtil.findChildViewById(R.id.hopNumber, view),
                (ProgressBar) ViewBindingsUtil.findChildViewById(R.id.progressBarTracerouteMain, view),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvTracerouteResults));
    }
}
