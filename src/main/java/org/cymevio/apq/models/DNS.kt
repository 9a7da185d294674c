/*
 * Gson container that maps each DNS record-type key (A, AAAA, MX, CNAME, NS, PTR, SRV, SOA, TXT,
 * CAA, DS and DNSKEY) to a DNSRecord. Any type absent from the JSON stays null, and every field
 * can be reassigned after parsing.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class DNS(
    @SerializedName("A")
    var a: DNSRecord? = null,
    @SerializedName("AAAA")
    var aaaa: DNSRecord? = null,
    @SerializedName("MX")
    var mx: DNSRecord? = null,
    @SerializedName("CNAME")
    var cname: DNSRecord? = null,
    @SerializedName("NS")
    var ns: DNSRecord? = null,
    @SerializedName("PTR")
    var ptr: DNSRecord? = null,
    @SerializedName("SRV")
    var srv: DNSRecord? = null,
    @SerializedName("SOA")
    var soa: DNSRecord? = null,
    @SerializedName("TXT")
    var txt: DNSRecord? = null,
    @SerializedName("CAA")
    var caa: DNSRecord? = null,
    @SerializedName("DS")
    var ds: DNSRecord? = null,
    @SerializedName("DNSKEY")
    var dnskey : DNSRecord? = null
)
