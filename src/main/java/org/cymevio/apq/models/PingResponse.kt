/*
 * Mutable holder of one ping reply's fields, all kept as text.
 */
package org.cymevio.apq.models

data class PingResponse(
    var bytes:String="",
    var icmpSeq:String="",
    var ttl:String="",
    var time:String=""
)
