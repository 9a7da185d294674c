/*
 * Watches network connectivity and passes each gained or lost network on to an optional
 * NetworkChangeInterface after logging it; while that listener is null, events are only logged.
 */
package org.cymevio.apq.services

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.util.Log
import org.cymevio.apq.interfaces.NetworkChangeInterface

class ConnectionStateMonitor: ConnectivityManager.NetworkCallback() {
    var networkRequest: NetworkRequest? = null
    var networkChangeInterface: NetworkChangeInterface? = null

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        Log.i("Testing14", "onAvailable: $network")
        // Gain and loss call the same hook, so the listener cannot tell them apart.
        networkChangeInterface?.onNetworkChange()
    }
    override fun onLost(network: Network) {
        super.onLost(network)
        Log.i("Testing14", "onLost")
        networkChangeInterface?.onNetworkChange()
    }
}
