/*
 * Gson model for one CNAME record: the TTL and the target value, both as strings.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class CNAMERecordData (
    @SerializedName("ttl") val ttl : String = "",
    @SerializedName("value") val value : String = ""
)
