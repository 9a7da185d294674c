/*
 * Describes a location by ip, provider, place and coordinates; the five nullable vars start null
 * and can be set afterwards.
 */
package org.cymevio.apq.models

data class PropagationItem(
    val id: String?,
    val ip: String,
    val provider: String,
    val location: String,
    val country: String,
    val latitude: Double,
    val longitude: Double,

    var ipString: CharSequence? = null,
    var requestSent: String? = null,
    var errorNo: Int? = null,
    var ipList: ArrayList<*>? = null,
    var exception: String? = null
)
