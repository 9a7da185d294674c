/*
 * Binds the shared single-server form to DS records, with touch id 6, editor id 5 and text watcher
 * id 6.
 */
package org.cymevio.apq.activities.lookupTools.dsLookup

import org.cymevio.apq.activities.lookupTools.DnsServerLookupActivity
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.enums.DnsRecordType

/**
 * The DS record lookup.
 */
class DSLookupActivity : DnsServerLookupActivity(6, 5, 6, DnsRecordType.DS) {

    override val appTool = AppTool.DS_LOOKUP
}
