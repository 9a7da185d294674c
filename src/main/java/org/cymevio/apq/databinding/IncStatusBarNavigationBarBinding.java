package org.cymevio.apq.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import org.cymevio.apq.R;

/**
 * Holds the two spacer views of inc_status_bar_navigation_bar. BaseActivity sizes the first to the
 * status bar and the second to the navigation bar, so screens drawn edge to edge keep their content
 * clear of both bars.
 */
public final class IncStatusBarNavigationBarBinding {
    public final RelativeLayout rootView;

    /**
     * The status-bar spacer, at the top of the screen.
     */
    public final View viewStatusBar;
    /**
     * The navigation-bar spacer, at the bottom of the screen.
     */
    public final View viewNavigationBar;

    public IncStatusBarNavigationBarBinding(RelativeLayout rootView, View viewStatusBar, View viewNavigationBar) {
        this.rootView = rootView;
        this.viewStatusBar = viewStatusBar;
        this.viewNavigationBar = viewNavigationBar;
    }

    public static IncStatusBarNavigationBarBinding bind(View view) {
        return new IncStatusBarNavigationBarBinding((RelativeLayout) view,
                ViewBindingsUtil.requireChildViewById(view, R.id.viewStatusBar),
                ViewBindingsUtil.requireChildViewById(view, R.id.viewNavigationBar));
    }
}
