/*
 * Immutable value with a non-null uid and five nullable fields: query, time stamp, record type and
 * two integer codes.
 */
package org.cymevio.apq.databases.tables

data class TraceRouteFavorite(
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
    val commandType: Int?
)
