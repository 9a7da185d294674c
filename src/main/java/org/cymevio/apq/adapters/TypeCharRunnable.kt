/*
 * Adds one character of a popular domain to the adapter's etHost field and then decides whether
 * taps may start again. It appends ch, moves the cursor to the end, and compares the field's new
 * length with expectedLength. canClick is set back to true only if the two match.
 */
package org.cymevio.apq.adapters

class TypeCharRunnable(
    val adapter: PopularDomainsAdapter,
    val ch: Char,
    val expectedLength: Int
): Runnable {

    override fun run() {
        adapter.let { domainsAdapter ->
            ch.let { ch ->
                domainsAdapter.etHost.let { etHost ->
                    try {
                        // Rebuilds the text from its current contents, so anything typed into the
                        // field in the meantime stays and changes the length.
                        etHost.setText(etHost.text.toString() + ch)
                        etHost.setSelection(etHost.text.length)

                        // This length is the value of the whole let chain, and it is checked
                        // against expectedLength below.
                        etHost.text.toString().length
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Leaves run() without re-enabling clicks.
                        return
                    }
                }
            }
        }.let { length ->
            if (this@TypeCharRunnable.expectedLength != length)
                // When the lengths differ, this task leaves canClick as it is. If the field was
                // cleared first, the first character already gives length 1, which equals its
                // expectedLength of 1, so clicks are re-enabled after that first character.
                return
        }

        try {
            adapter.canClick = true
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }
}
