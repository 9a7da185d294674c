/*
 * Gives direct, typed access to the views of the activity_languages layout. inflate builds the
 * view tree and passes it to bind. bind finds each child by id, casts it, and hands everything to
 * the constructor. The status and navigation bar include gets its own nested binding. Callers show
 * rootView and fill rvLanguages.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;

/**
 * Views of the language list.
 */
public final class ActivityLanguagesBinding {
    /**
     * Top of the inflated tree. bind casts the view it is given, so the layout's root element must
     * be a RelativeLayout or a ClassCastException is thrown.
     */
    public final RelativeLayout rootView;

    public final IncStatusBarNavigationBarBinding incStatusBarNavigationBar;
    public final RelativeLayout rlHeader;
    public final ImageView imgBack;
    public final RecyclerView rvLanguages;

    public ActivityLanguagesBinding(RelativeLayout rootView, IncStatusBarNavigationBarBinding incStatusBarNavigationBar, RelativeLayout rlHeader, ImageView imgBack, RecyclerView rvLanguages) {
        this.rootView = rootView;
        this.incStatusBarNavigationBar = incStatusBarNavigationBar;
        this.rlHeader = rlHeader;
        this.imgBack = imgBack;
        this.rvLanguages = rvLanguages;
    }

    public static ActivityLanguagesBinding inflate(LayoutInflater inflater) {
        // With a null parent the tree is not attached to anything and the root element's layout_*
        // attributes are not applied, so the caller must attach rootView itself, for example as
        // the activity's content view.
        return bind(inflater.inflate(R.layout.activity_languages, null, false));
    }

    public static ActivityLanguagesBinding bind(View view) {
        return new ActivityLanguagesBinding((RelativeLayout) view,
                IncStatusBarNavigationBarBinding.bind(ViewBindingsUtil.requireChildViewById(view, R.id.incStatusBarNavigationBar)),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHeader),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgBack),
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvLanguages));
    }
}
