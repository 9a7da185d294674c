/* Stand-in for Google Mobile Ads' NativeAd (this build has no Google Mobile Ads): called members only.
 * The stand-in AdLoader never fills, so no instance is ever handed out. */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
