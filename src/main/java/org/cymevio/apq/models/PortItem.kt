/*
 * Mutable record of a host, port and port name; isConnected is an Int.
 */
package org.cymevio.apq.models

data class PortItem(
    var host: String = "",
    var port: Int = 0,
    var isConnected: Int = 0,
    var portName: String = ""
)
