package org.cymevio.apq.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.internal.ads.zzamf

class AdmobInterstitialLoadCallback(private val adManager: zzamf) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
    }

    /**
     * A failed load sets zzd to false; a successful load changes nothing here.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        adManager.zzd = false
    }
}
