/*
 * Puts the scanning screen's header into its finished state: it refreshes the scanned-time text,
 * hides one view, pauses two animations, shows and plays a third, and enables an image view.
 */
package org.cymevio.apq.activities.devicesScanner.devicesUtils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity

fun DevicesScanningActivity.allTestsCompletedUI() {
    // All steps touch views, so they run on the main dispatcher. The call returns at once and can
    // be made from a background thread.
    CoroutineScope(Dispatchers.Main).launch {
        // Inside launch, plain this is the coroutine scope, so the activity is taken through the
        // labelled this.
        val activity = this@allTestsCompletedUI
        updateTextScannedTime(activity)
        (activity.bindingHeader.etMacPrefix as LinearLayout).visibility = View.GONE
        (activity.bindingHeader.rBtnUppercase as LottieAnimationView).pauseAnimation()
        (activity.bindingHeader.seekMacsLimit as LottieAnimationView).pauseAnimation()
        (activity.bindingHeader.incStatusBarNavigationBar as LottieAnimationView).visibility = View.VISIBLE
        (activity.bindingHeader.incStatusBarNavigationBar as LottieAnimationView).playAnimation()
        (activity.bindingHeader.spnrMacFormat as ImageView).isEnabled = true
    }
}
