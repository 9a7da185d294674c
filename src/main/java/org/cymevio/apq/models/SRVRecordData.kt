/*
 * Holds one DNS SRV record as Gson reads it, with every field kept as a string.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class SRVRecordData(
    @SerializedName("ttl")
    val ttl: String,
    @SerializedName("priority")
    val priority: String,
    @SerializedName("weight")
    val weight: String,
    @SerializedName("port")
    val port: String,
    @SerializedName("target")
    val target: String
) {
    /**
     * Fills all five fields with empty strings.
     */
    constructor() : this("","","","","")
}
