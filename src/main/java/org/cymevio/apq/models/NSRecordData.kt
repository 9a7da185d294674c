/*
 * Holds one NS record for Gson; text fields default to empty, and ipData defaults to null.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class NSRecordData(
    @SerializedName("ttl") val ttl: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("ip") val ip: String = "",
    @SerializedName("ipData") val ipData: IPData? = null
)
