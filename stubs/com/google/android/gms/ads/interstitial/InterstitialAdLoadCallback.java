/* Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (this build has no Google Mobile Ads):
 * called members only. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
