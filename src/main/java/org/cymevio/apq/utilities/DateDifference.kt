package org.cymevio.apq.utilities

/**
 * How long ago something happened, in words.
 */
object DateDifference {
    /**
     * The time from [from] to [to] (epoch milliseconds as text), e.g. "5 minutes ago" ([ago] adds
     * " ago"); null when it is under a second or a time is no number.
     */
    @JvmStatic
    fun findDateDifference(from: String?, to: String?, ago: Boolean): String? {
        val start = from?.toLongOrNull() ?: return null
        val end = to?.toLongOrNull() ?: return null
        val seconds = (end - start) / 1000
        if (seconds < 1) return null
        val (count, unit) = when {
            seconds < 60 -> seconds to "second"
            seconds < 3600 -> seconds / 60 to "minute"
            seconds < 86400 -> seconds / 3600 to "hour"
            else -> seconds / 86400 to "day"
        }
        val text = "$count $unit" + if (count == 1L) "" else "s"
        return if (ago) "$text ago" else text
    }
}
