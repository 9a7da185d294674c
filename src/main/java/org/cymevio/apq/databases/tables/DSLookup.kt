package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in "dnssec"; insert with uid 0 to get a generated id.
 */
@Entity(tableName = "dnssec")
data class DSLookup(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query:String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
