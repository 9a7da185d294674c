/* Stand-in for Google Mobile Ads' AdLoadCallback (this build has no Google Mobile Ads): called members
 * only. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
