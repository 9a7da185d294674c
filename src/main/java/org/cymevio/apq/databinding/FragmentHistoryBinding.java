package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cymevio.apq.R;
import org.cymevio.apq.views.MyTabs;

/**
 * Views of the History tab: the history and favourites tabs and the frame of their lists.
 */
public final class FragmentHistoryBinding {
    public final RelativeLayout rootView;

    /** the frame of the shown list */
    public final FrameLayout upstream;
    /** the history and favourites tabs */
    public final MyTabs context;

    public FragmentHistoryBinding(RelativeLayout rootView, FrameLayout upstream, MyTabs context) {
        this.rootView = rootView;
        this.upstream = upstream;
        this.context = context;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHistoryBinding bind(View view) {
        return new FragmentHistoryBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flHistory),
                (MyTabs) ViewBindingsUtil.requireChildViewById(view, R.id.myTabs));
    }
}
