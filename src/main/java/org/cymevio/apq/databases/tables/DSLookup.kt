/*
 * Room entity mapping each row of the "dnssec" table.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, a uid of 0 makes Room assign a fresh key on insert; every other column
 * accepts null.
 */
@Entity(tableName = "dnssec")
data class DSLookup(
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
