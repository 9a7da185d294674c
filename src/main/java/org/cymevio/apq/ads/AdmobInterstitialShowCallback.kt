package org.cymevio.apq.ads

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.internal.ads.AdmobInterstitialAdManager

import org.cymevio.apq.MyApplication
import org.cymevio.apq.interfaces.MyInterstitialAdInterface

class AdmobInterstitialShowCallback(private val adManager: AdmobInterstitialAdManager, private val myInterstitialAdInterface: MyInterstitialAdInterface,
                                    private val activity: Activity) : FullScreenContentCallback() {
    /**
     * Clears loadedAd and notifies the listener, then reloads only if consent still allows ad requests.
     */
    override fun onAdDismissedFullScreenContent() {
        adManager.loadedAd = null
        myInterstitialAdInterface.onClosed()
        // adManager.consentManager must be a GoogleMobileAdsConsentManager, or this cast throws
        // ClassCastException.
        if ((adManager.consentManager as GoogleMobileAdsConsentManager).consentInformation.canRequestAds()) {
            adManager.loadAd(activity)
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        adManager.loadedAd = null
        myInterstitialAdInterface.onClosed()
        if ((adManager.consentManager as GoogleMobileAdsConsentManager).consentInformation.canRequestAds()) {
            adManager.loadAd(activity)
        }
    }

    /**
     * Sets the one-time flag on MyApplication and resets showRequests to 0 once the ad is showing.
     */
    override fun onAdShowedFullScreenContent() {
        MyApplication.oneTimeDisableOpenAppAd = true
        adManager.showRequests = 0
    }
}
