/*
 * Holds three values and, as an interstitial ad listener, opens the open-port tool when the ad
 * closes, passing a MergedData built from two stored strings. The inflate factory instead fills
 * the same fields from an ad list item layout. It puts the card root into both tvButtonSubmit and
 * btnSubmit and puts the ad frame into etFeedback.
 */
package org.cymevio.apq.databinding;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.cymevio.apq.R;
import org.cymevio.apq.activities.port.PortCheckingActivity;
import org.cymevio.apq.databases.tables.MergedData;
import org.cymevio.apq.enums.AppTool;
import org.cymevio.apq.extensions.ToolPages;
import org.cymevio.apq.interfaces.MyInterstitialAdInterface;

public final class DialogFeedbackBinding implements MyInterstitialAdInterface {
    public final Object btnSubmit;

    public final Object etFeedback;

    public final KeyEvent.Callback tvButtonSubmit;
    /**
     * onClosed casts callback to PortCheckingActivity and both objects to String, so onClosed can
     * run only on instances built here with those runtime types.
     */
    public DialogFeedbackBinding(KeyEvent.Callback callback, Object first, Object second) {
        this.btnSubmit = first;
        this.etFeedback = second;
        this.tvButtonSubmit = callback;
    }

    public DialogFeedbackBinding(RelativeLayout layout, LinearLayout btnSubmit, EditText etFeedback, TextView tvButtonSubmit, TextView view) {
        this.btnSubmit = btnSubmit;
        this.etFeedback = etFeedback;
        this.tvButtonSubmit = tvButtonSubmit;
    }

    public static DialogFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.template_list_item_ad, viewGroup,false);
        // findChildViewById returns null when adFrameHistoryItem is absent, and that leads to the
        // exception below, which names that id's resource name.
        FrameLayout frameLayout = (FrameLayout) ViewBindingsUtil.findChildViewById(R.id.adFrameHistoryItem, view);
        if (frameLayout != null) {
            CardView cardView =(CardView)view;
            return new DialogFeedbackBinding(cardView, cardView, frameLayout);
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.adFrameHistoryItem)));
        }
    }

    // Opens the open-port tool with the stored values once the interstitial ad is closed.
    @Override
    public void onClosed() {
        // System.currentTimeMillis is read at the moment the ad closes, not when the two strings
        // were stored.
        ToolPages.redirectToToolPageByData(AppTool.FIND_OPEN_PORT,(PortCheckingActivity) tvButtonSubmit,new MergedData(-1, ((String)btnSubmit), System.currentTimeMillis(),(String)etFeedback,0,3));
    }
}
