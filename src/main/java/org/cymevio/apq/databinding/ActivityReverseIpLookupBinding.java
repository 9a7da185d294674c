/*
 * Gives typed access to the views of activity_reverse_ip_lookup: the IP field, the lookup button,
 * and the history tabs and frame. inflate builds the tree with no parent. bind looks up each child
 * by id, casts it and passes it to the constructor, wrapping the status and navigation bar include
 * in its own binding.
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

import org.cymevio.apq.R;
import org.cymevio.apq.views.MyTabs;

/**
 * Views of the reverse IP lookup screen.
 */
public final class ActivityReverseIpLookupBinding {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final LinearLayout llBody;
    /** the IP address field */
    public final EditText etIpAddress;
    /** the lookup button */
    public final TextView btnLookup;
    /**
     * Tabs placed over flHistory. Switching what the frame shows is left to the caller.
     */
    public final MyTabs myTabs;
    /**
     * Frame that holds the history list under the tabs.
     */
    public final FrameLayout flHistory;

    public ActivityReverseIpLookupBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, LinearLayout llBody, EditText etIpAddress, TextView btnLookup, MyTabs myTabs, FrameLayout flHistory) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.llBody = llBody;
        this.etIpAddress = etIpAddress;
        this.btnLookup = btnLookup;
        this.myTabs = myTabs;
        this.flHistory = flHistory;
    }

    public static ActivityReverseIpLookupBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reverse_ip_lookup, null, false));
    }

    public static ActivityReverseIpLookupBinding bind(View view) {
        // Arguments are positional. rootView and rlHeader are both RelativeLayout, so reordering
        // them compiles but swaps the views. The root cast throws ClassCastException if the
        // layout's root is not a RelativeLayout.
        return new ActivityReverseIpLookupBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llBody),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etIpAddress),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnLookup),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs),
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flHistory));
    }
}
