/*
 * Holds typed references to the propagation form's views, which bind finds once in an already
 * inflated header. bind casts the passed root to LinearLayout and looks up nine children by id
 * through ViewBindingsUtil.requireChildViewById, in the constructor's argument order. After that
 * the instance only carries those references for the screen that owns it.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * The form above the propagation results: host, update, the record to match and the counts. The
 * update button, btnUpdate, is disabled while the servers answer.
 */
public final class IncPropagationMainHeaderBinding {
    public final LinearLayout rootView;

    public final EditText hostnameInput;
    public final TextView btnUpdate;
    public final LinearLayout mainMainSetting;
    public final EditText enterRecordEDT;
    public final TextView resolvedDNSTV;
    public final TextView unresolvedDNSTV;
    public final ImageView imgSetting;
    public final ImageView imgAddDNS;
    public final CheckBox cbCD;

    /**
     * The constructor only stores references and checks nothing, so a call made outside bind may
     * pass null for any view.
     */
    public IncPropagationMainHeaderBinding(LinearLayout rootView, EditText hostnameInput, TextView btnUpdate, LinearLayout mainMainSetting, EditText enterRecordEDT, TextView resolvedDNSTV, TextView unresolvedDNSTV, ImageView imgSetting, ImageView imgAddDNS, CheckBox cbCD) {
        this.rootView = rootView;
        this.hostnameInput = hostnameInput;
        this.btnUpdate = btnUpdate;
        this.mainMainSetting = mainMainSetting;
        this.enterRecordEDT = enterRecordEDT;
        this.resolvedDNSTV = resolvedDNSTV;
        this.unresolvedDNSTV = unresolvedDNSTV;
        this.imgSetting = imgSetting;
        this.imgAddDNS = imgAddDNS;
        this.cbCD = cbCD;
    }

    /**
     * Lookups run left to right, so the first missing id stops binding with a NullPointerException
     * naming that id. A found view of another class fails its cast with ClassCastException
     * instead. No instance is returned on either failure.
     */
    public static IncPropagationMainHeaderBinding bind(View view) {
        return new IncPropagationMainHeaderBinding((LinearLayout) view,
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.hostnameInput),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnUpdate),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.mainMainSetting),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.enterRecordEDT),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.resolvedDNSTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.unresolvedDNSTV),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgSetting),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgAddDNS),
                (CheckBox) ViewBindingsUtil.requireChildViewById(view, R.id.cbCD));
    }
}
