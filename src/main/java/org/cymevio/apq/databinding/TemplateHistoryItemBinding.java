/*
 * Creates and binds one history or favourites row. inflate builds template_history_item against
 * the given parent, and bind casts its root to CardView and then finds the seven child views by
 * id. The class holds only those references and sets no text, icons or listeners.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.cymevio.apq.R;

/**
 * Views of one history or favourites row. rootView is the row, cvHistoryItem its clickable
 * card, imgHistoryTool the tool's icon, tvHistoryQuery the query, tvHistoryType the record type,
 * rlHistoryStar the star button with its star imgHistoryStar, rlHistoryDelete the delete button.
 */
public final class TemplateHistoryItemBinding {
    /** the row */
    public final CardView rootView;

    /**
     * cvHistoryItem is looked up as a descendant of the root, so it is a separate card inside the
     * root CardView and never the root itself.
     */
    public final CardView cvHistoryItem;
    public final ImageView imgHistoryTool;
    public final TextView tvHistoryQuery;
    public final TextView tvHistoryType;
    public final RelativeLayout rlHistoryStar;
    public final ImageView imgHistoryStar;
    public final RelativeLayout rlHistoryDelete;

    public TemplateHistoryItemBinding(CardView rootView, CardView cvHistoryItem, ImageView imgHistoryTool, TextView tvHistoryQuery, TextView tvHistoryType, RelativeLayout rlHistoryStar, ImageView imgHistoryStar, RelativeLayout rlHistoryDelete) {
        this.rootView = rootView;
        this.cvHistoryItem = cvHistoryItem;
        this.imgHistoryTool = imgHistoryTool;
        this.tvHistoryQuery = tvHistoryQuery;
        this.tvHistoryType = tvHistoryType;
        this.rlHistoryStar = rlHistoryStar;
        this.imgHistoryStar = imgHistoryStar;
        this.rlHistoryDelete = rlHistoryDelete;
    }

    /**
     * parent only supplies layout params for the new row and is never attached here, so whoever
     * owns the list must add rootView later. A null parent leaves the row without parent layout
     * params.
     */
    public static TemplateHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.template_history_item, parent, false));
    }

    public static TemplateHistoryItemBinding bind(View view) {
        return new TemplateHistoryItemBinding((CardView) view,
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.cvHistoryItem),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgHistoryTool),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvHistoryQuery),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvHistoryType),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryStar),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgHistoryStar),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryDelete));
    }
}
