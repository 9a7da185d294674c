/*
 * Drives one RecyclerView list for any of four screens, and chooses its behaviour from an integer
 * that the constructor fixes. Each override switches on that integer and casts the untyped dataset
 * and context to the matching list and activity, so a wrong pairing fails only at runtime with a
 * ClassCastException. RecyclerView calls getItemViewType, then onCreateViewHolder to inflate the
 * matching layout, then onBindViewHolder to fill it. Only the traceroute branch picks its layout
 * from the view type. The no-argument constructor leaves context and dataset unset, so the caller
 * must assign both before RecyclerView first asks for the item count.
 */
package org.cymevio.apq.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.db.LocalDevice
import org.cymevio.apq.activities.devicesScanner.devicesAdapters.DevicesAdapter
import org.cymevio.apq.activities.devicesScanner.devicesTests.DeviceTypeUtils
import org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour.MacAddressUtils
import org.cymevio.apq.activities.devicesScanner.devicesTests.upnp.UPnPIcon
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupResultsActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressGeneratorResultsActivity
import org.cymevio.apq.activities.traceroute.TraceRouteMainActivity
import org.cymevio.apq.databinding.TemplateDeviceBinding
import org.cymevio.apq.databinding.TemplateIpDataItemBinding
import org.cymevio.apq.databinding.TemplateItemMacGeneratedBinding
import org.cymevio.apq.databinding.TemplateItemTracerouteBinding
import org.cymevio.apq.databinding.TemplateItemTracerouteMissedBinding
import org.cymevio.apq.models.IPDataItem
import org.cymevio.apq.models.MacGenerateDetail
import org.cymevio.apq.models.TraceRouteData
import org.json.JSONArray

class IPDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Which list this adapter serves: 0 DNS lookup data, 1 scanned devices,
    // 2 generated MAC addresses, 3 traceroute hops.
    val adapterType: Int
    /**
     * Holds the activity that each branch casts to: DNSLookupResultsActivity for type 0,
     * DevicesScanningActivity for type 1 (reached through the holder's adapter) and
     * TraceRouteMainActivity for type 3. Type 2 uses it only to inflate layouts. Because it is
     * lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: BaseActivity
    /**
     * Typed as Any so one field can carry an ArrayList<IPDataItem>, a List<LocalDevice>, a
     * MacGenerateDetail whose macsList supplies the rows, or an ArrayList<TraceRouteData>. Every
     * read casts it back according to adapterType.
     */
    lateinit var dataset: Any

    constructor(context: DNSLookupResultsActivity, dataset: ArrayList<IPDataItem>) : super() {
        this.adapterType = 0
        this.context = context
        this.dataset = dataset
    }

    /**
     * The traceroute constructor takes the dataset before the context, the reverse of the DNS and
     * MAC constructors.
     */
    constructor(
        dataset: ArrayList<TraceRouteData>,
        context: TraceRouteMainActivity
    ) : super() {
        this.adapterType = 3
        this.dataset = dataset
        this.context = context
    }

    constructor(context: MacAddressGeneratorResultsActivity, mac: MacGenerateDetail) : super() {
        this.adapterType = 2
        this.context = context
        this.dataset = mac
    }

    // Device list adapter; context and dataset are assigned by the caller.
    constructor() : super() {
        this.adapterType = 1
    }

    /**
     * Type 2 counts the addresses inside the single MacGenerateDetail rather than the object
     * itself. Any adapterType other than 0, 1 or 2 is counted as a traceroute list.
     */
    override fun getItemCount(): Int {
        return when (adapterType) {
            0 -> {
                (dataset as ArrayList<IPDataItem>).size
            }
            1 -> {
                (dataset as List<LocalDevice>).size
            }
            2 -> {
                (dataset as MacGenerateDetail).macsList.size
            }
            else -> {
                (dataset as ArrayList<TraceRouteData>).size
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        when (adapterType) {
            // Returns 1 for a hop whose time, IP and hostname are all empty, which
            // onCreateViewHolder turns into the missed-hop layout. A hop with at least one of
            // these fields set gets 0.
            3 -> {
                val traceRouteData = (dataset as ArrayList<TraceRouteData>)[position]
                return if (
                    traceRouteData.timeInMs.isEmpty()
                    && traceRouteData.ipHost.isEmpty()
                    && traceRouteData.hostname.isEmpty()
                ) {
                    1
                } else {
                    0
                }
            }
            // A device gets view type 1 if it has a base URL and at least one icon entry parses
            // from its icons JSON, otherwise 2 if it has a name, otherwise 0. onCreateViewHolder
            // inflates the same device layout whatever this value is.
            1 -> {
                val device = (dataset as List<LocalDevice>)[position]

                if (device.baseURL.isNotEmpty()) {
                    val list = ArrayList<UPnPIcon>()
                    try {

                        // An empty icons string is replaced with "[]" on the device itself, so the
                        // parse yields zero icons instead of throwing, and the stored value stays
                        // "[]" afterwards.
                        if (device.icons.isEmpty()) {
                            device.icons = "[]"
                        }

                        val jsonArray = JSONArray(device.icons)
                        // Each entry needs mimetype, width, height, depth and url. A missing key
                        // or wrong type throws, the exception is logged, and the loop stops, but
                        // icons added before the failure still count toward returning 1.
                        for (i in 0 until jsonArray.length()) {
                            val jsonIcon = jsonArray.getJSONObject(i)
                            val mimeType = jsonIcon.getString("mimetype")
                            val width = jsonIcon.getInt("width")
                            val height = jsonIcon.getInt("height")
                            val depth = jsonIcon.getInt("depth")
                            val url = jsonIcon.getString("url")
                            list.add(UPnPIcon(mimeType, width, height, depth, url))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // For example, an array holding one complete icon object gives size 1 and view
                    // type 1, while "[]" gives size 0 and falls through to the name check.
                    if (list.size > 0) {
                        return 1
                    }
                }
                return if (device.name.isNotEmpty()) 2 else 0
            }
            else -> {
                // DNS and MAC rows have one layout each, so they keep the base view type, which is
                // 0.
                return super.getItemViewType(position)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (adapterType) {
            0 -> {
                val data = (dataset as ArrayList<IPDataItem>)[position]
                val viewHolder = holder as MyViewHolder

                viewHolder.binding.tvIPDataHeading.text = data.heading
                viewHolder.binding.tvIPDataDescription.text = data.description

                // The drawable is fetched through the holder's adapter context, which for type 0
                // must be the DNSLookupResultsActivity passed to the first constructor.
                val image =
                    (viewHolder.adapter.context as DNSLookupResultsActivity).
                    getDrawable(data.iconID)
                viewHolder.binding.imgIPData.setImageDrawable(image)
            }
            1 -> {
                holder as DevicesAdapter.ViewHolder
                // Null entries in the device list are allowed; their rows are skipped without
                // touching any view.
                val device = (dataset as List<LocalDevice?>)[position]
                if (device != null) {
                    val binding = holder.binding
                    binding.tvDeviceHostAddress.text = device.ip

                    // Prefer a user-given name, then discovered names, then the guessed device type
                    val displayName = if ((device.tempName ?: "").isNotEmpty()) {
                        device.tempName
                    } else if (device.netBiosName.isNotEmpty()) {
                        device.netBiosName
                    } else if (device.name.isNotEmpty()) {
                        device.name
                    } else if (device.bonjourName.isNotEmpty()) {
                        device.bonjourName
                    } else {
                        DeviceTypeUtils.getInstance().getDeviceType(device)
                    }
                    binding.tvDeviceFriendlyName.text = displayName
                    // The else branches clear the star and the MAC and vendor text because
                    // RecyclerView reuses holders. Without this, a row first bound for a favorite
                    // device would keep its star when rebound to another device.
                    if (device.isFavorite) {
                        binding.tvDeviceFriendlyName.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_baseline_star_filled_15, 0
                        )
                    } else {
                        binding.tvDeviceFriendlyName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    binding.tvDeviceOs.text = device.os
                    // This call casts the context to DevicesScanningActivity, so the device
                    // adapter must be given that activity before binding.
                    DeviceTypeUtils.getInstance().setIconForDeviceType(
                        holder.adapter.context as DevicesScanningActivity,
                        device,
                        binding.imgDeviceTempDeviceType
                    )

                    if (device.mac.isNotEmpty()) {
                        binding.tvDeviceMacAddress.text = device.mac
                        if (device.vendor.isNotEmpty()) {
                            binding.tvDeviceVendor.text = device.vendor
                        } else {
                            binding.tvDeviceVendor.text = ""
                        }
                    } else {
                        binding.tvDeviceMacAddress.text = ""
                        binding.tvDeviceVendor.text = ""
                    }
                    binding.tvDeviceFileServer.visibility =
                        if (device.fileServerAvailable) android.view.View.VISIBLE else android.view.View.GONE
                }
            }
            2 -> {
                // Reads the addresses through the holder's adapter, which onCreateViewHolder set
                // to this adapter, and indexes them by adapterPosition. Serial numbers are
                // 1-based, so the first address shows "1".
                holder as GeneratedMacsAdapter.MyViewHolder
                val macs = holder.adapter.dataset as MacGenerateDetail
                val mac = macs.macsList[holder.adapterPosition]
                val serialNo = holder.adapterPosition + 1

                holder.binding.tvMacSerialNo.text = serialNo.toString()
                // Every row is formatted with the separator and case stored in the
                // MacGenerateDetail, so the whole list shares one format.
                holder.binding.tvMacAddress.text = MacAddressUtils.formatMacAddress(
                    mac,
                    (holder.adapter.dataset as MacGenerateDetail).separator,
                    (holder.adapter.dataset as MacGenerateDetail).caseType
                )
            }
            else -> {
                val data = (dataset as ArrayList<TraceRouteData>)[position]

                // Branches on the holder's stored view type rather than recomputing it, so the
                // binding code matches the layout chosen in onCreateViewHolder. Hop labels are
                // 1-based, so position 0 reads "Hop # 1".
                when (holder.itemViewType) {
                    0 -> {
                        val binding = (holder as TraceRouteMainAdapter.MyViewHolder).binding
                        binding.statusIV.text = "Hop # ${position + 1}"
                        binding.ipTV.text = data.ipHost
                        val timeInMs = data.timeInMs
                        if (timeInMs.isNotEmpty()) binding.timeTV.text = "$timeInMs ms"
                        else binding.timeTV.text = ""

                        val hostName = data.hostname
                        // The host line is filled only when the hostname differs from the IP, so a
                        // hop whose hostname equals its IP shows a blank host line.
                        if (hostName != data.ipHost)
                            binding.hostTV.text = hostName
                        else binding.hostTV.text = ""
                    }
                    1 -> {
                        holder as TraceRouteMainAdapter.MyViewHolderMissed
                        val binding = holder.binding
                        binding.statusIVMissed.text = "Hop # ${position + 1}"
                    }
                }

                val context = context as TraceRouteMainActivity
                // Keeps the activity's hop counter at the highest hop bound so far. If it reads
                // "3" and position 4 is bound, then 3 <= 4 and it becomes "5"; binding position 1
                // later leaves it at "5". The counter text must parse as an integer, or toInt
                // throws.
                if (context.binding.hopNumber.text.toString().trim().toInt() <= position) {
                    context.binding.hopNumber.text = "${position + 1}"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (adapterType) {
            0 -> {
                val layout = R.layout.template_ip_data_item
                // Inflates with attachToRoot set to false because RecyclerView attaches the row
                // itself, and the binding wraps the inflated root.
                val binding =
                    TemplateIpDataItemBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(layout, parent, false)
                    )
                return MyViewHolder(this, binding)
            }
            2 -> {
                val layout = R.layout.template_item_mac_generated
                val binding =
                    TemplateItemMacGeneratedBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(layout, parent, false)
                    )
                return GeneratedMacsAdapter.MyViewHolder(this, binding)
            }
            1 -> {
                val layout = R.layout.template_device
                val binding =
                    TemplateDeviceBinding.bind(
                        LayoutInflater.from(context)
                            .inflate(layout, parent, false)
                    )
                // The holder is built with this adapter, so later binds reach context and dataset
                // through holder.adapter.
                return DevicesAdapter.ViewHolder(this, binding)
            }
            else -> {
                var layout = R.layout.template_item_traceroute
                // Shadows the field with a TraceRouteMainActivity cast, so a traceroute adapter
                // holding any other context fails here.
                val context = context as TraceRouteMainActivity
                if (viewType == 0) {
                    val binding =
                        TemplateItemTracerouteBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(layout, parent, false)
                        )
                    // The traceroute holders take only the root view, so the binding is assigned
                    // after construction and must be set before onBindViewHolder reads it.
                    val holder =
                        TraceRouteMainAdapter.MyViewHolder(binding.root)
                    holder.binding = binding
                    return holder
                } else {
                    layout = R.layout.template_item_traceroute_missed
                    val binding =
                        TemplateItemTracerouteMissedBinding.bind(
                            LayoutInflater.from(context)
                                .inflate(layout, parent, false)
                        )
                    val holder =
                        TraceRouteMainAdapter.MyViewHolderMissed(binding.root)
                    holder.binding = binding
                    return holder
                }
            }
        }
    }

    /**
     * Holds one DNS row and keeps a reference to its adapter, so onBindViewHolder can reach the
     * adapter's context through it.
     */
    class MyViewHolder(
        val adapter: IPDataAdapter,
        val binding: TemplateIpDataItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root)
}
