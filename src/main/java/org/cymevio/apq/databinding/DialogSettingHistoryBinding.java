/*
 * Gives typed access to the views of the history limits sheet. There is no inflate method. bind
 * wraps a view that was already inflated, looks up the card and the two spinners by id, and passes
 * them to the constructor.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import org.cymevio.apq.R;

/**
 * Views of the history limits sheet: the maximum records of history and of favourites.
 */
public final class DialogSettingHistoryBinding {
    public final LinearLayout rootView;

    /**
     * Card inside the LinearLayout root that holds the two spinners.
     */
    public final CardView rootHistory;
    public final AppCompatSpinner sprMaxRecHistory;
    public final AppCompatSpinner sprMaxFvrtRec;

    public DialogSettingHistoryBinding(LinearLayout rootView, CardView rootHistory, AppCompatSpinner sprMaxRecHistory, AppCompatSpinner sprMaxFvrtRec) {
        this.rootView = rootView;
        this.rootHistory = rootHistory;
        this.sprMaxRecHistory = sprMaxRecHistory;
        this.sprMaxFvrtRec = sprMaxFvrtRec;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The two spinners share a type, so their order here and in the constructor must match or the
     * history and favourites limits are swapped.
     */
    public static DialogSettingHistoryBinding bind(View view) {
        return new DialogSettingHistoryBinding((LinearLayout) view,
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.rootHistory),
                (AppCompatSpinner) ViewBindingsUtil.requireChildViewById(view, R.id.sprMaxRecHistory),
                (AppCompatSpinner) ViewBindingsUtil.requireChildViewById(view, R.id.sprMaxFvrtRec));
    }
}
