/* Stand-in for Google Mobile Ads' FullScreenContentCallback (this build has no Google Mobile Ads):
 * called members only. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
