/*
 * Binds the shared single-server form to DNSKEY records, with touch id 5, editor id 4 and text
 * watcher id 5.
 */
package org.cymevio.apq.activities.lookupTools.dnskeyLookup

import org.cymevio.apq.activities.lookupTools.DnsServerLookupActivity
import org.cymevio.apq.enums.AppTool
import org.cymevio.apq.enums.DnsRecordType

/**
 * The DNSKEY record lookup.
 */
class DNSKEYLookupActivity : DnsServerLookupActivity(5, 4, 5, DnsRecordType.DNSKEY) {

    override val appTool = AppTool.DNSKEY_LOOKUP
}
