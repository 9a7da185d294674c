package org.cymevio.apq.constants

import org.cymevio.apq.R

/**
 * The flag drawable of each country code (lower case) the DNS server list uses.
 */
object FlagsData {
    val flagMap: Map<String, Int> = mapOf(
        "au" to R.drawable.flag_au,
        "br" to R.drawable.flag_br,
        "de" to R.drawable.flag_de,
        "gb" to R.drawable.flag_gb,
        "jp" to R.drawable.flag_jp,
        "us" to R.drawable.flag_us,
    )

    @JvmStatic
    fun getInstance() = this
}
