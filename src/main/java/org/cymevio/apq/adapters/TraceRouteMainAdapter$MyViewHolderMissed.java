package org.cymevio.apq.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import org.snmp4j.Snmp$ReportProcessor;

public final class TraceRouteMainAdapter$MyViewHolderMissed extends RecyclerView$ViewHolder {
    /**
     * The constructor does not set this, so it stays null until assigned after creation.
     */
    public Snmp$ReportProcessor binding;

    public TraceRouteMainAdapter$MyViewHolderMissed(View view) {
        super(view);
    }
}
