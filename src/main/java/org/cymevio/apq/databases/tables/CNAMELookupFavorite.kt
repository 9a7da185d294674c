package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Separate table from CNAMELookup with the same columns; its name must match the tracker list.
 */
@Entity(tableName = "CNAMELookupFavorite")
data class CNAMELookupFavorite(
    @PrimaryKey(autoGenerate = true) val uid: Int,
    @ColumnInfo(name="query") val query: String?,
    @ColumnInfo(name="timeStamp") val timeStamp: Long?,
    @ColumnInfo(name="recordType") val recordType: String?,
    @ColumnInfo(name="networkType") val networkType: Int?,
    @ColumnInfo(name="commandType") val commandType: Int?
)
