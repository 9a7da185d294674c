package com.android.billingclient.api

import android.widget.TextView
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.interfaces.MyInterstitialAdInterface

/**
 * An app class in the Play billing package the optimised build put it in. What target holds
 * depends on the constructor: the popular-domain row binding (target = the domain TextView), the
 * history list's loading include (kind 26, target = its LinearLayout), and the device scanner's
 * callback after an interstitial (kind 22, target = the activity, whose scan it starts).
 */
class ViewOrScanStarter : MyInterstitialAdInterface {
    @JvmField
    val kind: Int

    @JvmField
    var target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(rootView: TextView, tvDomain: TextView) : this(0, tvDomain)

    /**
     * Kind 22: the interstitial shown before a scan has closed.
     */
    override fun onClosed() {
        if (kind == 22) (target as DevicesScanningActivity).startScanning()
    }
}
