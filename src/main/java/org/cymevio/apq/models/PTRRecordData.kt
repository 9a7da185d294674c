/*
 * Holds one PTR record for Gson; both fields default to empty text.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class PTRRecordData(
    @SerializedName("ttl") val ttl: String="",
    @SerializedName("value") val value: String=""
)
