/*
 * Holds the state of the subscription screen as Compose state and talks to Play Billing. Creating
 * it connects the client, and a successful connection queries the ads-free product. Each of the
 * product's offers becomes a SubscriptionDetail in subscriptions, and the first one is selected.
 * subscribe launches the purchase flow for the selected plan. The result comes back in
 * onPurchasesUpdated, because this object is the client's purchases listener; that method saves
 * the purchases and recomputes purchased. restoreSubscription re-checks through
 * checkAdsFreeSubscription, and onCleared closes the connection.
 */
package org.cymevio.apq.activities.viewmodels

import android.app.Activity
import android.app.Application
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import org.cymevio.apq.R
import org.cymevio.apq.models.SubscriptionDetail
import org.cymevio.apq.utilities.checkAdsFreeSubscription
import org.cymevio.apq.utilities.haveAnyAdsFreeSubscription
import org.cymevio.apq.utilities.saveSubscriptions

/**
 * The subscription screen's state: the ads-free plans Google Play offers, the chosen plan, and
 * whether an ads-free purchase is known (the screen then shows the confirmation).
 */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application), PurchasesUpdatedListener {

    /**
     * Compose snapshot list. loadSubscriptions replaces its whole contents, so observers recompose
     * on each load.
     */
    val subscriptions = mutableStateListOf<SubscriptionDetail>()

    /**
     * Stays null until plans load, and also when none come back. subscribe does nothing while it
     * is null.
     */
    var selectedSubscription by mutableStateOf<SubscriptionDetail?>(null)

    /**
     * Starts from the saved subscriptions, so an existing buyer sees the confirmation at once. The
     * private setter leaves the billing callbacks as the only writers.
     */
    var purchased by mutableStateOf(haveAnyAdsFreeSubscription(application))
        private set

    /**
     * The builder requires enablePendingPurchases. setListener(this) routes purchase results to
     * onPurchasesUpdated.
     */
    private val billingClient =
        BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Only an OK setup loads plans. Any other code leaves subscriptions empty and
                // selectedSubscription null.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadSubscriptions()
                }
            }

            // Disconnects are ignored here.
            override fun onBillingServiceDisconnected() {}
        })
    }

    /** Lists every plan (base plan or offer) of the ads-free product; the first is chosen. */
    private fun loadSubscriptions() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(ADS_FREE_PRODUCT_ID).setProductType(BillingClient.ProductType.SUBS).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // A non-OK query result leaves the previous list and selection untouched.
        billingClient.queryProductDetailsAsync(params) { result, productDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // One entry per offer. For example, a product with a monthly base plan and one
                // trial offer yields two entries. A product whose subscriptionOfferDetails is null
                // yields none.
                val plans = productDetailsList.flatMap { details ->
                    details.subscriptionOfferDetails.orEmpty().map { offer -> subscriptionDetail(details, offer) }
                }
                // Clearing before adding makes a repeated query replace the list instead of
                // appending to it.
                subscriptions.clear()
                subscriptions.addAll(plans)
                selectedSubscription = plans.firstOrNull()
            }
        }
    }

    /** The plan's recurring price is its last pricing phase; a phase before it is a trial or an introductory price. */
    private fun subscriptionDetail(details: ProductDetails, offer: ProductDetails.SubscriptionOfferDetails): SubscriptionDetail {
        // pricingPhaseList needs at least one phase, since last() throws on an empty list.
        val phases = offer.pricingPhases.pricingPhaseList
        val recurring = phases.last()
        // For example, phases [free P1W, 0.99 P1M, 4.99 P1M] give a recurring price of 4.99, an
        // introductoryOffer of the 0.99 price and a freeTrailOffer of P1W. With a single phase,
        // firstPhases is empty and both offers are null.
        val firstPhases = phases.dropLast(1)
        return SubscriptionDetail(
            productDetails = details,
            basePlanName = offer.basePlanId,
            productID = details.productId,
            productBaseToken = offer.offerToken,
            priceAmountMicros = recurring.priceAmountMicros,
            priceCurrencyCode = recurring.priceCurrencyCode,
            formattedPrice = recurring.formattedPrice,
            billingPeriod = recurring.billingPeriod,
            introductoryOffer = firstPhases.firstOrNull { it.priceAmountMicros > 0 }?.formattedPrice,
            freeTrailOffer = firstPhases.firstOrNull { it.priceAmountMicros == 0L }?.billingPeriod
        )
    }

    /** Opens Google Play's purchase flow for the chosen plan; onPurchasesUpdated hears how it ends. */
    fun subscribe(activity: Activity) {
        // With no plan chosen, this returns silently.
        val plan = selectedSubscription ?: return
        // Plans built by subscriptionDetail carry both values. The !! throws for a plan that lacks
        // either one.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(plan.productDetails!!).setOfferToken(plan.productBaseToken!!).build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        // This code only says whether the flow opened. The purchase outcome arrives later in
        // onPurchasesUpdated.
        if (billingClient.launchBillingFlow(activity, params).responseCode != BillingClient.BillingResponseCode.OK) {
            toast(R.string.something_went_wrong)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Trace of the cases: OK with purchases saves them and recomputes purchased from what was
        // saved. USER_CANCELED shows nothing. OK with null purchases, or any other code, falls to
        // the toast.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            saveSubscriptions(getApplication(), purchases)
            purchased = haveAnyAdsFreeSubscription(getApplication())
        } else if (result.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            toast(R.string.something_went_wrong)
        }
    }

    /** Asks Google Play again for the user's subscriptions. */
    fun restoreSubscription() {
        // purchased is set whether or not a subscription is found, so a lapsed one turns it back
        // to false.
        checkAdsFreeSubscription(getApplication()) { found ->
            purchased = found
            if (!found) {
                toast(R.string.no_subscription_found)
            }
        }
    }

    private fun toast(message: Int) {
        // Uses the application context, so the toast does not depend on an activity.
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCleared() {
        // Closes the billing connection together with the ViewModel.
        billingClient.endConnection()
    }

    companion object {
        /** The ads-free subscription's product id on Google Play. */
        const val ADS_FREE_PRODUCT_ID = "ads_free"
    }
}
