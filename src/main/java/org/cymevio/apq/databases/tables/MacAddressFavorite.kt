package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Same columns as MacAddress, stored separately in "mac_address_favorites".
 */
@Entity(tableName = "mac_address_favorites")
data class MacAddressFavorite(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query: String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
