package org.cymevio.apq.databases

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

/**
 * Cursor helper of the hand-written Room DAOs.
 */
object Util {
    /**
     * The index of the column [name] in [cursor], also found when the cursor names it in
     * backticks; throws IllegalArgumentException, naming the available columns, when it is absent.
     */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int =
        roomColumnIndexOrThrow(cursor, name)
}
