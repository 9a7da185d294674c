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
 * Views of one history or favourites row. layoutNode is the row, innerCoordinator its clickable
 * card, head the tool's icon, tail the query, outerCoordinator the record type, cachedDiffer the
 * star button with its star current, buffer the delete button.
 */
public final class TemplateHistoryItemBinding {
    public final CardView rootView;

    /** the row */
    public final CardView layoutNode;
    public final CardView innerCoordinator;
    public final ImageView head;
    public final TextView tail;
    public final TextView outerCoordinator;
    public final RelativeLayout cachedDiffer;
    public final ImageView current;
    public final RelativeLayout buffer;

    public TemplateHistoryItemBinding(CardView rootView, CardView layoutNode, CardView innerCoordinator, ImageView head, TextView tail, TextView outerCoordinator, RelativeLayout cachedDiffer, ImageView current, RelativeLayout buffer) {
        this.rootView = rootView;
        this.layoutNode = layoutNode;
        this.innerCoordinator = innerCoordinator;
        this.head = head;
        this.tail = tail;
        this.outerCoordinator = outerCoordinator;
        this.cachedDiffer = cachedDiffer;
        this.current = current;
        this.buffer = buffer;
    }

    public static TemplateHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.template_history_item, parent, false));
    }

    public static TemplateHistoryItemBinding bind(View view) {
        return new TemplateHistoryItemBinding((CardView) view,
                (CardView) view,
                (CardView) ViewBindingsUtil.requireChildViewById(view, R.id.cvHistoryItem),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgHistoryTool),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvHistoryQuery),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvHistoryType),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryStar),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgHistoryStar),
                (RelativeLayout) ViewBindingsUtil.requireChildViewById(view, R.id.rlHistoryDelete));
    }
}
