/*
 * Gives typed access to dialog_networks_list, a card whose only bound child is the networks list.
 * inflate builds it with no parent and bind looks up the list by id.
 */
package org.cymevio.apq.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.R;

/**
 * Views of the saved networks sheet: the card and its list.
 */
public final class DialogNetworksListBinding {
    /**
     * The layout root itself. The cast in bind throws ClassCastException if it is not a CardView.
     */
    public final CardView rootView;

    public final RecyclerView rvNetworks;

    public DialogNetworksListBinding(CardView rootView, RecyclerView rvNetworks) {
        this.rootView = rootView;
        this.rvNetworks = rvNetworks;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static DialogNetworksListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_networks_list, null, false));
    }

    public static DialogNetworksListBinding bind(View view) {
        return new DialogNetworksListBinding((CardView) view,
                (RecyclerView) ViewBindingsUtil.requireChildViewById(view, R.id.rvNetworks));
    }
}
