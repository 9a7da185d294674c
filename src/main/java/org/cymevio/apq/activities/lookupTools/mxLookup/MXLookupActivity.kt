/*
 * Binds the shared single-server form to MX records, with touch id 7, editor id 6 and text watcher
 * id 7.
 */
package org.cymevio.apq.activities.lookupTools.mxLookup

import org.cymevio.apq.activities.lookupTools.DnsServerLookupActivity
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.enums.DnsRecordType

/**
 * The MX record lookup.
 */
class MXLookupActivity : DnsServerLookupActivity(7, 6, 7, DnsRecordType.MX) {

    override val appTool = AppTool.MX_LOOKUP
}
