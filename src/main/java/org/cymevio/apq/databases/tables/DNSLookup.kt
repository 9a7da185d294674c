package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With uid 0 on insert SQLite picks the id; query, timeStamp and the rest may be null.
 */
@Entity(tableName = "DNSLookup")
data class DNSLookup(
    @PrimaryKey(autoGenerate = true) val uid: Int,
    @ColumnInfo(name="query") val query: String?,
    @ColumnInfo(name="timeStamp") val timeStamp: Long?,
    @ColumnInfo(name="recordType") val recordType: String?,
    @ColumnInfo(name="networkType") val networkType: Int?,
    @ColumnInfo(name="commandType") val commandType: Int?
)
