package org.cymevio.apq.utilities

import android.content.Context
import java.io.File
import org.cymevio.apq.TestSupport
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The server list the app fetches from the web-API stand-in (stubs/webapi) and saves. */
@RunWith(RobolectricTestRunner::class)
class VolleyUtilTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun serverListIsSaved() {
        VolleyUtil.getInstance(context).getPropagationServersList(context, false)
        // The fetch saves its result after the call returns, so the test polls for the key through
        // TestSupport.await.
        val saved = TestSupport.await(15) { context.getSharedPreferences("jsonData", 0).getString("serversList", null) }
        val listed = JSONObject(File("stubs/webapi/servers.json").readText()).getJSONArray("servers")
        // Both arrays are compared as strings, so the servers and their order must match exactly.
        assertEquals(listed.toString(), JSONObject(saved).getJSONArray("servers").toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startStandIns() = TestSupport.startStandIns()

        @AfterClass
        @JvmStatic
        fun stopStandIns() = TestSupport.stopStandIns()
    }
}
