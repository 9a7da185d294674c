/*
 * Plain holder of a MAC address with its prefix, vendor and address range.
 */
package org.cymevio.apq.models

data class MacAddressDetail(
    val macAddress: String,
    val prefix: String,
    val vendor: String,
    val startAddress: String,
    val endAddress: String
)
