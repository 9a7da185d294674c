package org.cymevio.apq.utilities

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson

// The ads-free subscriptions bought on Google Play, saved on this device as SubscriptionSaveItem
// records (a JSON list under "subscriptionItems" in the "SubscriptionPref" preferences).

/** True only when a saved ads-free subscription purchase exists. */
fun haveAnyAdsFreeSubscription(context: Context): Boolean =
    getSavedSubscriptions(context).any { it.state == Purchase.PurchaseState.PURCHASED }

private fun getSavedSubscriptions(context: Context): List<SubscriptionSaveItem> {
    val json = context.getSharedPreferences("SubscriptionPref", Context.MODE_PRIVATE).getString("subscriptionItems", null)
    return json?.let { Gson().fromJson(it, Array<SubscriptionSaveItem>::class.java).toList() } ?: emptyList()
}

/** Replaces the saved records with [purchases]. */
fun saveSubscriptions(context: Context, purchases: List<Purchase>) {
    val items = purchases.map { purchase ->
        SubscriptionSaveItem().apply {
            orderID = purchase.orderId ?: ""
            purchasedTime = purchase.purchaseTime
            state = purchase.purchaseState
            token = purchase.purchaseToken
            originalJson = purchase.originalJson
        }
    }
    context.getSharedPreferences("SubscriptionPref", Context.MODE_PRIVATE).edit()
        .putString("subscriptionItems", Gson().toJson(items)).apply()
}

/**
 * Asks Google Play for the user's subscriptions, saves them, and tells [onChecked] whether an
 * ads-free one is among them. When Play cannot answer, the saved records stay as they were.
 */
fun checkAdsFreeSubscription(context: Context, onChecked: (Boolean) -> Unit) {
    val billingClient = BillingClient.newBuilder(context).setListener { _, _ -> }.enablePendingPurchases().build()
    billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                onChecked(haveAnyAdsFreeSubscription(context))
                return
            }
            val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            billingClient.queryPurchasesAsync(params) { queryResult, purchases ->
                if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    saveSubscriptions(context, purchases)
                }
                billingClient.endConnection()
                onChecked(haveAnyAdsFreeSubscription(context))
            }
        }

        override fun onBillingServiceDisconnected() {}
    })
}
