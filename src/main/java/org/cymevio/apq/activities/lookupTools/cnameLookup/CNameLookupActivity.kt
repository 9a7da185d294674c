/*
 * Binds the shared single-server form to CNAME records, with touch id 2, editor id 1 and text
 * watcher id 2.
 */
package org.cymevio.apq.activities.lookupTools.cnameLookup

import org.cymevio.apq.activities.lookupTools.DnsServerLookupActivity
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.enums.DnsRecordType

/**
 * The CNAME record lookup.
 */
class CNameLookupActivity : DnsServerLookupActivity(2, 1, 2, DnsRecordType.CNAME) {

    override val appTool = AppTool.CNAME_LOOKUP
}
