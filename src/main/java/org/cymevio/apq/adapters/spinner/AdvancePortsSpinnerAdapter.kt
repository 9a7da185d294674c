/*
 * Supplies a spinner with six fixed port-group rows, each built as a NetworkPort with 5, null and
 * a label taken from string resources. getCount and getItem read that list, and getItemId returns
 * the position. getView inflates a row binding and shows that entry's portName.
 */
package org.cymevio.apq.adapters.spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import org.cymevio.apq.R
import org.cymevio.apq.activities.port.PortCheckingActivity
import org.cymevio.apq.databinding.TemplateSpinnerPortsAdvanceBinding
import org.cymevio.apq.models.NetworkPort

class AdvancePortsSpinnerAdapter(private val context: PortCheckingActivity) : BaseAdapter() {

    /**
     * List order sets the spinner positions: position 0 is the common-ports entry and position 5
     * the custom-ports entry.
     */
    private val dataSource: ArrayList<NetworkPort> = arrayListOf(
        NetworkPort(5, null, context.resources.getString(R.string.common_ports)),
        NetworkPort(5, null, context.resources.getString(R.string.servers_ports)),
        NetworkPort(5, null, context.resources.getString(R.string.game_ports)),
        NetworkPort(5, null, context.resources.getString(R.string.application_ports)),
        NetworkPort(5, null, context.resources.getString(R.string.p2p_ports)),
        NetworkPort(5, null, context.resources.getString(R.string.custom_ports))
    )
    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position]
    }

    /**
     * The id is just the position, so position 3 gives id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        // convertView is not used, so every call inflates a new row.
        val binding = TemplateSpinnerPortsAdvanceBinding.inflate(LayoutInflater.from(context), parent, false)

        viewHolder = ViewHolder(
            binding.root,
            binding.tvPortsGroup
        )
        viewHolder.portsGroupTextView.text = dataSource[position].portName
        return viewHolder.view
    }

    /**
     * Pairs the inflated root layout with its port-group text view.
     */
    private class ViewHolder(val view: LinearLayout, val portsGroupTextView: TextView)
}
