/*
 * Lists scanned networks in a RecyclerView. Each row shows the network name, its address and
 * prefix, the count of devices stored for it, and how long ago it was scanned. Tapping a row opens
 * CurrentNetworkActivity for that network's id. context and dataset are lateinit and must be set
 * before the RecyclerView asks for items or views. If db is left null, each count shows 0.
 * onCreateViewHolder inflates template_network and checks each required child view before wrapping
 * them in a GmsRpc binding.
 */
package org.cymevio.apq.activities.devicesScanner.devicesAdapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.firebase.messaging.GmsRpc
import org.cymevio.apq.utilities.DateDifference
import org.cymevio.apq.R
import org.cymevio.apq.activities.devicesScanner.CurrentNetworkActivity
import org.cymevio.apq.activities.devicesScanner.db.DatabaseDevices
import org.cymevio.apq.activities.devicesScanner.db.LocalNetwork
import java.util.Calendar

class NetworksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    lateinit var dataset: List<LocalNetwork>
    @JvmField
    var db: DatabaseDevices? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = dataset[position]

        // The cast holds because onCreateViewHolder only ever returns this ViewHolder.
        holder as ViewHolder
        (holder.binding.heartbeatInfo as TextView).text = currentItem.ssid
        val cidr = currentItem.ip + "/" + currentItem.prefix
        (holder.binding.rpc as TextView).text = cidr

        // The database is queried every time a row is bound. getFunctionalities returns a non-null
        // value, so the fallback to 0 only covers a null db.
        val devicesOnNetwork = db?.getFunctionalities()?.getDevicesListSize(currentItem.networkID) ?: 0

        (holder.binding.userAgentPublisher as TextView).text =
            devicesOnNetwork.toString() + " " +
                    context.resources.getString(R.string.devices)

        // Both times are passed as strings, and a null result from findDateDifference shows the
        // zero_seconds text instead.
        val currentTimeMillis: Long = Calendar.getInstance().time.time
        (holder.binding.firebaseInstallations as TextView).text =
            DateDifference.findDateDifference(
                currentItem.scannedTime, currentTimeMillis.toString(), true)
                ?: context.resources.getString(R.string.zero_seconds)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.template_network, parent, false)
        // missingId always holds the id being checked, so the exception names the first absent
        // view. If tv_network_cidr is missing, the message names tv_network_cidr.
        var missingId = R.id.img_network_icon
        if (ViewBindings.findChildViewById<ImageView>(itemView, R.id.img_network_icon) != null) {
            missingId = R.id.ll_temp_network_right
            if (ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.ll_temp_network_right) != null) {
                // The inflated root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                val root = itemView as RelativeLayout
                missingId = R.id.tv_network_cidr
                val tvCidr = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_network_cidr)
                if (tvCidr != null) {
                    missingId = R.id.tv_network_devices_size
                    val tvDevicesSize = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_network_devices_size)
                    if (tvDevicesSize != null) {
                        missingId = R.id.tv_network_name
                        val tvName = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_network_name)
                        if (tvName != null) {
                            missingId = R.id.tv_network_scanned_time
                            val tvScannedTime = ViewBindings.findChildViewById<TextView>(itemView, R.id.tv_network_scanned_time)
                            if (tvScannedTime != null) {
                                // root fills two of the binding's slots.
                                val binding = GmsRpc(root, root, tvCidr, tvDevicesSize, tvName, tvScannedTime, 8)
                                return ViewHolder(this, binding)
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the lookups above returns null.
        throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int = dataset.size

    /**
     * Holds the adapter so a click reads the dataset as it is at click time.
     */
    class ViewHolder(val adapter: NetworksAdapter, val binding: GmsRpc) :
        RecyclerView.ViewHolder(binding.app as RelativeLayout) {
        init {
            (binding.metadata as RelativeLayout).setOnClickListener {
                val networksAdapter = adapter
                val currentItem = networksAdapter.dataset[absoluteAdapterPosition]
                val context = (binding.app as RelativeLayout).context
                val intent = Intent(context, CurrentNetworkActivity::class.java)
                // Only the id is passed, under the NETWORK_ID key, not the whole LocalNetwork.
                intent.putExtra(CurrentNetworkActivity.NETWORK_ID, currentItem.networkID)
                context.startActivity(intent)
            }
        }
    }
}
