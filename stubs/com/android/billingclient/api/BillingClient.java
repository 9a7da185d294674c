/* Stand-in for Google Play Billing's BillingClient (this build has no Play Store): called members
 * only. It connects at once and offers the products of its catalog below, but holds no purchase: a
 * purchase flow the user starts ends unpaid (the listener hears USER_CANCELED), and a query answers
 * only with the purchases that a test recorded through recordTestPurchase, its test hook (nothing
 * else records one). */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    /** Product type -> the purchases of that type a test recorded. */
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    /** The store's catalog for this app: the ads-free subscription, with a monthly and a yearly plan. */
    private static final List<ProductDetails> catalog = Arrays.asList(
            new ProductDetails("ads_free", ProductType.SUBS, Arrays.asList(
                    new ProductDetails.SubscriptionOfferDetails("monthly", "ads_free:monthly",
                            new ProductDetails.PricingPhase(1990000L, "USD", "$1.99", "P1M")),
                    new ProductDetails.SubscriptionOfferDetails("yearly", "ads_free:yearly",
                            new ProductDetails.PricingPhase(9990000L, "USD", "$9.99", "P1Y")))));

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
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

    /** Answers with the catalog's products among those asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails details : catalog) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                if (details.getProductId().equals(product.getProductId())
                        && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    /** With no Play Store to pay through, the flow starts and ends unpaid, as if the user closed it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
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
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {
        }
    }
}
