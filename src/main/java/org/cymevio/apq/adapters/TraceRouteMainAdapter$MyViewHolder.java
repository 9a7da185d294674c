package org.cymevio.apq.adapters;

import android.view.View;

import androidx.emoji2.text.MetadataRepo;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;

public final class TraceRouteMainAdapter$MyViewHolder extends RecyclerView$ViewHolder {
    /**
     * The constructor does not set this, so it stays null until assigned after creation.
     */
    public MetadataRepo binding;

    public TraceRouteMainAdapter$MyViewHolder(View view) {
        super(view);
    }
}
