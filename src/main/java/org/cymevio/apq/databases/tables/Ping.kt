package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores this in a table named "Ping"; a uid of 0 on insert gets a fresh key.
 */
@Entity
data class Ping(
    @PrimaryKey(autoGenerate = true)val uid: Int,
    @ColumnInfo(name = "query") val query: String?,
    @ColumnInfo(name = "timeStamp") val timeStamp: Long?,
    @ColumnInfo(name = "recordType") val recordType: String?,
    @ColumnInfo(name = "networkType") val networkType: Int?,
    @ColumnInfo(name = "commandType") val commandType: Int?
)
