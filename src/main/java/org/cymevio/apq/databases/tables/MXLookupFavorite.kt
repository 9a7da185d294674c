package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same columns as MXLookup, kept apart in the "mx_favorites" table.
 */
@Entity(tableName = "mx_favorites")
data class MXLookupFavorite(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query: String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
