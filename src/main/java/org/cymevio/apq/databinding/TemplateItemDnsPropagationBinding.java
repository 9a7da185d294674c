/*
 * Builds one DNS server row of the propagation list and keeps its views. inflate creates
 * template_item_dns_propagation, adds it to parent only when asked, and passes it to bind. bind
 * casts the root to LinearLayout and finds six children by id, including a ProgressBar beside the
 * flag, names and IP list.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.cymevio.apq.R;

/**
 * Views of one DNS server row of the propagation list.
 */
public final class TemplateItemDnsPropagationBinding {
    public final LinearLayout rootView;

    public final ImageView flagIV;
    public final TextView topNameTV;
    public final TextView companyNameTV;
    public final TextView ipNameList;
    public final ProgressBar progressBar;
    public final ImageView dialogImage;

    public TemplateItemDnsPropagationBinding(LinearLayout rootView, ImageView flagIV, TextView topNameTV, TextView companyNameTV, TextView ipNameList, ProgressBar progressBar, ImageView dialogImage) {
        this.rootView = rootView;
        this.flagIV = flagIV;
        this.topNameTV = topNameTV;
        this.companyNameTV = companyNameTV;
        this.ipNameList = ipNameList;
        this.progressBar = progressBar;
        this.dialogImage = dialogImage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TemplateItemDnsPropagationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching gives the root layout params built for
        // parent without adding it. Attaching by hand afterwards means bind always receives the
        // row root rather than parent.
        View root = inflater.inflate(R.layout.template_item_dns_propagation, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing id throws NullPointerException naming it, and a view of another class throws
     * ClassCastException.
     */
    public static TemplateItemDnsPropagationBinding bind(View view) {
        return new TemplateItemDnsPropagationBinding((LinearLayout) view,
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.flagIV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.topNameTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.companyNameTV),
                (TextView) ViewBindingsUtil.requireChildViewById(view, R.id.ipNameList),
                (ProgressBar) ViewBindingsUtil.requireChildViewById(view, R.id.progressBar),
                (ImageView) ViewBindingsUtil.requireChildViewById(view, R.id.dialogImage));
    }
}
