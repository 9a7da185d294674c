/*
 * Handles clicks on the scanning screen according to the classId given at construction. 0 shows an
 * interstitial ad through ViewOrScanStarter, 1 acts as back navigation, and any other value opens
 * the network details dialog.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.view.View
import android.widget.ImageView
import com.android.billingclient.api.ViewOrScanStarter
import org.cymevio.apq.MyApplication
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.utilities.NetworkUtil

class DevicesScanningClickListener(private val activity: DevicesScanningActivity, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (classId) {
            0 -> {
                (activity.application as MyApplication).showInterstitialAdIfAvailable(
                    activity, ViewOrScanStarter(22, activity)
                )
            }

            1 -> {
                // The flag is set before the dispatcher runs, so any back callback the activity
                // has registered already sees it as true.
                activity.backPressed = true
                activity.onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // Clicks do nothing while this header view is disabled.
                if ((activity.bindingHeader.RLMACAddressGenerator as ImageView).isEnabled) {
                    NetworkUtil.getInstance().showNetworkDetailsDialog(activity)
                }

            }
        }
    }
}
