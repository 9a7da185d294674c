/*
 * Collects a host and an IP version for a traceroute and opens TraceRouteMainActivity with them.
 * onCreate builds the form with the shared ping helpers and wires the radio group. It hands the
 * button to checkHost, whose callback starts the results screen. Last, it shows the tool's history
 * below the form.
 */
package org.cymevio.apq.activities.traceroute

import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.cymevio.apq.R
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.activities.ping.checkHost
import org.cymevio.apq.activities.ping.selectIpVersion
import org.cymevio.apq.activities.ping.showHostForm
import org.cymevio.apq.databinding.ActivityPingBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.MainFragmentRadioCheckListener

/**
 * The traceroute form: host and IP version, and the tool's history. The hops show on
 * TraceRouteMainActivity.
 */
class TraceRouteActivity : ToolActivity() {

    lateinit var binding: ActivityPingBinding

    override val appTool = AppTool.TRACE_ROUTE_SERVER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPingBinding.inflate(layoutInflater, R.layout.activity_trace_route)
        showHostForm(binding, 16, 15, 14)
        selectIpVersion(binding)
        binding.radioGroup.setOnCheckedChangeListener(MainFragmentRadioCheckListener(3, this))
        binding.pingButton.setOnClickListener {
            // The callback is a suspend block. Switching to Dispatchers.Main runs startActivity on
            // the main thread, whatever dispatcher checkHost calls it from.
            checkHost(binding) { host, networkType ->
                withContext(Dispatchers.Main) {
                    // The extra keys "link" and "networkType" must match the keys
                    // TraceRouteMainActivity reads.
                    startActivity(
                        Intent(this@TraceRouteActivity, TraceRouteMainActivity::class.java)
                            .putExtra("link", host)
                            .putExtra("networkType", networkType)
                    )
                }
            }
        }
        showHistory(binding.myTabs, binding.flPing)
    }
}
