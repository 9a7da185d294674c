package org.cymevio.apq.adapters;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.databinding.TemplateItemMacGeneratedBinding;

/**
 * The view holder of the generated MAC addresses, which IPDataAdapter (type 2) lists.
 */
public final class GeneratedMacsAdapter {

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public final IPDataAdapter adapter;
        public final TemplateItemMacGeneratedBinding binding;

        public MyViewHolder(IPDataAdapter iPDataAdapter, TemplateItemMacGeneratedBinding itemBinding) {
            // The binding's root is cast to LinearLayout for the item view, so a binding with another
            // root type throws ClassCastException here.
            super((LinearLayout) itemBinding.rootView);
            this.adapter = iPDataAdapter;
            this.binding = itemBinding;
            ((ImageView) itemBinding.imgCopyMac).setOnClickListener(new MacAddressCopyListener(6, this, iPDataAdapter));
        }
    }
}
