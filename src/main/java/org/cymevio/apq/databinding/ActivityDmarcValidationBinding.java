/*
 * Holds typed references to the views of the activity_dmarc_validation layout. inflate builds the
 * layout with no parent and passes it to bind. bind finds each view by id, casts it to its field's
 * type and passes them to the constructor in declaration order. The header, the body with the
 * domain field and results, the MyTabs view and the FrameLayout all sit under one RelativeLayout
 * root.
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

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;
import org.cymevio.apq.views.MyTabs;

/**
 * Views of the DMARC validation screen.
 */
public final class ActivityDmarcValidationBinding {
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    /**
     * The header row that holds the back arrow.
     */
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final LinearLayout llBody;
    /** the domain field */
    public final EditText etDomain;
    /** the validate button */
    public final TextView btnValidate;
    /** "no record", errors and the check in progress */
    public final TextView tvDMARCMessage;
    /** the record found, with its tags (NetworkPortsFilterAdapter's DMARC kind) */
    public final RecyclerView rvDMARCResults;
    /**
     * The layout's custom tab control, bound like any other view.
     */
    public final MyTabs myTabs;
    public final FrameLayout flHistory;

    /**
     * The arguments are positional, so a new view means adding it here, as a field, and in bind at
     * the matching position.
     */
    public ActivityDmarcValidationBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, LinearLayout llBody, EditText etDomain, TextView btnValidate, TextView tvDMARCMessage, RecyclerView rvDMARCResults, MyTabs myTabs, FrameLayout flHistory) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.llBody = llBody;
        this.etDomain = etDomain;
        this.btnValidate = btnValidate;
        this.tvDMARCMessage = tvDMARCMessage;
        this.rvDMARCResults = rvDMARCResults;
        this.myTabs = myTabs;
        this.flHistory = flHistory;
    }

    public static ActivityDmarcValidationBinding inflate(LayoutInflater inflater) {
        // The root is not attached, so the caller must add rootView itself, usually with
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_dmarc_validation, null, false));
    }

    public static ActivityDmarcValidationBinding bind(View view) {
        // The casts follow the layout's view types. btnValidate is cast to TextView, so the layout
        // must declare it as a TextView or a subclass of one, or this line throws
        // ClassCastException.
        return new ActivityDmarcValidationBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llBody),
                (EditText) ViewBindingsUtil.requireChildViewById(view, R.id.etDomain),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.btnValidate),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvDMARCMessage),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvDMARCResults),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs),
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flHistory));
    }
}
