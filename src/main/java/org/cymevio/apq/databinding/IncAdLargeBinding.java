package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    public CardView getRoot() {
        return rootView;
    }

    public static IncAdLargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncAdLargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_ad_large, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncAdLargeBinding bind(View view) {
        return new IncAdLargeBinding((CardView) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFrame));
    }
}
