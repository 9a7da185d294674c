/*
 * Pairs a MAC prefix with its vendor name for lookups.
 */
package org.cymevio.apq.activities.devicesScanner.devicesTests.macNeighbour

data class Vendor(val mac: String, val vendor: String)
