/*
 * Room entity mapping each row of the "nslookup" table.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A uid of 0 makes Room assign the next key on insert; every other column may be null.
 */
@Entity(tableName = "nslookup")
data class NSLookup(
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
