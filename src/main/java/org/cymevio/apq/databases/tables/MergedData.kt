/*
 * Room entity for the "merged_data" table, with the same columns as the per-lookup tables.
 */
package org.cymevio.apq.databases.tables

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "merged_data")
data class MergedData(
    @PrimaryKey(autoGenerate = true)
    val uid: Int,
    val query:String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?,
)
