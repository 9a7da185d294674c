/* Stand-in for Google Play Billing's PurchasesUpdatedListener (this build has no Play Store): called
 * members only. It hears how a purchase flow ended: here always unpaid (BillingClient). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
