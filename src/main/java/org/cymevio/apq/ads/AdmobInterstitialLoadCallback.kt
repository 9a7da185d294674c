package org.cymevio.apq.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.internal.ads.AdmobInterstitialAdManager
import java.util.Date

class AdmobInterstitialLoadCallback(private val adManager: AdmobInterstitialAdManager) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        adManager.loadedAd = ad
        adManager.isLoading = false
        adManager.loadedAt = Date().time
    }

    /**
     * A failed load sets isLoading to false; a successful one also keeps the ad in loadedAd and
     * its load time in loadedAt.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        adManager.isLoading = false
    }
}
