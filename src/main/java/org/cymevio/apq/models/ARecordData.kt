/*
 * Gson model for one A record: its TTL and IP as strings, plus optional IPData.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class ARecordData (
    @SerializedName("ttl") val ttl : String = "",
    @SerializedName("ip") val ip : String = "",
    @SerializedName("ipData") val ipData : IPData?=null
)
