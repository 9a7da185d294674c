/* Stand-in for Google Play Billing's ProductDetailsResponseListener (this build has no Play Store):
 * called members only. */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList);
}
