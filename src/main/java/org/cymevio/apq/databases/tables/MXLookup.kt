/*
 * Room entity mapping each row of the "mx" table.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with uid 0 so Room generates the key; the five other columns are all nullable.
 */
@Entity(tableName = "mx")
data class MXLookup(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val uid: Int,
    @JvmField
    val query: String?,
    @JvmField
    val timeStamp: Long?,
    @JvmField
    val recordType: String?,
    @JvmField
    val networkType: Int?,
    @JvmField
    val commandType: Int?,
)
