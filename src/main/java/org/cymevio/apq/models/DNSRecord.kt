/*
 * Gson-mapped holder of an untyped records list and a nullable rrsig string.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

data class DNSRecord(
    @SerializedName("records")
    val records: ArrayList<Any> = ArrayList(),
    @SerializedName("rrsig")
    val rrsig: String? = null
)
