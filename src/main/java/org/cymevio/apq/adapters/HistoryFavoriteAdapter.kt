/*
 * Shows saved query records in a RecyclerView for a history or favourite list fragment, and in
 * complete-history mode mixes native ad rows in among them. The fragment must set appTool,
 * fragment and dataset before binding. For each row, getItemViewType picks an ad holder or an item
 * holder, and onBindViewHolder fills it from the shared dataset list. Tapping an item hands
 * navigation to the interstitial-ad logic before opening the matching tool page. The star and
 * delete buttons both remove the record from favourites, then from the list, and then show a
 * snackbar.
 */
package org.cymevio.apq.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.tasks.zza
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout

import org.cymevio.apq.MyApplication
import org.cymevio.apq.R
import org.cymevio.apq.ads.AdmobAdsUtils
import org.cymevio.apq.constants.ToolsHandler
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.databinding.DialogFeedbackBinding
import org.cymevio.apq.databinding.TemplateHistoryItemBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.extensions.redirectToToolPageByData
import org.cymevio.apq.fragments.subFragments.HistoryFavoriteListFragment

class HistoryFavoriteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All three lateinit fields must be assigned before the adapter is attached, because every
     * callback reads them; deleteItem edits the assigned list in place.
     */
    lateinit var appTool: AppTool
    lateinit var fragment: HistoryFavoriteListFragment
    lateinit var dataset: MutableList<Any>

    override fun getItemViewType(position: Int): Int {
        // Ad rows exist only in COMPLETE_HISTORY mode. A row with uid -1 and a null query gets
        // type 1, while uid -1 with query "x" stays type 0. Every entry must be a MergedData, or
        // the cast throws.
        return if (appTool == AppTool.COMPLETE_HISTORY && (dataset[position] as MergedData).uid == -1 && (dataset[
                position] as MergedData).query == null) {
            1 // -1 means ads
        } else {
            0
        }
    }

    inner class MyViewHolder(val binding: TemplateHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.rootView as CardView) {
        lateinit var mergedData: MergedData

        init {
            (binding.cvHistoryItem as CardView).setOnClickListener {
                // Exceptions raised while handling the click are printed, not rethrown.
                try {
                    if (appTool == AppTool.COMPLETE_HISTORY) {
                        showInterstitialAd {
                            // A null commandType falls back to the active tool's index; if no
                            // AppTool matches, the click does nothing.
                            AppTool.fromDatabaseIndex(mergedData.commandType
                                ?: appTool.databaseIndex)?.let { tool ->
                                redirectToToolPageByData(tool, fragment.requireActivity(), mergedData)
                            }
                        }
                    } else {
                        showInterstitialAd {
                            // Outside complete history, every row opens the current tool, so
                            // commandType is not read.
                            redirectToToolPageByData(appTool, fragment.requireActivity(), mergedData)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            (binding.rlHistoryStar as RelativeLayout).setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, so
                // earlier removals are taken into account; it is negative while the holder has no
                // position.
                deleteItem(adapterPosition)
            }
            (binding.rlHistoryDelete as RelativeLayout).setOnClickListener {
                deleteItem(adapterPosition)
            }
        }

        fun deleteItem(position: Int) {
            // Inside run, requireContext and resources come from the fragment, while dataset and
            // the notify calls still resolve to this adapter.
            fragment.run {
                // A negative position, such as -1 for a holder already removed, shows a toast and
                // leaves the list unchanged.
                if (position < 0) {
                    Toast.makeText(requireContext(),
                        resources.getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT).show()
                    return
                }
                val removedItem = dataset[position] as MergedData
                try {
                    // The record is deleted from favourites before the list is edited, so if that
                    // call throws, the list stays as it was and the catch block just rebinds every
                    // row.
                    ToolsHandler.getInstance().deleteItemFromFavorite(this, removedItem)
                    val wasRemoved = dataset.remove(removedItem)
                    if (wasRemoved) {
                        notifyItemRemoved(position)
                        showSnackBar()
                    } else {
                        // remove returns false when no equal entry is left; in that case every row
                        // is rebound instead of animating a removal.
                        notifyItemRangeChanged(0, dataset.size)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    notifyItemRangeChanged(0, dataset.size)
                }
            }
        }

        fun setData(mergedData: MergedData) {
            this.mergedData = mergedData
            binding.run {
                (tvHistoryQuery as TextView).text = mergedData.query
                (tvHistoryType as TextView).text =
                    ToolsHandler.getInstance().recordTypeForHistoryItem(fragment.requireContext(), mergedData) ?: ""
                val ivIcon = imgHistoryTool as ImageView
                // A null commandType is looked up as index 0, and an index with no matching
                // AppTool falls back to the DNS_PROPAGATION icon. The tint below uses the same
                // fallback.
                ivIcon.setImageResource(AppTool.fromDatabaseIndex(mergedData.commandType
                    ?: 0)?.icon
                    ?: AppTool.DNS_PROPAGATION.icon)
                ivIcon.imageTintList = ContextCompat.getColorStateList(fragment.requireContext(),
                    AppTool.fromDatabaseIndex(mergedData.commandType ?: 0)?.iconColor
                        ?: AppTool.DNS_PROPAGATION.iconColor)
                (imgHistoryStar as ImageView).setImageDrawable(fragment.requireContext()
                    .getDrawable(R.drawable.ic_baseline_star_filled))

            }
        }

        fun showInterstitialAd(function: () -> Unit) {
            (fragment.requireActivity().application as MyApplication).run {
                // The navigation function is not run here; it is wrapped and handed to
                // MyApplication's showInterstitialAdIfAvailable, which decides whether and when it
                // runs.
                showInterstitialAdIfAvailable(fragment.requireActivity(), zza(23, function))
            }
        }

        fun showSnackBar() {
            Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content),
                fragment.resources.getString(R.string.item_removed_from_favorite), Snackbar.LENGTH_SHORT).apply {
                // This assumes the snackbar's first child is a SnackbarContentLayout, then sets
                // its message text to white and tints the bar's background.
                val textColor = Color.parseColor("#ffffff")
                ((view as ViewGroup).getChildAt(0) as SnackbarContentLayout)
                    .messageView.setTextColor(textColor)
                view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#ff345d"))
            }.show()
        }
    }

    inner class MyViewHolderAd(val binding: DialogFeedbackBinding) : RecyclerView.ViewHolder(
        binding.btnSubmit as CardView) {

        fun loadAD(data: MergedData) {
            // The ad row carries its ad unit's string in networkType; the card hides when no ad comes.
            AdmobAdsUtils.getInstance().loadNativeAdHomeFragment(fragment.requireContext(),
                binding.etFeedback as FrameLayout, data.networkType ?: return, binding.btnSubmit as CardView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {
        // Type 1 rows get an ad holder built from DialogFeedbackBinding; every other type gets the
        // history item holder.
        return if (viewType == 1) {
            MyViewHolderAd(DialogFeedbackBinding.inflate(LayoutInflater.from(fragment.context),
                parent))
        } else {
            MyViewHolder(TemplateHistoryItemBinding.inflate(LayoutInflater.from(fragment.context),
                parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast runs before the try block, so only errors raised while filling the holder are
        // caught and printed.
        val data = dataset[position] as MergedData
        try {
            if (holder.itemViewType == 1) {
                (holder as MyViewHolderAd).loadAD(data)
            } else {
                (holder as MyViewHolder).setData(data)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Ad rows are stored in dataset too, so they count toward the item count.
     */
    override fun getItemCount() = dataset.size
}
