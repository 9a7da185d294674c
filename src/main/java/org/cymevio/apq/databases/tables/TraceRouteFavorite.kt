package org.cymevio.apq.databases.tables

/**
 * One favourite row; every field except uid may be null.
 */
data class TraceRouteFavorite(
    val uid: Int,
    val query: String?,
    val timeStamp: Long?,
    val recordType: String?,
    val networkType: Int?,
    val commandType: Int?
)
