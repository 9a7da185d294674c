/*
 * Gives typed access to the views of activity_main: the fragment frame, the status and navigation
 * bar include and the bottom bar. It has no bind method. inflate inflates the layout and looks up
 * the children in one step, so a binding can only come from a fresh inflation.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import bottombar.BottomBar;

import org.cymevio.apq.R;

/**
 * Holds the views of the main screen: the fragment container and the bottom bar.
 */
public final class ActivityMainBinding {
    public final RelativeLayout rootView;

    public final FrameLayout flMain;
    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final BottomBar bottomBar;

    public ActivityMainBinding(RelativeLayout rootView, FrameLayout flMain, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, BottomBar bottomBar) {
        this.rootView = rootView;
        this.flMain = flMain;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.bottomBar = bottomBar;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must set rootView as the content
        // view before anything inside it is visible.
        View view = layoutInflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((RelativeLayout) view,
                (FrameLayout) ViewBindingsUtil.requireChildViewById(view, R.id.flMain),
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (BottomBar) ViewBindingsUtil.requireChildViewById(view, R.id.bottomBar));
    }
}
