/*
 * Gson model for a DNSKEY record, with every field a string that defaults to empty. flag, _key and
 * algorithm are private, so callers cannot read them, but they still take part in the generated
 * equals, hashCode and toString.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class DNSKEYRecordData (
    @SerializedName("ttl") val ttl : String = "",
    @SerializedName("flag") private val flag : String = "",
    @SerializedName("protocol") val protocol : String = "",
    @SerializedName("algorithm_id") val algorithm_id : String = "",
    @SerializedName("_key") private val _key : String = "",
    @SerializedName("key") val key : String = "",
    @SerializedName("type") val type : String = "",
    @SerializedName("algorithm") private val algorithm : String = "",
    @SerializedName("key_id") val key_id : String = ""
)
