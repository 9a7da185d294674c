/*
 * Top-level Gson model of a lookup response: an untyped error list, a result that starts as a
 * fresh DNSResult, and the execution time. equals and hashCode cover the same three fields, so
 * objects that compare equal hash alike.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

class DNSLookupModel {
    @SerializedName("errors")
    var errors: List<*>? = null

    @SerializedName("result")
    var result = DNSResult()

    @SerializedName("exec_time")
    var execTime = 0.0

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DNSLookupModel) return false
        if (errors != o.errors) return false
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which differs from
        // ==.
        return if (result != o.result) false else java.lang.Double.compare(
            execTime,
            o.execTime
        ) == 0
    }

    override fun hashCode(): Int {
        var result1: Int
        val temp: Long
        result1 = if (errors != null) errors.hashCode() else 0
        result1 = 31 * result1 + result.hashCode()
        temp = java.lang.Double.doubleToLongBits(execTime)
        // The 64-bit pattern is folded to an int by xoring its high and low halves, in the same
        // way as Double.hashCode.
        result1 = 31 * result1 + (temp xor (temp ushr 32)).toInt()
        return result1
    }

    override fun toString(): String {
        return "DNSLookupModel(errors=$errors, result=$result, execTime=$execTime)"
    }

}
