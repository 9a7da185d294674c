/*
 * Room entity with the same six columns as ReverseIPLookup, held in its own table. It stores one
 * query per row with nullable metadata.
 */
package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table is named ReverseIPLookupFavorite. Inserting with uid 0 makes the database assign the
 * next key.
 */
@Entity
data class ReverseIPLookupFavorite(
    @JvmField
    @PrimaryKey(autoGenerate = true)val uid: Int,
    @JvmField
    @ColumnInfo(name = "query") val query: String?,
    @JvmField
    @ColumnInfo(name = "timeStamp") val timeStamp: Long?,
    @JvmField
    @ColumnInfo(name = "recordType") val recordType: String?,
    @JvmField
    @ColumnInfo(name = "networkType") val networkType: Int?,
    @JvmField
    @ColumnInfo(name = "commandType") val commandType: Int?
)
