package org.cymevio.apq.extensions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.cymevio.apq.databinding.IncDnsRecordTypeBinding
import org.cymevio.apq.databases.tables.MergedData
import org.cymevio.apq.enums.AppTool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolPagesTest {

    @After
    fun reset() {
        MainActivity.classPosition = 0
        MainActivity.ipVersionChecked = 0
        MainActivity.link = ""
    }

    /** Opens [tool]'s screen for a history row as the history lists do, and returns that screen. */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private fun reopen(tool: AppTool, query: String, recordType: String? = null, networkType: Int? = null): Activity {
        redirectToToolPageByData(tool, main, MergedData(1, query, 1000L, recordType, networkType, tool.databaseIndex))
        var intent: Intent = shadowOf(main).nextStartedActivity
        while (intent.component == null) intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(page, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun fields(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aHistoryRowReopensItsToolWithTheSavedQuery() {
        val tools = AppTool.entries.filter {
            toolPage(it) != null && it !in listOf(AppTool.MAC_ADDRESS_GENERATOR, AppTool.PASSWORD_GENERATOR, AppTool.PASSWORD_STRENGTH_CHECKER)
        }
        assertEquals(13, tools.size)
        for (tool in tools) {
            val query = if (tool == AppTool.MAC_ADDRESS_LOOKUP) "02:00:5e:10:00:01" else "host${tool.ordinal}.example.test"
            val screen = reopen(tool, query)
            assertEquals(toolPage(tool), screen.javaClass)
            assertTrue("$tool shows $query", fields(screen.window.decorView).any { it.text.toString() == query })
        }
    }

    @Test
    fun aPropagationRowBringsBackItsRecordTypeAndIpVersion() {
        val screen = reopen(AppTool.DNS_PROPAGATION, "example.test", "MX", 1) as PropagationActivity
        assertEquals("example.test", screen.binding.editIporDomain.text.toString())
        assertEquals(3, MainActivity.classPosition)
        assertEquals(1, MainActivity.ipVersionChecked)
        assertEquals("MX", (screen.binding.ipv6RadioButton as IncDnsRecordTypeBinding).context.text.toString())
        // On the propagation screen IP version 1 is its IPv4 button.
        assertTrue(screen.binding.ipv4RadioButton.isChecked)
    }
}
