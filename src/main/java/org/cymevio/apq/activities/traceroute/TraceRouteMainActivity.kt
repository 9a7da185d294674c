/*
 * Shows the hops of a traceroute to the host named in the launching intent. onCreate attaches an
 * IPDataAdapter over list and then starts a TraceRoutingThread with this activity, the network
 * type and the host. updateAdapter tells the RecyclerView that list's last entry is new.
 */
package org.cymevio.apq.activities.traceroute

import android.os.Bundle
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.adapters.IPDataAdapter
import org.cymevio.apq.databinding.ActivityTraceRouteMainBinding
import org.cymevio.apq.interfaces.TraceRoutingThread
import org.cymevio.apq.models.TraceRouteData

/**
 * The hops of one traceroute, listed as TraceRoutingThread finds them.
 */
class TraceRouteMainActivity : BaseActivity() {

    lateinit var binding: ActivityTraceRouteMainBinding

    /**
     * The hops found so far, in order.
     */
    val list = ArrayList<TraceRouteData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraceRouteMainBinding.inflate(layoutInflater, org.cymevio.apq.R.layout.activity_trace_route_main)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.llTracerouteMainHeader, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        // A missing extra gives an empty string, so the heading is blank and the thread gets "".
        val link = intent.getStringExtra("link") ?: ""
        binding.tvToolbarHeading.text = link
        binding.rvTracerouteResults.adapter = IPDataAdapter(list, this)
        // If the intent has no networkType, the default 2 is used. The thread is started after the
        // adapter is attached, so updateAdapter has an adapter to notify.
        TraceRoutingThread(this, intent.getIntExtra("networkType", 2), link).start()
    }

    /**
     * Shows the hop added last to [list].
     */
    fun updateAdapter() {
        // Only the last position is announced, so each call pairs with one append to list.
        // RecyclerView expects this call on the main thread.
        binding.rvTracerouteResults.adapter?.notifyItemInserted(list.size - 1)
    }
}
