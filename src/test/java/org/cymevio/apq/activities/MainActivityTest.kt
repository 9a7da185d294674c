package org.cymevio.apq.activities

import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import org.robolectric.RuntimeEnvironment
import org.cymevio.apq.MyApplication
import org.cymevio.apq.R
import org.cymevio.apq.fragments.HistoryFragment
import org.cymevio.apq.fragments.MainFragment
import org.cymevio.apq.fragments.SettingsFragment
import org.cymevio.apq.fragments.ToolsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun forgetPurchases() {
        BillingClient.clearTestPurchases()
        // haveAdFreeSubscription is a static flag on MainActivity, so it is reset here along with
        // the purchases.
        MainActivity.haveAdFreeSubscription = false
    }

    @Test
    fun appStartsOnHomeAndEachBarItemShowsItsTab() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        val activity = controller.get()
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        // This looks the fragment up again on each call, because the fragment in flMain changes
        // with every click.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.flMain)!!
        assertTrue(shown() is MainFragment)

        val bar = activity.binding.bottomBar
        // Visits tabs 1, 2 and 3 and then 0, so Home is checked again after it has been left, not
        // only at launch.
        listOf(ToolsFragment::class.java, HistoryFragment::class.java, SettingsFragment::class.java, MainFragment::class.java)
            .zip(listOf(1, 2, 3, 0))
            .forEach { (expected, index) ->
                bar.getChildAt(index).performClick()
                // The fragment swap only takes effect once the main looper runs its queued work.
                shadowOf(activity.mainLooper).idle()
                assertTrue(expected.isInstance(shown()))
                assertEquals(index, bar.itemActiveIndex)
            }
    }

    @Test
    fun aRecordedPurchaseHidesHomesAdSlotAndAdsFreeIcon() {
        // purchaseState 1 is the library's PURCHASED state, the one the app counts as a
        // subscription.
        BillingClient.recordTestPurchase(BillingClient.ProductType.SUBS,
            Purchase("""{"orderId":"GPA.0000-0000","purchaseTime":1700000000000,"purchaseState":1,"purchaseToken":"token"}""", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the subscription check call back and set the flag.
        shadowOf(activity.mainLooper).idle()
        assertTrue(MainActivity.haveAdFreeSubscription)
        // Leaving Home and coming back means the Home shown is set up after the flag became true.
        activity.binding.bottomBar.getChildAt(1).performClick()
        activity.binding.bottomBar.getChildAt(0).performClick()
        shadowOf(activity.mainLooper).idle()
        val home = activity.supportFragmentManager.findFragmentById(R.id.flMain) as MainFragment
        assertEquals(View.GONE, home.binding.imgAdsFree.visibility)
        assertEquals(View.GONE, home.binding.cardAd.visibility)
    }
}
