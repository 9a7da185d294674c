package org.cymevio.apq.utilities

import android.content.Context
import com.android.volley.Response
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

/** The app's web-API calls against the stand-in (stubs/webapi: webapi.py and nsd serving zones/). */
@RunWith(RobolectricTestRunner::class)
class VolleyUtilTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun query(serverId: String, type: String, name: String): JSONObject {
        var answer: Any? = null
        VolleyUtil.getInstance(context).sendQueryAndGetJson(
            serverId, type, "0", name, Response.Listener { answer = it }, Response.ErrorListener { answer = it })
        return TestSupport.await(15) { answer } as? JSONObject ?: throw AssertionError(answer.toString())
    }

    /** The zone file's records of one name and type, as "owner IN TYPE rdata" lines give them. */
    private fun zone(file: String, owner: String, type: String) =
        File("stubs/webapi/zones/$file").readLines()
            .map { it.trim().split(Regex("\\s+"), 4) }
            .filter { it.size == 4 && it[0] == owner && it[2] == type }
            .map { it[3].trim() }.toSet()

    @Test
    fun serverListIsSaved() {
        VolleyUtil.getInstance(context).getPropagationServersList(context, false)
        val saved = TestSupport.await(15) { context.getSharedPreferences("jsonData", 0).getString("serversList", null) }
        val listed = JSONObject(File("stubs/webapi/servers.json").readText()).getJSONArray("servers")
        assertEquals(listed.toString(), JSONObject(saved).getJSONArray("servers").toString())
    }

    @Test
    fun eachTypeAnswersWithTheZoneRecords() {
        val asked = listOf(
            Triple("A", "example.test", "@"), Triple("AAAA", "example.test", "@"),
            Triple("CNAME", "www.example.test", "www"), Triple("MX", "example.test", "@"),
            Triple("NS", "example.test", "@"), Triple("PTR", "127.0.10.25", "25.10.0"),
            Triple("SRV", "_sip._tcp.example.test", "_sip._tcp"), Triple("SOA", "example.test", "@"),
            Triple("TXT", "example.test", "@"), Triple("CAA", "example.test", "@"),
            Triple("DS", "signed.example.test", "signed"), Triple("DNSKEY", "example.test", "@"))
        for ((type, name, owner) in asked) {
            val records = query("2", type, name).getJSONObject("result").getJSONObject("dns")
                .getJSONObject(type).getJSONArray("records")
            val got = (0 until records.length()).map { records.getJSONObject(it) }.map {
                fun f(vararg keys: String) = keys.joinToString(" ") { k -> it.getString(k) }
                when (type) {
                    "A", "AAAA" -> f("ip")
                    "CNAME", "NS", "PTR" -> f("value") + "."
                    "MX" -> f("preference", "mx") + "."
                    "SRV" -> f("priority", "weight", "port", "target") + "."
                    "SOA" -> f("mname") + ". " + f("rname") + ". " + f("serial", "refresh", "retry", "expire", "minimum")
                    "TXT" -> "\"" + f("value") + "\""
                    "DS" -> f("key_tag", "algorithm", "digest_type") + " " + f("digest").lowercase()
                    "DNSKEY" -> f("flag", "protocol", "algorithm_id", "key")
                    else -> f("value")
                }
            }.toSet()
            val file = if (type == "PTR") "127.in-addr.arpa.zone" else "example.test.zone"
            assertEquals(type, zone(file, owner, type), got)
        }
    }

    @Test
    fun badNameAndBadServerGiveTheirErrorNumbers() {
        fun errNo(answer: JSONObject) = answer.getJSONArray("errors").getJSONObject(0).getInt("err_no")
        assertEquals(6, errNo(query("1", "A", "no-such-name.example.test")))
        assertEquals(8, errNo(query("999", "A", "example.test")))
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
