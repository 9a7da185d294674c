package org.cymevio.apq.models

/**
 * equals is still generated and compares all three fields, so the custom hashCode stays consistent
 * with it.
 */
data class IPDataItem(
    val iconID: Int,
    val heading: String,
    val description: String
) {
    // Hash and text list heading first, then description, then iconID
    override fun hashCode(): Int = (heading.hashCode() * 31 + description.hashCode()) * 31 + iconID

    /**
     * Fields print heading first, not in constructor order, matching hashCode's ordering.
     */
    override fun toString(): String = "IPDataItem(heading=$heading, description=$description, iconID=$iconID)"
}
