/*
 * Holds one DMARC lookup result: the host, TTL and record text, plus a replaceable, nullable list
 * of validation results. hashCode and toString are written by hand to include a fixed DMARC
 * category. equals stays the generated one over the four properties, so equal objects still hash
 * alike.
 */
package org.cymevio.apq.models

data class DMARCResultData(
    val host: String,
    val ttl: String,
    val record: String,
    var validationResults: ArrayList<DMARCValidationResult>?
) {
    // The category is always DMARC and takes part in hashing and printing
    override fun hashCode(): Int {
        var result = "DMARC".hashCode()
        result = result * 31 + host.hashCode()
        result = result * 31 + ttl.hashCode()
        result = result * 31 + record.hashCode()
        // A null list contributes 0, so a null list and a missing list hash the same way.
        return result * 31 + (validationResults?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "DMARCResultData(category=DMARC, host=$host, ttl=$ttl, record=$record, validationResults=$validationResults)"
    }
}
