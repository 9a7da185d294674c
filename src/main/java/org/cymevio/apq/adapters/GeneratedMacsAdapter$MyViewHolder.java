package org.cymevio.apq.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.emoji2.text.MetadataRepo;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;

public final class GeneratedMacsAdapter$MyViewHolder extends RecyclerView$ViewHolder {
    public final IPDataAdapter adapter;
    public final MetadataRepo binding;

    public GeneratedMacsAdapter$MyViewHolder(IPDataAdapter iPDataAdapter, MetadataRepo metadataRepo) {
        // The binding's root is cast to LinearLayout for the item view, so a binding with another
        // root type throws ClassCastException here.
        super((LinearLayout) metadataRepo.mMetadataList);
        this.adapter = iPDataAdapter;
        this.binding = metadataRepo;
        ((ImageView) metadataRepo.mEmojiCharArray).setOnClickListener(new HistoryAdapter$MyViewHolder$$ExternalSyntheticLambda0(6, this, iPDataAdapter));
    }
}
