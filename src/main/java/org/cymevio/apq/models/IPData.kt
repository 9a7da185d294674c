/*
 * Maps a JSON reply about an IP address with Gson into flat location and network fields plus an
 * optional nested all object. The top-level fields are all strings with empty defaults. The nested
 * object types ipVersion as Int and latitude and longitude as Double. Several places appear twice,
 * as snake_case top-level keys and as camelCase keys inside all, and nothing ties the two copies
 * together.
 */
package org.cymevio.apq.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and keys
 * absent from the JSON keep these defaults. The all field stays null when its key is missing, so
 * callers must null-check it before reading nested values.
 */
data class IPData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("service_type")
    val service_type: String = "",
    @SerializedName("last_update")
    val last_update: String = "",
    @SerializedName("country_code")
    val country_code: String = "",
    @SerializedName("country_name")
    val country_name: String = "",
    @SerializedName("state_name")
    val state_name: String = "",
    @SerializedName("city_name")
    val city_name: String = "",
    @SerializedName("postal_code")
    val postal_code: String = "",
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("longitude")
    val longitude: String = "",
    @SerializedName("asn")
    val asn: String = "",
    @SerializedName("organization")
    val organization: String = "",
    @SerializedName("all")
    val all: All? = null
){
    /**
     * Nested numbers default to 0 and 0.0, so a missing ipVersion or coordinate looks the same as
     * a real zero. For example, latitude 0.0 can mean the equator or no data. The top-level
     * coordinates are strings, so the two copies need different parsing.
     */
    data class All(
        @SerializedName("ipNumber")
        val ipNumber: String = "",
        @SerializedName("ipVersion")
        val ipVersion: Int = 0,
        @SerializedName("ipAddress")
        val ipAddress: String = "",
        @SerializedName("mcc")
        val mcc: String = "",
        @SerializedName("mnc")
        val mnc: String = "",
        @SerializedName("mobileCarrierName")
        val mobileCarrierName: String = "",
        @SerializedName("weatherStationName")
        val weatherStationName: String = "",
        @SerializedName("weatherStationCode")
        val weatherStationCode: String = "",
        @SerializedName("iddCode")
        val iddCode: String = "",
        @SerializedName("areaCode")
        val areaCode: String = "",
        @SerializedName("latitude")
        val latitude: Double = 0.0,
        @SerializedName("longitude")
        val longitude: Double = 0.0,
        @SerializedName("countryName")
        val countryName: String = "",
        @SerializedName("countryCode")
        val countryCode: String = "",
        @SerializedName("usageType")
        val usageType: String = "",
        @SerializedName("elevation")
        val elevation: String = "",
        @SerializedName("netSpeed")
        val netSpeed: String = "",
        @SerializedName("timeZone")
        val timeZone: String = "",
        @SerializedName("zipCode")
        val zipCode: String = "",
        @SerializedName("domainName")
        val domainName: String = "",
        @SerializedName("isp")
        val isp: String = "",
        @SerializedName("cityName")
        val cityName: String = "",
        @SerializedName("regionName")
        val regionName: String = ""
    )
}
