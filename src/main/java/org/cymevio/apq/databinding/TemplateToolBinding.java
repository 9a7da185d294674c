/*
 * Builds one tool tile. inflate creates template_tool and adds it to parent only when
 * attachToParent is true, and bind casts the root to CardView and finds imgTool and tvTool by id.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.cymevio.apq.R;

/**
 * Views of one tool tile: its icon and name.
 */
public final class TemplateToolBinding {
    public final CardView rootView;

    public final ImageView imgTool;
    public final TextView tvTool;

    public TemplateToolBinding(CardView rootView, ImageView imgTool, TextView tvTool) {
        this.rootView = rootView;
        this.imgTool = imgTool;
        this.tvTool = tvTool;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static TemplateToolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tile is inflated unattached so the returned root is the tile and not parent, then
        // added by hand. This means parent must be non-null when attaching.
        View root = inflater.inflate(R.layout.template_tool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TemplateToolBinding bind(View view) {
        return new TemplateToolBinding((CardView) view,
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.imgTool),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.tvTool));
    }
}
