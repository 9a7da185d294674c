package org.cymevio.apq.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.cymevio.apq.databinding.TemplateItemTracerouteBinding;
import org.cymevio.apq.databinding.TemplateItemTracerouteMissedBinding;

/**
 * The view holders of the traceroute hops, which IPDataAdapter (type 3) lists: a hop that answered
 * and a hop that gave no reply.
 */
public final class TraceRouteMainAdapter {

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * The constructor does not set this, so it stays null until assigned after creation.
         */
        public TemplateItemTracerouteBinding binding;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    public static final class MyViewHolderMissed extends RecyclerView.ViewHolder {
        /**
         * The constructor does not set this, so it stays null until assigned after creation.
         */
        public TemplateItemTracerouteMissedBinding binding;

        public MyViewHolderMissed(View view) {
            super(view);
        }
    }
}
