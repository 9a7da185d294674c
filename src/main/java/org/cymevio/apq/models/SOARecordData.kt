/*
 * Holds one SOA record for Gson; serial and the timing values are kept as text, and every
 * parameter defaults to empty, so a no-argument constructor exists.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class SOARecordData(
    @SerializedName("ttl") val ttl: String = "",
    @SerializedName("mname") val mname: String = "",
    @SerializedName("rname") val rname: String = "",
    @SerializedName("serial") val serial: String = "",
    @SerializedName("refresh") val refresh: String = "",
    @SerializedName("retry") val retry: String = "",
    @SerializedName("expire") val expire: String = "",
    @SerializedName("minimum") val minimum: String = ""
)
