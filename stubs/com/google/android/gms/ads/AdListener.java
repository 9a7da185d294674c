/* Stand-in for Google Mobile Ads' AdListener (this build has no Google Mobile Ads): called members
 * only. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
