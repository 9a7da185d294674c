package org.cymevio.apq.ads

import android.content.Context

import com.google.android.gms.internal.ads.zzavv
import com.google.android.gms.internal.consent_sdk.zzdj
import com.google.android.gms.internal.consent_sdk.zzj

/** Class to manage Google consent form. */
@Suppress("DEPRECATION")
class GoogleMobileAdsConsentManager(context: Context) {
    /**
     * Resolved once at construction; either cast throws ClassCastException if the returned object
     * is another type.
     */
    val consentInformation: zzj =
        (zzavv.zza(context).zzh as zzdj).zza_2() as zzj
    companion object {
        @Volatile private var instance: GoogleMobileAdsConsentManager? = null
    }
}
