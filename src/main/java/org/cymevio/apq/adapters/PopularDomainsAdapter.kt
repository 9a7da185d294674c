/*
 * Lists popular domain names. Tapping one clears the etHost field and types the domain into it one
 * character at a time, through TypeCharRunnable tasks posted to the main looper 100 ms apart.
 * canClick is shared with those tasks: a tap clears it, and the tasks set it back.
 */
package org.cymevio.apq.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ViewOrScanStarter
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity

/**
 * etHost is the field that receives the typed domain; isExpanded decides how many rows are shown.
 */
class PopularDomainsAdapter(val context: BaseActivity, val etHost: EditText, val isExpanded: Boolean): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataset = arrayListOf("google.com", "bing.com", "amazon.com", "facebook.com", "apple.com", "webtools.example")

    /**
     * While false, taps are ignored; TypeCharRunnable sets it back to true.
     */
    var canClick: Boolean = true

    class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        lateinit var binding: ViewOrScanStarter

        /**
         * Set on each bind so the click listener types the domain the row currently shows.
         */
        var domain: String? = null

    }

    override fun getItemCount(): Int {
        // When collapsed, only the first three entries are shown (google.com, bing.com,
        // amazon.com).
        if (isExpanded)
            return this.dataset.size
        else
            return 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.dataset[position].let { domain ->

            (holder as MyViewHolder).let { myHolder ->
                myHolder.domain = domain
                (myHolder.binding.target as TextView).text = domain
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(this.context).inflate(R.layout.template_popular_domain, parent, false)
        // With attachToRoot false, inflate returns the template's root, which must itself be a
        // TextView.
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val tvDomain = view as TextView
        val binding = ViewOrScanStarter(tvDomain, tvDomain)

        val holder = MyViewHolder(tvDomain)
        holder.binding = binding

        tvDomain.setOnClickListener {
            if (!canClick) {
                return@setOnClickListener
            }
            canClick = false

            (holder.domain ?: "").let { domain ->

                val finalText = domain
                etHost.setText("")
                // Character i is posted at 100 × (i + 1) ms with an expected length of i + 1. For
                // "bing.com" the eight characters arrive from 100 ms to 800 ms.
                finalText.forEachIndexed { index, char ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        TypeCharRunnable(this, char, index + 1),
                        100L * (index + 1)
                    )
                }
            }
        }

        return holder
    }
}
