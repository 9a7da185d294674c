/*
 * Wraps an inflated large ad slot: bind casts the given root to CardView and finds its adFrame
 * child by id, throwing NullPointerException if adFrame is absent.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import org.cymevio.apq.R;

/**
 * A large native ad slot.
 */
public final class IncAdLargeBinding {
    public final CardView rootView;

    public final FrameLayout adFrame;

    public IncAdLargeBinding(CardView rootView, FrameLayout adFrame) {
        this.rootView = rootView;
        this.adFrame = adFrame;
    }

    /**
     * The view passed in must itself be the CardView, or the cast throws ClassCastException.
     */
    public static IncAdLargeBinding bind(View view) {
        return new IncAdLargeBinding((CardView) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFrame));
    }
}
