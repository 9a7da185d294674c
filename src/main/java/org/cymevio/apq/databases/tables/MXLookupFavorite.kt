/*
 * Room entity for "mx_favorites", with the same columns as the "mx" table kept in a separate
 * table.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns uid on insert when given 0; Java reads the columns as fields, not getters.
 */
@Entity(tableName = "mx_favorites")
data class MXLookupFavorite(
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
