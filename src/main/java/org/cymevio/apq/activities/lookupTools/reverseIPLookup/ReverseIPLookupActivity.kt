package org.cymevio.apq.activities.lookupTools.reverseIPLookup

import android.os.Bundle
import org.cymevio.apq.activities.ToolActivity
import org.cymevio.apq.databinding.ActivityReverseIpLookupBinding
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.fragments.MainFragmentEditorActionListener
import org.cymevio.apq.fragments.MainFragmentTextWatcher
import org.cymevio.apq.fragments.MainFragmentTouchListener

/**
 * The reverse IP lookup form: the IP address, and the tool's history.
 */
class ReverseIPLookupActivity : ToolActivity() {

    lateinit var binding: ActivityReverseIpLookupBinding

    override val appTool = AppTool.REVERSE_IP_LOOKUP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReverseIpLookupBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.llBody, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        binding.llBody.setOnTouchListener(MainFragmentTouchListener(9, this))

        binding.mNetworkQueue.setText(initialLink())
        binding.mNetworkQueue.setOnEditorActionListener(MainFragmentEditorActionListener(8, this))
        binding.mNetworkQueue.addTextChangedListener(MainFragmentTextWatcher(9, this))
        binding.mCacheQueue.setOnClickListener {
            // issue 7: look up the host names of the IP address and show them
        }
        showHistory(binding.myTabs, binding.flHistory)
    }
}
