package org.cymevio.apq.ads

import android.app.Activity
import android.content.Context

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.cymevio.apq.activities.ConsentGatheringCompleteListener

/** Class to manage Google consent form. */
@Suppress("DEPRECATION")
class GoogleMobileAdsConsentManager(context: Context) {
    /** Resolved once at construction. */
    val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * Asks UMP for the consent status, then shows the consent form if one is required; [listener]
     * hears when that has ended.
     */
    fun gatherConsent(activity: Activity, listener: ConsentGatheringCompleteListener) {
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(),
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentFormDismissListener(listener)) },
            { formError -> listener.consentGatheringComplete(formError) })
    }

    companion object {
        @Volatile private var instance: GoogleMobileAdsConsentManager? = null

        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: synchronized(this) {
                instance ?: GoogleMobileAdsConsentManager(context.applicationContext).also { instance = it }
            }
    }
}
