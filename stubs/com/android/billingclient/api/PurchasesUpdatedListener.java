/* Stand-in for Google Play Billing's PurchasesUpdatedListener (this build has no Play Store): called
 * members only. No purchase flow runs here, so it is never told of one. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
