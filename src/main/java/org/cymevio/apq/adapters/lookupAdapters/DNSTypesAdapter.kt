/*
 * Shows the names from a string-array resource as a RecyclerView list, drawing the row at
 * selectedPosition with the selected layout and every other row with the unselected one.
 * getItemViewType compares each position with selectedPosition, onCreateViewHolder inflates and
 * binds the matching layout, and onBindViewHolder writes the name. The selection changes when an
 * unselected row is tapped or when updateSelectionByName is called. Both paths notify the old and
 * new rows, so they rebind with swapped view types.
 */
package org.cymevio.apq.adapters.lookupAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.zza

import java.util.Locale

import org.cymevio.apq.databinding.findChildViewById

import org.cymevio.apq.R
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivity
import org.cymevio.apq.databinding.TemplateDnsTypesSelectedBinding

class DNSTypesAdapter(val context: DNSLookupActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Loaded once at construction. Its indices are the positions used by selectedPosition and by
     * every notify call.
     */
    val dataset: Array<String> = context.resources!!.getStringArray(R.array.dns_lookup_types)
    /**
     * This is the index of the highlighted row. If the array holds fewer than 13 entries, no row
     * shows as selected until the selection changes.
     */
    var selectedPosition = 12

    class MyViewHolderUnSelected(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: zza
    }

    class MyViewHolderSelected(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: TemplateDnsTypesSelectedBinding
    }

    // View type 1 marks the currently selected DNS record type
    override fun getItemViewType(position: Int): Int {
        if (position == selectedPosition) {
            return 1
        }
        return 0
    }

    override fun getItemCount(): Int {
        return dataset.size

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataset[position]
        // These casts rely on onCreateViewHolder building MyViewHolderSelected only for view type
        // 1, so view type and holder class must stay paired.
        if (holder.itemViewType == 1) {
            val selectedHolder = holder as MyViewHolderSelected
            (selectedHolder.binding.tvDNSType as TextView).text = item
        } else {
            val unselectedHolder = holder as MyViewHolderUnSelected
            (unselectedHolder.binding.zza as TextView).text = item
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        if (viewType == 1) {
            val containerView = inflater.inflate(R.layout.template_dns_types_selected, parent, false)
            // A layout without tvDNSType fails here, when the view is inflated, and the message
            // carries the resource name.
            val tvDNSType = findChildViewById(R.id.tvDNSType, containerView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + containerView.resources.getResourceName(R.id.tvDNSType)
                )
            val layout = containerView as RelativeLayout
            val binding = TemplateDnsTypesSelectedBinding(layout, tvDNSType)
            return MyViewHolderSelected(layout).apply { this.binding = binding }
        } else {
            val containerView = inflater.inflate(R.layout.template_dns_types_unselected, parent, false)
            val tvDNSType = findChildViewById(R.id.tvDNSType, containerView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + containerView.resources.getResourceName(R.id.tvDNSType)
                )
            val layout = containerView as RelativeLayout
            val binding = zza(layout, tvDNSType)
            return MyViewHolderUnSelected(layout).apply {
                this.binding = binding
                // Only unselected rows get this listener, so tapping the selected row does
                // nothing. Notifying both positions rebinds the old row as type 0 and the new row
                // as type 1.
                tvDNSType.setOnClickListener { _ ->
                    val previousSelected = selectedPosition
                    selectedPosition = adapterPosition
                    notifyItemChanged(previousSelected)
                    notifyItemChanged(selectedPosition)
                }
            }
        }

    }

    fun updateSelectionByName(name: String){
        var position = -1
        for(i in dataset.indices){
            // The match ignores case, so "mx" would select a row holding "MX". If names repeat,
            // the last match wins.
            if(name.uppercase(Locale.ROOT) == dataset[i].uppercase(Locale.ROOT)){
                position = i
            }
        }
        // An unknown name, or the row that is already selected, leaves the list untouched and
        // triggers no rebind.
        if(position != -1 && position != selectedPosition){
            val prev = selectedPosition
            selectedPosition = position
            notifyItemChanged(prev)
            notifyItemChanged(selectedPosition)
        }
    }

}
