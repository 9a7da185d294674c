/*
 * When the filter dialog closes, the ports of the activated entries are written into
 * PortCheckingActivity's etPorts as a comma-joined list. For example, entries 80 on, 443 off and
 * 22 on give "80,22".
 */
package org.cymevio.apq.utilities

import android.content.DialogInterface
import com.google.android.gms.tasks.zza
import org.cymevio.apq.activities.port.PortCheckingActivity
import org.cymevio.apq.adapters.NetworkPortsFilterAdapter
import org.cymevio.apq.models.NetworkPort

class PortFilterDismissListener(private val holder: zza, private val adapter: NetworkPortsFilterAdapter): DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        if(adapter.dataset.isNotEmpty()) {
            // The port field is only rewritten when not every port is selected
            for (port in adapter.dataset) {
                // The first inactive entry causes one rewrite built from the whole list, then
                // returns. Every element must be a NetworkPort or the cast throws.
                if(!(port as NetworkPort).isActivated) {
                    (holder.zza as PortCheckingActivity).binding.etPorts.setText(adapter.dataset.map { it as NetworkPort }.filter{it.isActivated}.joinToString(",") { it.ports })
                    return
                }
            }
        }
    }
}
