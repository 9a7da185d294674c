package org.cymevio.apq.models

/**
 * isActivated is mutable and starts true; ports is held as text, not a number.
 */
data class NetworkPort(
    val ports: String = "",
    val portName: String = "",
    var isActivated: Boolean = true
)
