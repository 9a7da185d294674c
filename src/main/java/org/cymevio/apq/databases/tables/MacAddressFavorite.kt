/*
 * Room entity for "mac_address_favorites", with the same columns as "mac_address" in a separate
 * table.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "mac_address_favorites")
data class MacAddressFavorite(
    @PrimaryKey(autoGenerate = true)
    @JvmField
    val uid: Int,
    @JvmField
    val query: String?,
    @JvmField
    val timeStamp: Long?,
    @JvmField
    val recordType: String?,
    @JvmField
    val networkType: Int?,
    @JvmField
    val commandType: Int?,
)
