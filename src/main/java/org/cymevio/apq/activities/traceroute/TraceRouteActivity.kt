package org.cymevio.apq.activities.traceroute

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.activities.ping.checkHost
import org.cymevio.apq.activities.ping.showPopularDomains
import org.cymevio.apq.databinding.ActivityPingBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentRadioCheckListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener

/**
 * The traceroute form: host and IP version, and the tool's history. The hops show on
 * TraceRouteMainActivity.
 */
class TraceRouteActivity : ToolActivity() {

    lateinit var binding: ActivityPingBinding

    override val appTool = AppTool.TRACE_ROUTE_SERVER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPingBinding.inflateTraceRoute(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlPingHeader, binding.rlPing, binding.incStatusBarNavigationBar)
        binding.imgPingBack.setOnClickListener { finish() }
        binding.rlPing.setOnTouchListener(MainFragmentTouchListener(16, this))

        binding.editIporDomain.setText(initialLink())
        binding.editIporDomain.setOnEditorActionListener(MainFragmentEditorActionListener(15, this))
        binding.editIporDomain.addTextChangedListener(MainFragmentTextWatcher(14, this))
        when (MainActivity.ipVersionChecked) {
            1 -> (binding.ipv6RadioButton as RadioButton).isChecked = true
            2 -> binding.any.isChecked = true
            else -> binding.ipv4RadioButton.isChecked = true
        }
        binding.radioGroup.setOnCheckedChangeListener(MainFragmentRadioCheckListener(3, this))
        showPopularDomains(binding)
        binding.pingButton.setOnClickListener {
            checkHost(binding) { host, networkType ->
                withContext(Dispatchers.Main) {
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
