package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import org.cymevio.apq.R;

/**
 * A small native ad slot.
 */
public final class IncAdSmallBinding {
    public final CardView rootView;

    public final FrameLayout adFrame;

    public IncAdSmallBinding(CardView rootView, FrameLayout adFrame) {
        this.rootView = rootView;
        this.adFrame = adFrame;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static IncAdSmallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncAdSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.inc_ad_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncAdSmallBinding bind(View view) {
        return new IncAdSmallBinding((CardView) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.adFrame));
    }
}
