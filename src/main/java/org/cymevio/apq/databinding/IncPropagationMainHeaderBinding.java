package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * The form above the propagation results: host, update, the record to match and the counts.
 */
public final class IncPropagationMainHeaderBinding {
    public final LinearLayout rootView;

    public final EditText hostnameInput;
    public final TextView btnUpdate;
    public final LinearLayout mainMainSetting;
    public final EditText enterRecordEDT;
    public final TextView propagationStartBTN;
    public final TextView resolvedDNSTV;
    public final TextView unresolvedDNSTV;

    public IncPropagationMainHeaderBinding(LinearLayout rootView, EditText hostnameInput, TextView btnUpdate, LinearLayout mainMainSetting, EditText enterRecordEDT, TextView propagationStartBTN, TextView resolvedDNSTV, TextView unresolvedDNSTV) {
        this.rootView = rootView;
        this.hostnameInput = hostnameInput;
        this.btnUpdate = btnUpdate;
        this.mainMainSetting = mainMainSetting;
        this.enterRecordEDT = enterRecordEDT;
        this.propagationStartBTN = propagationStartBTN;
        this.resolvedDNSTV = resolvedDNSTV;
        this.unresolvedDNSTV = unresolvedDNSTV;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncPropagationMainHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncPropagationMainHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_propagation_main_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncPropagationMainHeaderBinding bind(View view) {
        return new IncPropagationMainHeaderBinding((LinearLayout) view,
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.hostnameInput),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnUpdate),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.mainMainSetting),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.enterRecordEDT),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.propagationStartBTN),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.resolvedDNSTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.unresolvedDNSTV));
    }
}
