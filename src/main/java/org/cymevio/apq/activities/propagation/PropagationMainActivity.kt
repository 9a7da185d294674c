package org.cymevio.apq.activities.propagation

import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotCompanionLambda0
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.adapters.PropagationMainAdapter
import org.cymevio.apq.databinding.ActivityTraceRouteMainBinding
import org.cymevio.apq.databinding.IncPropagationMainHeaderBinding
import org.cymevio.apq.databinding.requireChildViewById
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.models.PropagationItem
import org.json.JSONObject

/**
 * The answers of the DNS servers for one host and record type, with the form to update them, to
 * match a record and to add custom servers.
 */
class PropagationMainActivity : BaseActivity() {

    lateinit var binding: ActivityTraceRouteMainBinding
    lateinit var bindingHeader: IncPropagationMainHeaderBinding

    /**
     * The server list as the web API sent it (see JsonUtil), or "" before it has come.
     */
    var jsonData: String = ""

    /**
     * The custom servers of this screen.
     */
    var ipsList = ArrayList<PropagationItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraceRouteMainBinding.inflatePropagationMain(layoutInflater)
        bindingHeader = IncPropagationMainHeaderBinding.bind(requireChildViewById(binding.rootView, R.id.incPropagationMainHeader))
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.llTracerouteMainHeader, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        bindingHeader.rootView.setOnTouchListener(MainFragmentTouchListener(15, this))

        bindingHeader.hostnameInput.setText(intent.getStringExtra("link") ?: MainActivity.link)
        bindingHeader.hostnameInput.setOnEditorActionListener(MainFragmentEditorActionListener(14, this))
        bindingHeader.hostnameInput.addTextChangedListener(MainFragmentTextWatcher(13, this))
        binding.rvTracerouteResults.adapter = PropagationMainAdapter(this)
        (binding.llTracerouteMainHeader as SwipeRefreshLayout).setOnRefreshListener(SnapshotCompanionLambda0(this))
        bindingHeader.btnUpdate.setOnClickListener {
            // issue 5: query every server again for the host in the form
        }
        bindingHeader.propagationStartBTN.setOnClickListener {
            // issue 5: count the servers whose answer holds the record in enterRecordEDT
        }
        // issue 5: load the server list (jsonData) and the saved custom servers, then query them
    }

    /**
     * Queries the servers of [json] (the web API's server list) and the custom ones.
     */
    fun funDoServerWork(json: JSONObject, refresh: Boolean) {
        // issue 5
    }

    /**
     * Saves listCustomIPs, the custom servers.
     */
    fun saveJsonData() {
        // issue 5
    }

    /**
     * Handles a custom server whose IP version ([isIpv4]) differs from the chosen one.
     */
    fun saveDataOfIPV4(item: PropagationItem, isIpv4: Boolean) {
        // issue 5
    }

    companion object {
        /**
         * When the list was last refreshed, in epoch milliseconds.
         */
        @JvmField
        var refreshTime: Long = 0L

        /**
         * The custom DNS servers (at most 5) that are queried with the listed ones.
         */
        @JvmField
        var listCustomIPs = ArrayList<PropagationItem>()

        /**
         * Whether the queries ask the servers not to check DNSSEC (the "cd" flag).
         */
        @JvmField
        var isCDChecked: Boolean = false
    }
}
