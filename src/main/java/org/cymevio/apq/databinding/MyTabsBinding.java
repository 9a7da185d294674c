/*
 * Binds the two-tab switcher: bind casts the root to RelativeLayout and fetches its four children
 * by id, throwing NullPointerException that names the first absent id.
 */
package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Holds the views of my_tabs: the background, the sliding indicator and the two tab labels.
 */
public final class MyTabsBinding {
    public final RelativeLayout rootView;

    public final View tabIndicator;
    public final View tabsBackground;
    public final TextView tabTextView1;
    public final TextView tabTextView2;

    public MyTabsBinding(RelativeLayout rootView, View tabIndicator, View tabsBackground, TextView tabTextView1, TextView tabTextView2) {
        this.rootView = rootView;
        this.tabIndicator = tabIndicator;
        this.tabsBackground = tabsBackground;
        this.tabTextView1 = tabTextView1;
        this.tabTextView2 = tabTextView2;
    }

    /**
     * tabIndicator and tabsBackground are taken as plain View without a cast, so their layout
     * class may change freely. The two labels must stay TextViews.
     */
    public static MyTabsBinding bind(View view) {
        return new MyTabsBinding((RelativeLayout) view,
                ViewBindingsUtil.requireChildViewById(view, R.id.tabIndicator),
                ViewBindingsUtil.requireChildViewById(view, R.id.tabsBackground),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tabTextView1),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tabTextView2));
    }
}
