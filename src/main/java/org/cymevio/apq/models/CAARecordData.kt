/*
 * Gson model for one CAA record with its TTL and two value fields; _value is private but still
 * part of the generated equals and toString.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class CAARecordData (
    @SerializedName("ttl") val ttl : String = "",
    @SerializedName("_value") private val _value : String = "",
    @SerializedName("value") val value : String = ""
)
