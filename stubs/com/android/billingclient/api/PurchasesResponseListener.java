/* Stand-in for Google Play Billing's PurchasesResponseListener (this build has no Play Store): called
 * members only. */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
