/*
 * Room entity that stores one query per row, along with its time stamp, record type, network type
 * and command type. Every column except uid may be null.
 */
package org.cymevio.apq.databases.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table is named ReverseIPLookup. Passing uid 0 on insert lets Room generate the primary key.
 */
@Entity
data class ReverseIPLookup(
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
