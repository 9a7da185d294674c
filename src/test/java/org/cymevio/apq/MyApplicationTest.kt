package org.cymevio.apq

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.cymevio.apq.ads.GoogleMobileAdsConsentManager
import org.cymevio.apq.utilities.checkAdsFreeSubscription
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    // Robolectric creates the manifest's application, which runs MyApplication.onCreate.
    private val app = RuntimeEnvironment.getApplication() as MyApplication

    @After
    fun forgetPurchases() {
        // The recorded purchases live on BillingClient, not on the app, so without this they would
        // carry over into later tests.
        BillingClient.clearTestPurchases()
    }

    private fun consentedActivity(): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Consent is gathered with an empty callback before the caller asks for an interstitial.
        GoogleMobileAdsConsentManager.getInstance(app).gatherConsent(activity) {}
        return activity
    }

    @Test
    fun startCountsTheLaunchAndNetworkChangesReachTheApp() {
        // MyApplication.onCreate has already run for this freshly created application, so the
        // saved launch count reads 1.
        val ratingData = app.getSharedPreferences("RatingPref", 0).getString("myRatingData", null)
        assertTrue(ratingData!!.contains("\"launches\":1"))

        // A device creates the manifest's androidx.startup provider before the app; Robolectric only
        // on first use (robolectric#8461). Then the process lifecycle observer hears an activity resume.
        app.contentResolver.acquireContentProviderClient("org.cymevio.apq.androidx-startup")!!.close()
        Robolectric.buildActivity(Activity::class.java).setup()
        // firstTimeResumed is true once the resume of the activity built above reaches the process
        // lifecycle observer.
        assertTrue(app.firstTimeResumed)

        // Calling the monitor's callback directly stands for a network becoming available.
        // single() fails unless exactly one broadcast was sent, and that broadcast must be limited
        // to the app's own package.
        app.connectionStateMonitor!!.onAvailable(ShadowNetwork.newInstance(1))
        val sent = shadowOf(app).broadcastIntents.single()
        assertEquals("networkBroadcast", sent.action)
        assertEquals(app.packageName, sent.`package`)
    }

    @Test
    fun interstitialRequestEndsInOnClosedWhenNoAdFills() {
        val activity = consentedActivity()
        var closed = 0
        app.showInterstitialAdIfAvailable(activity) { closed++ }

        // onClosed has already run once before the looper is idled, while the ad load is still
        // pending.
        assertEquals(1, closed)
        val manager = app.admobInterstitialAdManager
        assertEquals(1, manager.showRequests)
        assertTrue(manager.isLoading)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(manager.isLoading)
        // Once the pending load has run, the manager holds no ad.
        assertNull(manager.loadedAd)
    }

    @Test
    fun adsFreeSubscriptionSkipsTheInterstitial() {
        // purchaseState uses the library constant, which is the state that
        // haveAnyAdsFreeSubscription counts.
        val json = """{"orderId":"GPA.1","purchaseTime":1,"purchaseState":${Purchase.PurchaseState.PURCHASED},"purchaseToken":"t"}"""
        BillingClient.recordTestPurchase(BillingClient.ProductType.SUBS, Purchase(json, ""))
        var adsFree = false
        checkAdsFreeSubscription(app) { adsFree = it }
        assertTrue(adsFree)

        val activity = consentedActivity()
        var closed = 0
        app.showInterstitialAdIfAvailable(activity) { closed++ }

        assertEquals(1, closed)
        // No show request and no load means the subscription stops the ad path before it reaches
        // the manager, yet onClosed still runs once.
        assertEquals(0, app.admobInterstitialAdManager.showRequests)
        assertFalse(app.admobInterstitialAdManager.isLoading)
    }
}
