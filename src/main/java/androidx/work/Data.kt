package androidx.work

import android.content.Context
import android.content.Intent
import org.cymevio.apq.interfaces.NetworkChangeInterface

/**
 * App code nested in the WorkManager class the optimised build put it in (WorkManager is not in
 * this build): MyApplication hands `Data.NetworkChangeBroadcaster(context)` to its
 * ConnectionStateMonitor.
 */
class Data() {
    // WorkManager's members that only the leftover library code in Cache.kt names; no job reaches
    // them.
    constructor(other: Any?) : this()

    companion object {
        @JvmField
        val EMPTY = Data()
    }

    /**
     * Tells the app of a network change by sending "networkBroadcast", which MainFragment listens
     * for, to this app only.
     */
    class NetworkChangeBroadcaster(private val context: Context) : NetworkChangeInterface {
        override fun onNetworkChange() {
            context.sendBroadcast(Intent("networkBroadcast").setPackage(context.packageName))
        }
    }
}
