package androidx.work

import android.content.Context
import android.content.Intent
import org.cymevio.apq.interfaces.NetworkChangeInterface

/**
 * App code under the WorkManager name the optimised build gave it (WorkManager is not in this
 * build): MyApplication hands `Data.Builder(context)` to its ConnectionStateMonitor.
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
    class Builder(private val context: Context) : NetworkChangeInterface {
        override fun onNetworkChange() {
            context.sendBroadcast(Intent("networkBroadcast").setPackage(context.packageName))
        }
    }
}
