/*
 * Room entity for rows of "dnssec_favorites", with the same columns as the "dnssec" table but
 * stored separately.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dnssec_favorites")
data class DSLookupFavorite(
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
