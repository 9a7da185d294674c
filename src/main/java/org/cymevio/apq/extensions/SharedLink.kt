package org.cymevio.apq.extensions

import org.cymevio.apq.activities.MainActivity

/**
 * Keeps [link], the host typed last, so that the other tools open with it.
 */
fun setLink(link: String) {
    MainActivity.link = link
}
