package org.cymevio.apq.activities.propagation

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.snapshots.PropagationRefreshListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.messaging.GmsRpc
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.lookupTools.DNSLookupUtils
import org.cymevio.apq.adapters.PropagationMainAdapter
import org.cymevio.apq.databinding.ActivityTraceRouteMainBinding
import org.cymevio.apq.databinding.IncPropagationMainHeaderBinding
import org.cymevio.apq.databinding.requireChildViewById
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.extensions.ExtensionsClickListener
import org.cymevio.apq.extensions.getDNSRecordTypeFromResources
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener
import org.cymevio.apq.models.PropagationItem
import org.cymevio.apq.utilities.IpUtil
import org.cymevio.apq.utilities.ViewsUtil
import org.cymevio.apq.utilities.VolleyUtil
import org.json.JSONArray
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
     * The custom servers saved for the chosen IP version, read anew (without answers) on each call.
     */
    val ipsList: ArrayList<PropagationItem>
        get() = readCustomServers(MainActivity.ipVersionChecked == 0)

    /**
     * Takes a server list the web API sent (JsonUtil's "server_updated_action"): a list that differs
     * from the one shown is queried.
     */
    private val serversReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val json = intent.getStringExtra("key") ?: return
            if (json != jsonData) {
                jsonData = json
                funDoServerWork(JSONObject(json), false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTraceRouteMainBinding.inflate(layoutInflater, R.layout.activity_propagation_main)
        bindingHeader = IncPropagationMainHeaderBinding.bind(requireChildViewById(binding.rootView, R.id.incPropagationMainHeader))
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.llTracerouteMainHeader, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        binding.tvToolbarHeading.text = getString(R.string.tool_dns_propagation) + " - " + getDNSRecordTypeFromResources()
        bindingHeader.rootView.setOnTouchListener(MainFragmentTouchListener(15, this))

        MainActivity.link = intent.getStringExtra("link") ?: MainActivity.link
        bindingHeader.hostnameInput.setText(MainActivity.link)
        bindingHeader.hostnameInput.setOnEditorActionListener(MainFragmentEditorActionListener(14, this))
        bindingHeader.hostnameInput.addTextChangedListener(MainFragmentTextWatcher(13, this))
        binding.rvTracerouteResults.adapter = PropagationMainAdapter(this)
        (binding.llTracerouteMainHeader as SwipeRefreshLayout).setOnRefreshListener(PropagationRefreshListener(this))
        bindingHeader.btnUpdate.setOnClickListener { update() }
        bindingHeader.imgSetting.setOnClickListener {
            bindingHeader.mainMainSetting.visibility =
                if (bindingHeader.mainMainSetting.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        bindingHeader.cbCD.isChecked = isCDChecked
        bindingHeader.cbCD.setOnCheckedChangeListener { _, checked -> isCDChecked = checked }
        bindingHeader.imgAddDNS.setOnClickListener { openAddDNSDialog() }

        listCustomIPs = ipsList
        LocalBroadcastManager.getInstance(this).registerReceiver(serversReceiver, IntentFilter("server_updated_action"))
        jsonData = getSharedPreferences("jsonData", 0).getString("serversList", null) ?: ""
        if (jsonData.isNotEmpty()) {
            funDoServerWork(JSONObject(jsonData), true)
        } else {
            VolleyUtil.getInstance(this).getPropagationServersList(this)
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(serversReceiver)
        super.onDestroy()
    }

    /**
     * The update button: queries every server again for the host in the form (as pull-to-refresh
     * does; the button is disabled while the servers answer).
     */
    private fun update() {
        ViewsUtil.getInstance().hideSoftKeyboard(this)
        val host = bindingHeader.hostnameInput.text.toString()
        if (host.isEmpty()) {
            bindingHeader.hostnameInput.error = getString(R.string.please_enter_a_hostname_or_ip)
        } else if (!IpUtil.isOnline(this)) {
            Toast.makeText(applicationContext, getString(R.string.no_internet), Toast.LENGTH_SHORT).show()
        } else {
            MainActivity.link = host
            listCustomIPs = ipsList
            if (jsonData.isNotEmpty()) {
                funDoServerWork(JSONObject(jsonData), false)
            } else {
                VolleyUtil.getInstance(this).getPropagationServersList(this)
            }
        }
    }

    /**
     * Queries the servers of [json] (the web API's server list) and the custom ones for
     * MainActivity.link; with [refresh] the web API is also asked for a newer list. The search goes
     * into the tool's history.
     */
    fun funDoServerWork(json: JSONObject, refresh: Boolean) {
        if (refresh) {
            VolleyUtil.getInstance(this).getPropagationServersList(this)
        }
        refreshTime = System.currentTimeMillis()
        (binding.llTracerouteMainHeader as SwipeRefreshLayout).isRefreshing = false
        bindingHeader.resolvedDNSTV.text = ""
        bindingHeader.unresolvedDNSTV.text = ""
        val servers = json.getJSONArray("servers")
        val list = ArrayList<Any>()
        for (i in 0 until servers.length()) {
            val server = servers.getJSONObject(i)
            list.add(
                PropagationItem(
                    server.getString("id"), server.getString("ip"), server.getString("provider"),
                    server.getString("location"), server.getString("country"),
                    server.optDouble("latitude"), server.optDouble("longitude")
                )
            )
        }
        (binding.rvTracerouteResults.adapter as PropagationMainAdapter).resetItems(list)
        // Stored in the Propagation history (commandType 0) with its record type and IP version.
        DNSLookupUtils().saveInHistory(this, AppTool.DNS_PROPAGATION, MainActivity.link, getDNSRecordTypeFromResources(), MainActivity.ipVersionChecked)
    }

    /**
     * The form of a custom DNS server: name, IP and provider; its add button checks the server
     * (ExtensionsClickListener kind 1).
     */
    private fun openAddDNSDialog() {
        val dialog = Dialog(this)
        val root = layoutInflater.inflate(R.layout.dialog_add_dns_server, null, false)
        val form = GmsRpc(
            root.findViewById<LinearLayout>(R.id.llAddDnsButtons),
            root.findViewById<EditText>(R.id.etDnsIp),
            root.findViewById<EditText>(R.id.etDnsName),
            root.findViewById<EditText>(R.id.etDnsProvider),
            root.findViewById<TextView>(R.id.tvDnsError),
            root.findViewById(R.id.pbAddDns),
            1
        )
        root.findViewById<View>(R.id.tvDnsAdd).setOnClickListener(ExtensionsClickListener(form, this, dialog, 1))
        root.findViewById<View>(R.id.tvDnsCancel).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(root)
        dialog.window?.setLayout(-1, -2)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.show()
    }

    /**
     * Saves listCustomIPs, the custom servers, for the chosen IP version.
     */
    fun saveJsonData() {
        writeCustomServers(MainActivity.ipVersionChecked == 0, listCustomIPs)
    }

    /**
     * Saves a custom server whose IP version ([isIpv4]) differs from the chosen one with the servers
     * of its own version (at most 5), for the searches of that version.
     */
    fun saveForOwnIpVersion(item: PropagationItem, isIpv4: Boolean) {
        val saved = readCustomServers(isIpv4)
        if (saved.size >= 5) {
            Toast.makeText(this, getString(R.string.you_can_add_max_5_dns_servers), Toast.LENGTH_SHORT).show()
            return
        }
        saved.add(item)
        writeCustomServers(isIpv4, saved)
        Toast.makeText(
            this, getString(if (isIpv4) R.string.dns_saved_for_ipv4 else R.string.dns_saved_for_ipv6), Toast.LENGTH_SHORT
        ).show()
    }

    private fun readCustomServers(isIpv4: Boolean): ArrayList<PropagationItem> {
        val saved = JSONArray(getSharedPreferences("customDNS", 0).getString(if (isIpv4) "ipv4" else "ipv6", null) ?: "[]")
        val list = ArrayList<PropagationItem>()
        for (i in 0 until saved.length()) {
            val server = saved.getJSONObject(i)
            list.add(
                PropagationItem(
                    server.getString("id"), server.getString("ip"), server.getString("provider"),
                    server.getString("location"), server.getString("country"), 0.0, 0.0
                )
            )
        }
        return list
    }

    private fun writeCustomServers(isIpv4: Boolean, list: List<PropagationItem>) {
        val saved = JSONArray()
        for (item in list) {
            saved.put(
                JSONObject().put("id", item.id).put("ip", item.ip).put("provider", item.provider)
                    .put("location", item.location).put("country", item.country)
            )
        }
        getSharedPreferences("customDNS", 0).edit().putString(if (isIpv4) "ipv4" else "ipv6", saved.toString()).apply()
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
