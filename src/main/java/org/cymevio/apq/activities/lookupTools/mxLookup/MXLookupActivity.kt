package org.cymevio.apq.activities.lookupTools.mxLookup

import org.cymevio.apq.activities.lookupTools.DnsServerLookupActivity
import org.cymevio.apq.databinding.ActivityDsLookupBinding
import org.cymevio.apq.enums.AppTool

/**
 * The MX record lookup.
 */
class MXLookupActivity : DnsServerLookupActivity(7, 6, 7) {

    override val appTool = AppTool.MX_LOOKUP

    override fun inflateBinding(): ActivityDsLookupBinding = ActivityDsLookupBinding.inflateMx(layoutInflater)
}
