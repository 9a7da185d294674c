package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing 0 as uid on insert gets a generated id; every other column may be null.
 */
@Entity(tableName = "DMARCValidation")
data class DMARCValidation(
    @PrimaryKey(autoGenerate = true) val uid: Int,
    @ColumnInfo(name="query") val query: String?,
    @ColumnInfo(name="timeStamp") val timeStamp: Long?,
    @ColumnInfo(name="recordType") val recordType: String?,
    @ColumnInfo(name="networkType") val networkType: Int?,
    @ColumnInfo(name="commandType") val commandType: Int?
)
