/*
 * Holds one DNS TXT record as Gson reads it.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class TXTRecordData(
    @SerializedName("ttl")
    val ttl: String,
    @SerializedName("_value")
    val _value: String,
    @SerializedName("value")
    val value: String
) {
    /**
     * Sets all three fields to empty strings.
     */
    constructor() : this("", "", "")
}
