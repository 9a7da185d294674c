package org.cymevio.apq.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.internal.ads.zzamf
import java.util.Date

class AdmobInterstitialLoadCallback(private val adManager: zzamf) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        adManager.zzc = ad
        adManager.zzd = false
        adManager.zzg = Date().time
    }

    /**
     * A failed load sets zzd to false; a successful one also keeps the ad in zzc and its load
     * time in zzg.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        adManager.zzd = false
    }
}
