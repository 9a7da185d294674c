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

    public static MyTabsBinding bind(View view) {
        int[] ids = {R.id.tabIndicator, R.id.tabsBackground, R.id.tabTextView1, R.id.tabTextView2};
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new MyTabsBinding((RelativeLayout) view, view.findViewById(R.id.tabIndicator), view.findViewById(R.id.tabsBackground),
                (TextView) view.findViewById(R.id.tabTextView1), (TextView) view.findViewById(R.id.tabTextView2));
    }
}
