package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in "mac_address"; uid 0 lets Room assign the key on insert.
 */
@Entity(tableName = "mac_address")
data class MacAddress(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query:String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
