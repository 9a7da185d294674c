/*
 * Gson maps a JSON object of six DS record fields, all kept as strings.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

/**
 * Missing keys read as empty strings; _digest and digest are bound independently.
 */
data class DSRecordData(
    @SerializedName("ttl") val ttl: String = "",
    @SerializedName("key_tag") val key_tag: String = "",
    @SerializedName("algorithm") val algorithm: String = "",
    @SerializedName("digest_type") val digest_type: String= "",
    @SerializedName("_digest") val _digest: String = "",
    @SerializedName("digest") val digest: String = ""
)
