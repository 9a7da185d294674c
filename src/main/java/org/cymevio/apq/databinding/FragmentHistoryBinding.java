package org.cymevio.apq.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.cymevio.apq.views.MyTabs;

/**
 * Views of the History tab: the history and favourites tabs and the frame of their lists.
 */
public final class FragmentHistoryBinding {
    public final RelativeLayout rootView;

    /** the frame of the shown list */
    public final FrameLayout flHistory;
    /** the history and favourites tabs */
    public final MyTabs myTabs;

    public FragmentHistoryBinding(RelativeLayout rootView, FrameLayout flHistory, MyTabs myTabs) {
        this.rootView = rootView;
        this.flHistory = flHistory;
        this.myTabs = myTabs;
    }
}
