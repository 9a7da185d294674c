/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it.
 * These are the Play services Tasks helpers, which the optimiser merged under Room's name, so the
 * leftover code calls them as Room.forResult and Room.whenAll. */
package com.google.android.gms.tasks

import androidx.room.Room

fun <T> Room.forResult(result: T): zzw<T> {
    val task = zzw<T>()
    task.trySet(result, null)
    return task
}

fun Room.whenAll(tasks: Collection<zzw<*>>): zzw<Void?> {
    val failure = tasks.firstNotNullOfOrNull { it.exception }
    val task = zzw<Void?>()
    if (tasks.all { it.isSuccessful || it.exception != null }) {
        task.trySet(null, failure)
    }
    return task
}
