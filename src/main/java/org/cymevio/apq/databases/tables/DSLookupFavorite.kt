package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same columns as DSLookup, kept in the separate "dnssec_favorites" table.
 */
@Entity(tableName = "dnssec_favorites")
data class DSLookupFavorite(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query: String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
