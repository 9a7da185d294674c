package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same columns as NSLookup, kept apart in "nslookup_favorites".
 */
@Entity(tableName = "nslookup_favorites")
data class NSLookupFavorite(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query: String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
