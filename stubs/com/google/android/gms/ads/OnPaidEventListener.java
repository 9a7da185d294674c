/* Stand-in for Google Mobile Ads' OnPaidEventListener (this build has no Google Mobile Ads): called
 * members only. An ad of the stand-in SDK never loads, so it never earns. */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
