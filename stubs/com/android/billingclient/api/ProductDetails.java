/* Stand-in for Google Play Billing's ProductDetails (this build has no Play Store): a product offered
 * for sale, the type models/SubscriptionDetail holds. No member is called; the stand-in offers no
 * product. */
package com.android.billingclient.api;

public final class ProductDetails {
    private ProductDetails() {
    }
}
