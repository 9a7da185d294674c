package com.android.billingclient.api

import android.widget.TextView
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.interfaces.MyInterstitialAdInterface

/**
 * An app class under an obfuscated Play billing name (no library of this build holds it). Its
 * slots depend on the constructor: the popular-domain row binding (zza = the domain TextView), the
 * history list's loading include (kind 26, zza = its LinearLayout), and the device scanner's
 * callback after an interstitial (kind 22, zza = the activity).
 */
class zzct : MyInterstitialAdInterface {
    @JvmField
    val kind: Int

    @JvmField
    var zza: Any?

    constructor(kind: Int, zza: Any?) {
        this.kind = kind
        this.zza = zza
    }

    constructor(rootView: TextView, tvDomain: TextView) : this(0, tvDomain)

    /**
     * Kind 22: the interstitial shown before a scan has closed.
     */
    override fun onClosed() {
        if (kind == 22) (zza as DevicesScanningActivity).startScanning()
    }
}
