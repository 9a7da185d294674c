package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored in "nslookup"; field names are column names, so renaming changes the schema.
 */
@Entity(tableName = "nslookup")
data class NSLookup(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query:String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
