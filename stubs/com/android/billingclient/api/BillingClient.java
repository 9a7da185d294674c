/* Stand-in for Google Play Billing's BillingClient (this build has no Play Store): called members
 * only. It connects at once and holds no purchase: a query answers only with the purchases that a
 * test recorded through recordTestPurchase, its test hook (nothing else records one). */
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    /** Product type -> the purchases of that type a test recorded. */
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    private boolean connected;

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: records a purchase of the given product type, as if the user had paid for it. */
    public static synchronized void recordTestPurchase(String productType, Purchase purchase) {
        testPurchases.computeIfAbsent(productType, type -> new ArrayList<>()).add(purchase);
    }

    /** Test hook: forgets every purchase that recordTestPurchase recorded. */
    public static synchronized void clearTestPurchases() {
        testPurchases.clear();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!connected) {
            listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(testPurchases.getOrDefault(params.getProductType(), new ArrayList<>()));
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }
}
