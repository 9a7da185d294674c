/*
 * Lists the record-type names as text rows. The row at MainActivity.classPosition is bold. A tap
 * passes the row's position and name to the listener and then rebinds the previously chosen row
 * and the tapped row. The bold therefore moves only if classPosition has changed by the time those
 * rebinds run.
 */
package org.cymevio.apq.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.interfaces.DNSRecordTypeChangeInterface

/**
 * The record types of R.array.class_like_a; the chosen one (MainActivity.classPosition) is bold. A
 * tap reports the type to [listener].
 */
class DNSRecordTypeAdapter(val context: Context, val listener: DNSRecordTypeChangeInterface) :
    RecyclerView.Adapter<DNSRecordTypeAdapter.MyViewHolder>() {

    /**
     * Read once at construction. Its indices are the positions passed to the listener.
     */
    val dataset: Array<String> = context.resources.getStringArray(R.array.class_like_a)

    class MyViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(LayoutInflater.from(context).inflate(R.layout.template_dns_record_type, parent, false) as TextView)

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.textView.text = dataset[position]
        // The typeface is set on every bind because recycled holders keep the style of their last
        // row.
        holder.textView.setTypeface(null, if (position == MainActivity.classPosition) Typeface.BOLD else Typeface.NORMAL)
        holder.textView.setOnClickListener {
            // The old position is captured before the listener runs, so that row can be rebound to
            // normal.
            val previous = MainActivity.classPosition
            // Read at click time rather than taken from the bound position, since the holder may
            // have moved since binding.
            val chosen = holder.adapterPosition
            listener.onRecordTypeChanged(chosen, dataset[chosen])
            // If the same row is tapped again, both notifications target one row, which only
            // rebinds it twice.
            notifyItemChanged(previous)
            notifyItemChanged(chosen)
        }
    }
}
