package org.cymevio.apq.activities.lookupTools.dsLookup

import org.cymevio.apq.activities.lookupTools.DnsServerLookupActivity
import org.cymevio.apq.databinding.ActivityDsLookupBinding
import org.cymevio.apq.enums.AppTool

/**
 * The DS record lookup.
 */
class DSLookupActivity : DnsServerLookupActivity(6, 5, 6) {

    override val appTool = AppTool.DS_LOOKUP

    override fun inflateBinding(): ActivityDsLookupBinding = ActivityDsLookupBinding.inflateDs(layoutInflater)
}
