/*
 * Boots the launcher activity inside Robolectric with example Wi-Fi state, draws its window to a
 * PNG and prints the visible text. start builds the launch intent and seeds the Wi-Fi shadows
 * before the activity exists, so the first screen already sees them. It then drains the main
 * looper so that posted startup work has run. Next it measures, lays out and draws the decor view
 * at a fixed 1080x2340, and finally printTexts walks the view tree depth-first.
 */
package org.cymevio.apq

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.net.InetAddress
import org.cymevio.apq.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

/**
 * The host's part of the start command (scripts/start.sh), not a test: surefire leaves it out of
 * `mvn test`. It launches the launcher activity through its launcher intent, saves the screen to
 * target/screen.png and prints the visible texts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // When the package manager reports no launcher intent, this falls back to an explicit MAIN
        // intent for MainActivity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClassName(context, MainActivity::class.java.name)
        // This must come before setup(), which drives the activity from create to resume, so the
        // shadows are already set when the first screen is built.
        exampleWifi(context)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Runs the tasks posted to the main looper during startup, so their results are in the
        // drawn frame.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // The decor view is attached to no real display, so it is measured and laid out by hand at
        // an exact 1080x2340 before it is drawn.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY),
        )
        root.layout(0, 0, 1080, 2340)
        val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val screen = File("target/screen.png")
        // PNG is lossless, so the quality value 100 has no effect. `use` closes the file stream
        // even if compress throws.
        screen.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Application: ${context.javaClass.name}")
        println("Screen saved to ${screen.absolutePath}. Visible texts:")
        printTexts(root)
    }

    /**
     * The example state Home shows: a Wi-Fi network on a loopback address, set through the Wi-Fi
     * shadows' own API (no real network is read or touched).
     */
    private fun exampleWifi(context: Context) {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("ExampleWifi")
        shadowOf(info).setBSSID("02:00:00:00:00:01")
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.5"))
        shadowOf(info).setLinkSpeed(72)
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setDhcpInfo(DhcpInfo())
        // A single scan result for the same SSID and BSSID, at -60 dBm on 2437 MHz, which is Wi-Fi
        // channel 6.
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("ExampleWifi", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", -60, 2437)))
        // Grants fine location to the application, so location permission checks pass.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun printTexts(view: View) {
        // An INVISIBLE or GONE view prunes its whole subtree, so no text under it is printed.
        if (view.visibility != View.VISIBLE) return
        // Blank texts are skipped. A view is checked both as a TextView and as a ViewGroup, so a
        // group that shows text is covered too.
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
