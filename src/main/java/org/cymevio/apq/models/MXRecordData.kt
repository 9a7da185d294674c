/*
 * Holds one MX record for Gson, with ttl and preference kept as text; every field has a default,
 * and ipData stays null unless set.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class MXRecordData(
    @SerializedName("ttl") val ttl: String = "",
    @SerializedName("preference") val preference: String = "",
    @SerializedName("mx") val mx: String = "",
    @SerializedName("isMXNull") val isMXNull: Boolean = false,
    @SerializedName("ip") val ip: String = "",
    @SerializedName("ipData") val ipData: IPData? = null
)
