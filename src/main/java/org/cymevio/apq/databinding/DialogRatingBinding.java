/*
 * Gives typed access to the views of dialog_rating: the texts, the RatingBar and the button.
 * inflate builds the tree with no parent, and bind looks up each child by id, casts it and passes
 * it to the constructor.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of the rating dialog: heading, description, stars and the button with its label.
 */
public final class DialogRatingBinding {
    public final LinearLayout rootView;

    /** the heading */
    public final TextView tvRatingHeading;
    /** the description */
    public final TextView tvRatingDescription;
    /**
     * The stars. This class reads no value from it.
     */
    public final RatingBar ratingBar;
    /** the button */
    public final LinearLayout llRatingButton;
    /** the button's label */
    public final TextView tvRatingButton;

    public DialogRatingBinding(LinearLayout rootView, TextView tvRatingHeading, TextView tvRatingDescription, RatingBar ratingBar, LinearLayout llRatingButton, TextView tvRatingButton) {
        this.rootView = rootView;
        this.tvRatingHeading = tvRatingHeading;
        this.tvRatingDescription = tvRatingDescription;
        this.ratingBar = ratingBar;
        this.llRatingButton = llRatingButton;
        this.tvRatingButton = tvRatingButton;
    }

    public static DialogRatingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_rating, null, false));
    }

    public static DialogRatingBinding bind(View view) {
        // Arguments are positional. Three are TextView and two are LinearLayout, so reordering
        // compiles but swaps, for example, the heading and the description.
        return new DialogRatingBinding((LinearLayout) view,
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvRatingHeading),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvRatingDescription),
                (RatingBar) ViewBindingsUtil.requireChildViewById(view, R.id.ratingBar),
                (LinearLayout) ViewBindingsUtil.requireChildViewById(view, R.id.llRatingButton),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvRatingButton));
    }
}
