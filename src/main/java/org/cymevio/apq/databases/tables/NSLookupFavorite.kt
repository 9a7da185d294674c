/*
 * Room entity for "nslookup_favorites", with the same columns as the "nslookup" table but stored
 * apart.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Java sees each column as a public field; insert with uid 0 so Room fills in the key.
 */
@Entity(tableName = "nslookup_favorites")
data class NSLookupFavorite(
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
