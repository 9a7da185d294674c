package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name comes from the class name, so renaming the class renames the table.
 */
@Entity
data class Propagation(
    @PrimaryKey(autoGenerate = true)val uid: Int,
    @ColumnInfo(name = "query") val query: String?,
    @ColumnInfo(name = "timeStamp") val timeStamp: Long?,
    @ColumnInfo(name = "recordType") val recordType: String?,
    @ColumnInfo(name = "networkType") val networkType: Int?,
    @ColumnInfo(name = "commandType") val commandType: Int?
)
