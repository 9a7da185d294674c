package org.cymevio.apq.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.R
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.databinding.TemplateDnsRecordTypeBinding
import org.cymevio.apq.interfaces.DNSRecordTypeChangeInterface

/**
 * The record types of R.array.class_like_a; the chosen one (MainActivity.classPosition) is bold. A
 * tap reports the type to [listener].
 */
class DNSRecordTypeAdapter(val context: Context, val listener: DNSRecordTypeChangeInterface) :
    RecyclerView.Adapter<DNSRecordTypeAdapter.MyViewHolder>() {

    val dataset: Array<String> = context.resources.getStringArray(R.array.class_like_a)

    class MyViewHolder(val binding: TemplateDnsRecordTypeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(TemplateDnsRecordTypeBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.root.text = dataset[position]
        holder.binding.root.setTypeface(null, if (position == MainActivity.classPosition) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.root.setOnClickListener {
            val previous = MainActivity.classPosition
            val chosen = holder.adapterPosition
            listener.onRecordTypeChanged(chosen, dataset[chosen])
            notifyItemChanged(previous)
            notifyItemChanged(chosen)
        }
    }
}
