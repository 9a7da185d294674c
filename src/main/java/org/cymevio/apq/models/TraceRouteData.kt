/*
 * Describes one traceroute hop as strings plus an integer network type.
 */
package org.cymevio.apq.models

data class TraceRouteData(
    val ipHost: String,
    val timeInMs: String,
    val hostname: String,
    val networkType: Int
)
