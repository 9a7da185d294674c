package org.cymevio.apq.ads

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.utilities.haveAnyAdsFreeSubscription

/** Loads the native ads of the Home and Tools tabs into their ad cards. */
class AdmobAdsUtils {

    /** The small native ad of a tab: shown in [frame], inside [card]. */
    fun loadNativeAdHomeFragment(context: Context, frame: FrameLayout, @StringRes adUnitId: Int, card: CardView) {
        loadNativeAd(context, frame, adUnitId, card)
    }

    /** The large native ad of the Tools tab: shown in [frame], inside [card]. */
    fun loadNativeAdLarge(context: Context, frame: FrameLayout, @StringRes adUnitId: Int, card: CardView) {
        loadNativeAd(context, frame, adUnitId, card)
    }

    /**
     * Hides the card when the user has an ads-free subscription or consent does not allow ad
     * requests; otherwise requests the ad, shows it in the card when it comes and hides the card
     * when none comes.
     */
    private fun loadNativeAd(context: Context, frame: FrameLayout, @StringRes adUnitId: Int, card: CardView) {
        if (MainActivity.haveAdFreeSubscription || haveAnyAdsFreeSubscription(context)
            || !GoogleMobileAdsConsentManager.getInstance(context).consentInformation.canRequestAds()) {
            card.visibility = View.GONE
            return
        }
        AdLoader.Builder(context, context.getString(adUnitId))
            .forNativeAd { nativeAd ->
                val adView = NativeAdView(context)
                val headline = TextView(context)
                headline.text = nativeAd.headline
                adView.addView(headline)
                adView.headlineView = headline
                adView.setNativeAd(nativeAd)
                frame.removeAllViews()
                frame.addView(adView)
                card.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    card.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    companion object {
        private val instance = AdmobAdsUtils()

        @JvmStatic
        fun getInstance(): AdmobAdsUtils = instance
    }
}
