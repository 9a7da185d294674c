/*
 * Gives typed access to the views of activity_port_checking. These include the hostname and ports
 * fields, the ports spinner, the check button, the history tabs and frame, and the results list.
 * inflate builds the tree with no parent, and bind looks up each child by id, casts it and passes
 * it to the constructor. The status and navigation bar include is wrapped in its own binding.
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

/**
 * Views of the open ports screen.
 */
public final class ActivityPortCheckingBinding {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final LinearLayout llBody;
    /**
     * The host field whose ports are checked.
     */
    public final EditText etHostname;
    /**
     * Spinner shown next to the ports field. It is a separate view from etPorts, so its choice is
     * not linked to the field's text by this class.
     */
    public final AppCompatSpinner spnrPorts;
    /** the ports field */
    public final EditText etPorts;
    /** the check button */
    public final TextView btnCheckPorts;
    /**
     * Tabs above flHistory. This class only holds both views and does no switching between them.
     */
    public final MyTabs myTabs;
    /**
     * Frame for the history list shown under the tabs.
     */
    public final FrameLayout flHistory;
    /** opens the dialog that picks among the ports of the field */
    public final ImageView imgPortsFilter;
    /** one row per checked port */
    public final LinearLayout llPortResults;

    public ActivityPortCheckingBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, LinearLayout llBody, EditText etHostname, AppCompatSpinner spnrPorts, EditText etPorts, TextView btnCheckPorts, MyTabs myTabs, FrameLayout flHistory, ImageView imgPortsFilter, LinearLayout llPortResults) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.llBody = llBody;
        this.etHostname = etHostname;
        this.spnrPorts = spnrPorts;
        this.etPorts = etPorts;
        this.btnCheckPorts = btnCheckPorts;
        this.myTabs = myTabs;
        this.flHistory = flHistory;
        this.imgPortsFilter = imgPortsFilter;
        this.llPortResults = llPortResults;
    }

    public static ActivityPortCheckingBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller sets rootView as the content
        // view.
        return bind(inflater.inflate(R.layout.activity_port_checking, null, false));
    }

    public static ActivityPortCheckingBinding bind(View view) {
        // Arguments are positional, and several pairs share a type: etHostname and etPorts, llBody
        // and llPortResults, imgBack and imgPortsFilter, rootView and rlHeader. Swapping any pair
        // compiles but wires the wrong view, for example reading the hostname from the ports
        // field.
        return new ActivityPortCheckingBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llBody),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etHostname),
                (AppCompatSpinner) ViewBindingsUtil.requireChildViewById(view, R.id.spnrPorts),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etPorts),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnCheckPorts),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs),
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flHistory),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgPortsFilter),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llPortResults));
    }
}
