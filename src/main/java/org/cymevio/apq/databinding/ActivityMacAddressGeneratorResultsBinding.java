/*
 * Gives typed access to the views of activity_mac_address_generator_results. inflate builds the
 * tree with no parent, and bind looks up each child by id, casts it and passes it to the
 * constructor. The status and navigation bar include is wrapped in its own binding. Callers show
 * rootView and put the generated addresses into rvMacs.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;

/**
 * Views of the generated MAC addresses list.
 */
public final class ActivityMacAddressGeneratorResultsBinding {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final RecyclerView rvMacs;

    public ActivityMacAddressGeneratorResultsBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, RecyclerView rvMacs) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.rvMacs = rvMacs;
    }

    public static ActivityMacAddressGeneratorResultsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_mac_address_generator_results, null, false));
    }

    public static ActivityMacAddressGeneratorResultsBinding bind(View view) {
        // Constructor arguments are positional. rootView and rlHeader share the type
        // RelativeLayout, so swapping their order in the constructor would still compile but hand
        // each field the other view.
        return new ActivityMacAddressGeneratorResultsBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvMacs));
    }
}
