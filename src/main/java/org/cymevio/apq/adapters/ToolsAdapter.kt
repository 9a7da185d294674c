/*
 * Shows one tile per AppTool in dataset. A tap looks up the tool's activity with toolPage. It
 * stores a ToolOpener that starts that activity, then asks MyApplication to show an interstitial,
 * passing a MainFragmentRecordTypeListener built on this adapter. toolOpener is the state shared
 * between the tap and that listener, and it always holds the latest tap.
 */
package org.cymevio.apq.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.MyApplication
import org.cymevio.apq.databinding.TemplateToolBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.extensions.toolPage
import org.cymevio.apq.fragments.MainFragmentRecordTypeListener
import org.cymevio.apq.interfaces.ToolOpener

/**
 * The tiles of [dataset]'s tools. A tap opens the tool's screen once the interstitial ad, if one
 * shows, is closed.
 */
class ToolsAdapter(val activity: Activity, val dataset: MutableList<AppTool>) :
    RecyclerView.Adapter<ToolsAdapter.MyViewHolder>() {

    /**
     * What runs when the interstitial closes: it opens the tool tapped last.
     */
    var toolOpener: ToolOpener? = null

    class MyViewHolder(val binding: TemplateToolBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(TemplateToolBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Icon, tint and title come from the AppTool's resource ids.
        val tool = dataset[position]
        holder.binding.imgTool.setImageResource(tool.icon)
        // The tint is set on every bind so that recycled tiles do not keep another tool's color.
        holder.binding.imgTool.imageTintList = ContextCompat.getColorStateList(activity, tool.iconColor)
        holder.binding.tvTool.setText(tool.title)
        // The listener is replaced on every bind so that it refers to this row's tool.
        holder.binding.root.setOnClickListener {
            // A tool with no page does nothing: no opener is stored and no ad is requested.
            val page = toolPage(tool) ?: return@setOnClickListener
            // Each tap overwrites this, so only the tool tapped last opens. It is set before the
            // ad call that follows.
            toolOpener = ToolOpener { activity.startActivity(Intent(activity, page)) }
            (activity.application as MyApplication).showInterstitialAdIfAvailable(activity, MainFragmentRecordTypeListener(this))
        }
    }
}
