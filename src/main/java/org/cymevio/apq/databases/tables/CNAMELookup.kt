package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing 0 for uid on insert lets SQLite assign the id; the other columns accept null.
 */
@Entity(tableName = "CNAMELookup")
data class CNAMELookup(
    @PrimaryKey(autoGenerate = true) val uid: Int,
    @ColumnInfo(name="query") val query: String?,
    @ColumnInfo(name="timeStamp") val timeStamp: Long?,
    @ColumnInfo(name="recordType") val recordType: String?,
    @ColumnInfo(name="networkType") val networkType: Int?,
    @ColumnInfo(name="commandType") val commandType: Int?
)
