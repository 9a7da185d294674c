/*
 * Pairs a reassignable clientIp with a dns object; both default when absent.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class DNSResult(
    @SerializedName("clientIp")
    var clientIp: String = "",
    @SerializedName("dns")
    val dns: DNS = DNS()
)
