package org.cymevio.apq

import android.os.Looper.getMainLooper
import java.net.URL
import org.robolectric.Shadows.shadowOf

/** What several tests share: waiting for an answer, and the web-API stand-ins (stubs/webapi). */
object TestSupport {
    private var started = false

    /** Runs the main looper until [result] gives something, for at most [seconds]. */
    fun <T> await(seconds: Int, result: () -> T?): T {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(getMainLooper()).idle()
            result()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "nothing came within $seconds s" }
            Thread.sleep(20)
        }
    }

    /** Starts the stand-ins as README says when they are not running yet (.ci/run starts them first). */
    fun startStandIns() {
        val api = URL(System.getProperty("apq.webapi") + "/app_api/index.php")
        if (runCatching { api.openStream().close() }.isFailure) {
            val process = ProcessBuilder("stubs/webapi/standins.sh", "start").inheritIO()
            process.environment()["WEBAPI_PORT"] = api.port.toString()
            check(process.start().waitFor() == 0) { "stubs/webapi/standins.sh start failed" }
            started = true
        }
    }

    /** Stops the stand-ins if startStandIns started them. */
    fun stopStandIns() {
        if (started) ProcessBuilder("stubs/webapi/standins.sh", "stop").inheritIO().start().waitFor()
        started = false
    }
}
