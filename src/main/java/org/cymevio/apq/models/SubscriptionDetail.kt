/*
 * Gathers one Play Billing subscription's product and price details in a mutable holder.
 */
package org.cymevio.apq.models

import com.android.billingclient.api.ProductDetails

/**
 * Every property starts as null except priceAmountMicros, which starts at zero and holds the price
 * in micro-units.
 */
data class SubscriptionDetail(
    var productDetails: ProductDetails? = null,
    var basePlanName: String? = null,
    var productID: String? = null,
    var productBaseToken: String? = null,
    var priceAmountMicros: Long = 0,
    var priceCurrencyCode: String? = null,
    var formattedPrice: String? = null,
    var billingPeriod: String? = null,
    var introductoryOffer: String? = null,
    var freeTrailOffer: String? = null
)
