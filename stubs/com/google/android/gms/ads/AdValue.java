/* Stand-in for Google Mobile Ads' AdValue (this build has no Google Mobile Ads): what an ad earned;
 * OnPaidEventListener's argument. No member is called. */
package com.google.android.gms.ads;

public final class AdValue {
    private AdValue() {
    }
}
