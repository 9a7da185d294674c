package org.cymevio.apq.adapters;

import android.view.View;

import org.cymevio.apq.R;
import org.cymevio.apq.utilities.BasicUtil;

/**
 * A click listener of a list row; kind 6 is the copy button of a generated MAC address
 * (f$0 its GeneratedMacsAdapter.MyViewHolder, f$1 the IPDataAdapter), which copies the address.
 */
public final class HistoryAdapter$MyViewHolder$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public HistoryAdapter$MyViewHolder$$ExternalSyntheticLambda0(int classId, Object f0, Object f1) {
        this.$r8$classId = classId;
        this.f$0 = f0;
        this.f$1 = f1;
    }

    @Override
    public final void onClick(View view) {
        GeneratedMacsAdapter.MyViewHolder holder = (GeneratedMacsAdapter.MyViewHolder) this.f$0;
        IPDataAdapter adapter = (IPDataAdapter) this.f$1;
        String mac = holder.binding.tvMacAddress.getText().toString();
        BasicUtil.Companion.copyTextToClipboard(adapter.context, mac, mac, adapter.context.getString(R.string.copied) + " ");
    }
}
