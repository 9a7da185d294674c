package org.cymevio.apq.adapters.lookupAdapters;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.adapters.NetworkPortsFilterAdapter;
import org.cymevio.apq.databinding.FragmentHistoryListBinding;

/**
 * The view holder of the DMARC validation results, which NetworkPortsFilterAdapter (kinds other
 * than 0) lists.
 */
public final class DMARCRecordAdapter {

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public final NetworkPortsFilterAdapter adapter;
        public final FragmentHistoryListBinding binding;

        public MyViewHolder(NetworkPortsFilterAdapter networkPortsFilterAdapter, FragmentHistoryListBinding fragmentHistoryListBinding) {
            // The binding's rootView becomes itemView, and binding and adapter stay fixed for this
            // holder, so every rebind reuses the same views.
            super(fragmentHistoryListBinding.rootView);
            this.adapter = networkPortsFilterAdapter;
            this.binding = fragmentHistoryListBinding;
        }
    }
}
