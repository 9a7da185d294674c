package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All columns are nullable, so a row can omit the query, timestamp or types and still insert.
 */
@Entity
data class ReverseIPLookup(
    @PrimaryKey(autoGenerate = true)val uid: Int,
    @ColumnInfo(name = "query") val query: String?,
    @ColumnInfo(name = "timeStamp") val timeStamp: Long?,
    @ColumnInfo(name = "recordType") val recordType: String?,
    @ColumnInfo(name = "networkType") val networkType: Int?,
    @ColumnInfo(name = "commandType") val commandType: Int?
)
