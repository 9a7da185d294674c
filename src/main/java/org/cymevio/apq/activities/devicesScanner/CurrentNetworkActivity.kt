package org.cymevio.apq.activities.devicesScanner

import android.os.Bundle
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.ActivityCurrentNetworkBinding

/**
 * A saved network (extra NETWORK_ID) and the devices found on it.
 */
class CurrentNetworkActivity : BaseActivity() {

    lateinit var binding: ActivityCurrentNetworkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurrentNetworkBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.rvDevices, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        // issue 14: show the network of NETWORK_ID and list its devices
    }

    companion object {
        const val NETWORK_ID = "NETWORK_ID"
    }
}
