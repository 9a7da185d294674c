/* Stand-in for Google Play Billing's BillingClientStateListener (this build has no Play Store): called
 * members only. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
