/*
 * Serves two kinds of rows, chosen once by the constructor's kind. Kind 0 shows NetworkPort items
 * as checkable rows, and a tap toggles isActivated on the item itself. Any other kind shows
 * DMARCResultData items with host, TTL, record, and a list of validation results inflated fresh on
 * each bind. Because dataset holds Any, every item must match the kind, or the casts in
 * onBindViewHolder fail.
 */
package org.cymevio.apq.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.datastore.core.TemplateSpinnerPortsFilterBinding
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.databinding.findChildViewById
import org.cymevio.apq.R
import org.cymevio.apq.adapters.lookupAdapters.DMARCRecordAdapter
import org.cymevio.apq.databinding.FragmentHistoryListBinding
import org.cymevio.apq.models.DMARCResultData
import org.cymevio.apq.models.NetworkPort

/**
 * kind decides both the layout and the holder type; viewType is not used, so every row in one
 * adapter has the same shape.
 */
class NetworkPortsFilterAdapter(val context: Activity, val dataset: ArrayList<Any>,
                                val kind: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * binding is assigned in onCreateViewHolder before the holder is returned, so it is set by the
     * time onBindViewHolder reads it.
     */
    class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {

        lateinit var binding: TemplateSpinnerPortsFilterBinding
    }

    override fun getItemCount(): Int {
        // Both branches give the full dataset size.
        return when(kind) {
            0 -> this.dataset.size
            else -> this.dataset.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(kind) {
            // Shows the port and its name separated by a space, for example "22 SSH", with the
            // check state taken from the model.
            0 -> {
                (holder as MyViewHolder).binding.let { binding ->
                    (dataset[position] as NetworkPort).let { item ->

                        (binding.portCheckView as CheckedTextView).text = "${item.ports} ${item.portName}"
                        (binding.portCheckView as CheckedTextView).isChecked = item.isActivated
                    }
                }
            }
            else -> {
                (holder as DMARCRecordAdapter.MyViewHolder).binding.let { binding ->
                    (dataset[position] as DMARCResultData).let { item ->
                        (binding.incFragListLoading as TextView).text = item.host
                        (binding.rvFragFavorite as TextView).text = item.ttl
                        // The holder here is the one built in the else branch of
                        // onCreateViewHolder, so these binding fields hold the host, TTL and
                        // record text views.
                        binding.tvFragFavorite.text = item.record

                        // A null validationResults hides the details container. A non-null but
                        // empty list leaves it visible and empty.
                        item.validationResults?.let {
                            binding.llFragList.let { llDMARCDetails ->
                                llDMARCDetails.visibility = View.VISIBLE
                                // Clears result rows left from the item this recycled holder
                                // showed before.
                                llDMARCDetails.removeAllViews()
                                item.validationResults?.forEach { result ->
                                    val view = LayoutInflater.from(context).inflate(R.layout.template_dmarc_validation_result_description_item, llDMARCDetails, false)
                                    // Each result row is a newly inflated view, so its tint and
                                    // image start from the layout defaults and only need changing
                                    // in the invalid case.
                                    llDMARCDetails.addView(view)

                                    // Id of the child view being looked up, reported if it is missing
                                    var missingId = R.id.imgDMARCDetail
                                    val imgDMARCDetail = findChildViewById(R.id.imgDMARCDetail, view) as ImageView?
                                    if (imgDMARCDetail != null) {
                                        missingId = R.id.rlDMRCDetailPrefix
                                        val rlDMRCDetailPrefix = findChildViewById(R.id.rlDMRCDetailPrefix, view) as RelativeLayout?
                                        if (rlDMRCDetailPrefix != null) {
                                            missingId = R.id.tvDMARCDetail
                                            val tvDMARCDetail = findChildViewById(R.id.tvDMARCDetail, view) as TextView?
                                            if (tvDMARCDetail != null) {
                                                missingId = R.id.tvDMRCDetailPrefix
                                                val tvDMRCDetailPrefix = findChildViewById(R.id.tvDMRCDetailPrefix, view) as TextView?
                                                if (tvDMRCDetailPrefix != null) {
                                                    tvDMARCDetail.text = result.result
                                                    // Only invalid results change the prefix background,
                                                    // to the red tint; valid ones keep the layout's
                                                    // tint.
                                                    if (!result.isValid) {
                                                        rlDMRCDetailPrefix.backgroundTintList = ContextCompat.getColorStateList(context, R.color.red_11_800)
                                                    }

                                                    // An empty prefix shows the image instead of prefix
                                                    // text, and the cross drawable replaces the layout
                                                    // image only for invalid results.
                                                    if (result.prefix.isEmpty()) {
                                                        // No prefix found so need to do some other UI
                                                        imgDMARCDetail.visibility = View.VISIBLE
                                                        if (!result.isValid)
                                                            imgDMARCDetail.setImageDrawable(context.getDrawable(R.drawable.dmarc_detail_cross))
                                                    } else {
                                                        tvDMRCDetailPrefix.text = result.prefix
                                                    }
                                                    // Moves to the next result, so the throw below runs
                                                    // only when a lookup in this row returned null.
                                                    return@forEach
                                                }
                                            }
                                        }
                                    }
                                    // missingId holds the id of the first view that could not be
                                    // found.
                                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                                }
                            }
                        } ?: run {
                            // Hides the container when there are no validation results.
                            binding.llFragList.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Each kind inflates its own template and checks that the required child views exist, throwing
     * with the missing view's resource name if one does not.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(kind) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.template_spinner_ports_filter, parent, false)
                // The port template's root must be a LinearLayout.
                val root = view as LinearLayout
                val checkPort = findChildViewById(R.id.check_port, view) as CheckedTextView?
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_port))
                val binding = TemplateSpinnerPortsFilterBinding(root, root, checkPort)
                val holder = MyViewHolder(root)
                holder.binding = binding

                // Toggles the flag on the NetworkPort object in dataset itself, so whoever owns
                // the list sees the selection, and it updates the checkbox without a rebind.
                root.setOnClickListener {
                    ((dataset[holder.adapterPosition]) as NetworkPort).let { data ->
                        data.isActivated = !(data.isActivated)
                        (holder.binding.portCheckView as CheckedTextView).isChecked = data.isActivated
                    }

                }

                holder
            }
            else -> {
                // The DMARC template's root must be a LinearLayout, which is cast below.
                val view = LayoutInflater.from(context).inflate(R.layout.template_dmarc_validation_result_item, parent, false)

                // Id of the child view being looked up, reported if it is missing
                var missingId = R.id.llDMARCDetails
                val llDMARCDetails = findChildViewById(R.id.llDMARCDetails, view) as LinearLayout?
                if (llDMARCDetails != null) {
                    missingId = R.id.llDMARCResultHeader
                    // The header, the record row and the category view must exist but are not
                    // kept; the binding holds only the details container and the record, host and
                    // TTL views.
                    if ((findChildViewById(R.id.llDMARCResultHeader, view) as LinearLayout?) != null) {
                        missingId = R.id.llRecord
                        if ((findChildViewById(R.id.llRecord, view) as LinearLayout?) != null) {
                            missingId = R.id.tvDMARCRecord
                            val tvDMARCRecord = findChildViewById(R.id.tvDMARCRecord, view) as TextView?
                            if (tvDMARCRecord != null) {
                                missingId = R.id.tvDMARCResultCategory
                                if ((findChildViewById(R.id.tvDMARCResultCategory, view) as TextView?) != null) {
                                    missingId = R.id.tvDMARCResultHost
                                    val tvDMARCResultHost = findChildViewById(R.id.tvDMARCResultHost, view) as TextView?
                                    if (tvDMARCResultHost != null) {
                                        missingId = R.id.tvDMARCResultTTL
                                        val tvDMARCResultTTL = findChildViewById(R.id.tvDMARCResultTTL, view) as TextView?
                                        if (tvDMARCResultTTL != null) {
                                            val root = view as LinearLayout
                                            val binding = FragmentHistoryListBinding(root, llDMARCDetails, tvDMARCRecord, tvDMARCResultHost, tvDMARCResultTTL)
                                            // Builds the DMARCRecordAdapter holder that
                                            // onBindViewHolder casts to for this kind.
                                            return DMARCRecordAdapter.MyViewHolder(this, binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }
}
