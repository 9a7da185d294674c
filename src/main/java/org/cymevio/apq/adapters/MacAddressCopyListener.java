package org.cymevio.apq.adapters;

import android.view.View;

import org.cymevio.apq.R;
import org.cymevio.apq.utilities.BasicUtil;

/**
 * A click listener of a list row; kind 6 is the copy button of a generated MAC address
 * (viewHolder its GeneratedMacsAdapter.MyViewHolder, ipDataAdapter the IPDataAdapter), which
 * copies the address.
 */
public final class MacAddressCopyListener implements View.OnClickListener {
    public final int $r8$classId;
    public final Object viewHolder;
    public final Object ipDataAdapter;

    public MacAddressCopyListener(int classId, Object viewHolder, Object ipDataAdapter) {
        this.$r8$classId = classId;
        this.viewHolder = viewHolder;
        this.ipDataAdapter = ipDataAdapter;
    }

    @Override
    public final void onClick(View view) {
        GeneratedMacsAdapter.MyViewHolder holder = (GeneratedMacsAdapter.MyViewHolder) this.viewHolder;
        IPDataAdapter adapter = (IPDataAdapter) this.ipDataAdapter;
        String mac = holder.binding.tvMacAddress.getText().toString();
        BasicUtil.Companion.copyTextToClipboard(adapter.context, mac, mac, adapter.context.getString(R.string.copied) + " ");
    }
}
