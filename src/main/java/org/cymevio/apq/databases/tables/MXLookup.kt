package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in "mx"; every column except uid may be null.
 */
@Entity(tableName = "mx")
data class MXLookup(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query: String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
