package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field except uid is nullable, so rows may hold nulls and readers must handle them.
 */
@Entity
data class PortCheckingFavorite(
    @PrimaryKey(autoGenerate = true)val uid: Int,
    @ColumnInfo(name = "query") val query: String?,
    @ColumnInfo(name = "timeStamp") val timeStamp: Long?,
    @ColumnInfo(name = "recordType") val recordType: String?,
    @ColumnInfo(name = "networkType") val networkType: Int?,
    @ColumnInfo(name = "commandType") val commandType: Int?
)
