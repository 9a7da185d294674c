package org.cymevio.apq.adapters.lookupAdapters;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import org.cymevio.apq.adapters.NetworkPortsFilterAdapter;
import org.cymevio.apq.databinding.FragmentHistoryListBinding;

public final class DMARCRecordAdapter$MyViewHolder extends RecyclerView$ViewHolder {
    public final NetworkPortsFilterAdapter adapter;
    public final FragmentHistoryListBinding binding;

    public DMARCRecordAdapter$MyViewHolder(NetworkPortsFilterAdapter networkPortsFilterAdapter, FragmentHistoryListBinding fragmentHistoryListBinding) {
        // The binding's rootView becomes itemView, and binding and adapter stay fixed for this
        // holder, so every rebind reuses the same views.
        super(fragmentHistoryListBinding.rootView);
        this.adapter = networkPortsFilterAdapter;
        this.binding = fragmentHistoryListBinding;
    }
}
