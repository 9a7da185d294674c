package org.cymevio.apq.constants

import org.cymevio.apq.R

/**
 * The flag drawable of each country code (lower case) the DNS server list uses.
 */
object FlagsData {
    val flagMap: Map<String, Int> = mapOf(
        "au" to R.drawable.flag_au,
        "br" to R.drawable.flag_br,
        "ca" to R.drawable.flag_ca,
        "de" to R.drawable.flag_de,
        "fr" to R.drawable.flag_fr,
        "gb" to R.drawable.flag_gb,
        "in" to R.drawable.flag_in,
        "jp" to R.drawable.flag_jp,
        "nl" to R.drawable.flag_nl,
        "sg" to R.drawable.flag_sg,
        "us" to R.drawable.flag_us,
    )

    @JvmStatic
    fun getInstance() = this
}
