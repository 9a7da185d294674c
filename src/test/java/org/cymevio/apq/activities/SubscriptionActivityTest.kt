package org.cymevio.apq.activities

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.time.Duration
import org.cymevio.apq.utilities.haveAnyAdsFreeSubscription
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/** The ads-free subscription screen against the billing stand-in, which never takes a payment. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private var controller: ActivityController<SubscriptionActivity>? = null

    /** The screen's animation never ends: frames come only as the clock moves (see idle). */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun closeAndForgetPurchases() {
        // If open() never ran, controller is null and only the purchases are cleared.
        controller?.pause()?.stop()?.destroy()
        BillingClient.clearTestPurchases()
    }

    /**
     * Uses 500 ms of clock rather than a plain idle, because with frames paused the screen only
     * updates as time moves.
     */
    private fun idle() = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun open(): SubscriptionActivity {
        controller = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent(app, SubscriptionActivity::class.java)).setup()
        idle()
        return controller!!.get()
    }

    /** The screen's nodes, each with the texts merged into it. */
    private fun nodes(activity: SubscriptionActivity): List<SemanticsNode> {
        // The content view's first child is the ComposeView, and the ComposeView's first child is
        // the view root that owns the semantics tree.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Passing true asks for the merged tree, so a button's label text sits on the same node
        // that carries its click action.
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
    }

    /**
     * A node without text gives an empty list instead of null.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: SubscriptionActivity) = nodes(activity).flatMap { it.texts() }

    private fun click(activity: SubscriptionActivity, text: String) {
        // first throws if no node shows the text. The action runs straight away, and idle then
        // lets the screen react.
        nodes(activity).first { text in it.texts() }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    @Test
    fun showsThePlansTheStoreOffers() {
        val texts = texts(open())
        // The texts list is the failure message, so a missing plan or price shows what was
        // actually on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly", "$1.99", "Yearly", "$9.99", "Subscribe", "Restore")))
    }

    @Test
    fun restoreFindsNothing() {
        val activity = open()
        click(activity, "Restore")
        // With nothing recorded, Restore reports it in a toast and saves no ads-free record.
        assertEquals("No subscription found", ShadowToast.getTextOfLatestToast())
        assertFalse(haveAnyAdsFreeSubscription(app))
    }

    @Test
    fun purchaseEndsUnpaidAndAdsStayOn() {
        val activity = open()
        click(activity, "Subscribe")
        assertFalse(haveAnyAdsFreeSubscription(app))
        assertTrue(texts(activity).contains("Subscribe"))
        assertFalse(texts(activity).contains("Congratulations"))
    }

    @Test
    fun recordedPurchaseShowsTheConfirmation() {
        // A recorded purchase is what Restore then finds: it is saved as ads-free and the screen
        // shows the confirmation.
        BillingClient.recordTestPurchase(
            BillingClient.ProductType.SUBS,
            Purchase("""{"orderId":"GPA.0000-0000","purchaseTime":1700000000000,"purchaseState":1,"purchaseToken":"token"}""", "")
        )
        val activity = open()
        click(activity, "Restore")
        assertTrue(haveAnyAdsFreeSubscription(app))
        assertTrue(texts(activity).contains("Congratulations"))
    }
}
