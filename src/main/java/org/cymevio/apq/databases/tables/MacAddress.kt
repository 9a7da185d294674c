/*
 * Room entity mapping each row of the "mac_address" table.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Its columns match the lookup tables, and a uid of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "mac_address")
data class MacAddress(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val uid: Int,
    @JvmField
    val query:String?,
    @JvmField
    val timeStamp: Long?,
    @JvmField
    val recordType: String?,
    @JvmField
    val networkType: Int?,
    @JvmField
    val commandType: Int?,
)
