/*
 * Holds 45 nullable text values describing one device, all null until assigned. Values come in
 * either by writing a field directly or through the matching one-line setter, and nothing checks
 * or parses them, so any text is stored exactly as given. toString, equals and hashCode each go
 * through every field, so an instance works both as a printable report and as a value-compared
 * key. Adding a field therefore means adding it to the declarations, a setter, toString, equals
 * and hashCode together.
 */
package org.cymevio.apq.activities.devicesScanner.devicesTests.snmp

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure;
 * adding, removing or retyping members changes it, and bytes written from the old shape then fail
 * to deserialize.
 */
@Suppress("unused")
class SNMPDevice : Serializable {
    @JvmField var snmpIP : String? = null
    @JvmField var name : String? = null
    @JvmField var description : String? = null
    @JvmField var upTime : String? = null
    @JvmField var contact : String? = null
    @JvmField var location : String? = null
    @JvmField var service : String? = null
    @JvmField var networkInterface : String? = null
    @JvmField var mac : String? = null
    @JvmField var icmpInMessages : String? = null
    @JvmField var snmpInPkts : String? = null
    @JvmField var snmpOutPkts : String? = null
    @JvmField var snmpBadVersion : String? = null
    @JvmField var noOfPorts : String? = null
    @JvmField var lldpLocSysName : String? = null
    @JvmField var lldpLocSysDescr : String? = null
    @JvmField var lldpLocSysCapSupported : String? = null
    @JvmField var lldpLocSysCapEnabled : String? = null
    @JvmField var sysUpTime : String? = null
    @JvmField var etherStats : String? = null
    @JvmField var softRevision : String? = null
    @JvmField var hardRevision : String? = null
    @JvmField var probeDateTime : String? = null
    @JvmField var probeResetControl : String? = null
    @JvmField var probeDownloadFile : String? = null
    @JvmField var topologyChange : String? = null
    @JvmField var rootSpanningTree : String? = null
    @JvmField var txtDescription : String? = null
    @JvmField var vendorSpecificHardwareRevision : String? = null
    @JvmField var vendorSpecificFirmwareRevision : String? = null
    /**
     * Declared before vendorSerialNo1, but toString, equals and hashCode all handle number 1
     * first; only the order inside those methods affects their output or hash.
     */
    @JvmField var vendorSerialNo2 : String? = null
    @JvmField var vendorSerialNo1 : String? = null
    @JvmField var version : String? = null
    @JvmField var manufacturerName : String? = null
    @JvmField var upsManufacturer : String? = null
    @JvmField var upsModelDesignation : String? = null
    @JvmField var upsSoftwareVersion : String? = null
    @JvmField var identifyingUps : String? = null
    @JvmField var entityModelName : String? = null
    @JvmField var entityType : String? = null
    @JvmField var entityConsumption : String? = null
    @JvmField var entityName : String? = null
    @JvmField var oPerStatus : String? = null
    @JvmField var osDetails : String? = null
    @JvmField var osVersion : String? = null

    // SNMPManager fills a device through these setters; the fields themselves stay plain for
    // Kotlin readers.
    fun setContact(value: String?) { contact = value }
    /**
     * Each setter only assigns. It does not trim, validate or reject null, so passing null clears
     * a value, and toString then prints it as the word null.
     */
    fun setDescription(value: String?) { description = value }
    fun setEntityConsumption(value: String?) { entityConsumption = value }
    fun setEntityModelName(value: String?) { entityModelName = value }
    fun setEntityName(value: String?) { entityName = value }
    fun setEntityType(value: String?) { entityType = value }
    fun setEtherStats(value: String?) { etherStats = value }
    fun setHardRevision(value: String?) { hardRevision = value }
    fun setIcmpInMessages(value: String?) { icmpInMessages = value }
    fun setIdentifyingUps(value: String?) { identifyingUps = value }
    fun setLldpLocSysCapEnabled(value: String?) { lldpLocSysCapEnabled = value }
    fun setLldpLocSysCapSupported(value: String?) { lldpLocSysCapSupported = value }
    fun setLldpLocSysDescr(value: String?) { lldpLocSysDescr = value }
    fun setLldpLocSysName(value: String?) { lldpLocSysName = value }
    fun setLocation(value: String?) { location = value }
    fun setMac(value: String?) { mac = value }
    fun setManufacturerName(value: String?) { manufacturerName = value }
    fun setName(value: String?) { name = value }
    fun setNetworkInterface(value: String?) { networkInterface = value }
    fun setNoOfPorts(value: String?) { noOfPorts = value }
    fun setOPerStatus(value: String?) { oPerStatus = value }
    fun setOsDetails(value: String?) { osDetails = value }
    fun setOsVersion(value: String?) { osVersion = value }
    fun setProbeDateTime(value: String?) { probeDateTime = value }
    fun setProbeDownloadFile(value: String?) { probeDownloadFile = value }
    fun setProbeResetControl(value: String?) { probeResetControl = value }
    fun setRootSpanningTree(value: String?) { rootSpanningTree = value }
    fun setService(value: String?) { service = value }
    fun setSnmpBadVersion(value: String?) { snmpBadVersion = value }
    fun setSnmpIP(value: String?) { snmpIP = value }
    fun setSnmpInPkts(value: String?) { snmpInPkts = value }
    fun setSnmpOutPkts(value: String?) { snmpOutPkts = value }
    fun setSoftRevision(value: String?) { softRevision = value }
    fun setSysUpTime(value: String?) { sysUpTime = value }
    fun setTopologyChange(value: String?) { topologyChange = value }
    fun setTxtDescription(value: String?) { txtDescription = value }
    fun setUpTime(value: String?) { upTime = value }
    fun setUpsManufacturer(value: String?) { upsManufacturer = value }
    fun setUpsModelDesignation(value: String?) { upsModelDesignation = value }
    fun setUpsSoftwareVersion(value: String?) { upsSoftwareVersion = value }
    fun setVendorSpecificFirmwareRevision(value: String?) { vendorSpecificFirmwareRevision = value }
    fun setVendorSerialNo1(value: String?) { vendorSerialNo1 = value }
    fun setVendorSerialNo2(value: String?) { vendorSerialNo2 = value }
    fun setVendorSpecificHardwareRevision(value: String?) { vendorSpecificHardwareRevision = value }
    fun setVersion(value: String?) { version = value }

    /**
     * Builds one line per field as label, tab, value, using a raw string so the tabs and line
     * breaks are literal. A null field is rendered as null because string templates print null
     * that way. Labels are display text and do not always match field names, for example
     * probeDateTime appears as Prob date time. For a device with only name set to sw1, the second
     * line reads Name, tab, sw1, and the other 44 lines end in null.
     */
    override fun toString(): String {
        // The text ends right after the osVersion value with no trailing line break, because the
        // closing quotes sit on that line.
        return """IP:	${snmpIP}
Name:	${name}
Description:	${description}
UpTime:	${upTime}
Contact:	${contact}
Location:	${location}
Service:	${service}
NetworkInterface:	${networkInterface}
MAC:	${mac}
ICMPInMessages:	${icmpInMessages}
SNMPInPkts:	${snmpInPkts}
SNMPOutPkts:	${snmpOutPkts}
SNMPBadVersion:	${snmpBadVersion}
NoOfPorts:	${noOfPorts}
lldpLocSysName:	${lldpLocSysName}
lldpLocSysDescr:	${lldpLocSysDescr}
lldpLocSysCapSupported:	${lldpLocSysCapSupported}
lldpLocSysCapEnabled:	${lldpLocSysCapEnabled}
System UpTime:	${sysUpTime}
ether Stat:	${etherStats}
Soft revision:	${softRevision}
hard revision:	${hardRevision}
Prob date time:	${probeDateTime}
Prob reset control:	${probeResetControl}
prob download File:	${probeDownloadFile}
Topology change:	${topologyChange}
Root spanning tree:	${rootSpanningTree}
Text description:	${txtDescription}
Vendor specific hardware revision:	${vendorSpecificHardwareRevision}
Vendor specific firmware revision:	${vendorSpecificFirmwareRevision}
Vendor Serial 1:	${vendorSerialNo1}
Vendor Serial 2:	${vendorSerialNo2}
Version:	${version}
Manufacturer Name:	${manufacturerName}
UPS Manufacturer:	${upsManufacturer}
UPS model designation:	${upsModelDesignation}
UPS software version:	${upsSoftwareVersion}
Identifying UPS:	${identifyingUps}
entityModelName:	${entityModelName}
entityType:	${entityType}
entityConsumption:	${entityConsumption}
entityName:	${entityName}
oPerStatus:	${oPerStatus}
osDetails:	${osDetails}
osVersion:	${osVersion}"""
    }

    /**
     * Two devices are equal only when all 45 fields match. Kotlin's == on String? checks for null
     * before calling equals, so two nulls count as equal and a null never equals a set value. The
     * && chain stops at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once without comparing any field.
        return if (this === other) true
        else {
            // The is check also smart-casts other so its fields can be read, and a null or
            // non-SNMPDevice argument yields false. Because Kotlin classes are final by default,
            // this matches only this exact class, so a.equals(b) and b.equals(a) always agree.
            other is SNMPDevice && (snmpIP == other.snmpIP &&
                    name == other.name &&
                    description == other.description &&
                    upTime == other.upTime &&
                    contact == other.contact &&
                    location == other.location &&
                    service == other.service &&
                    networkInterface == other.networkInterface &&
                    mac == other.mac &&
                    icmpInMessages == other.icmpInMessages &&
                    snmpInPkts == other.snmpInPkts &&
                    snmpOutPkts == other.snmpOutPkts &&
                    snmpBadVersion == other.snmpBadVersion &&
                    noOfPorts == other.noOfPorts &&
                    lldpLocSysName == other.lldpLocSysName &&
                    lldpLocSysDescr == other.lldpLocSysDescr &&
                    lldpLocSysCapSupported == other.lldpLocSysCapSupported &&
                    lldpLocSysCapEnabled == other.lldpLocSysCapEnabled &&
                    sysUpTime == other.sysUpTime &&
                    etherStats == other.etherStats &&
                    softRevision == other.softRevision &&
                    hardRevision == other.hardRevision &&
                    probeDateTime == other.probeDateTime &&
                    probeResetControl == other.probeResetControl &&
                    probeDownloadFile == other.probeDownloadFile &&
                    topologyChange == other.topologyChange &&
                    rootSpanningTree == other.rootSpanningTree &&
                    txtDescription == other.txtDescription &&
                    vendorSpecificHardwareRevision == other.vendorSpecificHardwareRevision &&
                    vendorSpecificFirmwareRevision == other.vendorSpecificFirmwareRevision &&
                    vendorSerialNo1 == other.vendorSerialNo1 &&
                    vendorSerialNo2 == other.vendorSerialNo2 &&
                    version == other.version &&
                    manufacturerName == other.manufacturerName &&
                    upsManufacturer == other.upsManufacturer &&
                    upsModelDesignation == other.upsModelDesignation &&
                    upsSoftwareVersion == other.upsSoftwareVersion &&
                    identifyingUps == other.identifyingUps &&
                    entityModelName == other.entityModelName &&
                    entityType == other.entityType &&
                    entityConsumption == other.entityConsumption &&
                    entityName == other.entityName &&
                    oPerStatus == other.oPerStatus &&
                    osDetails == other.osDetails &&
                    osVersion == other.osVersion)
        }
    }

    /**
     * Combines the same 45 fields that equals compares, so equal devices always get equal hashes.
     * The hash changes whenever any field is reassigned, so a device stored as a key in a
     * hash-based set or map must not be changed while it is there.
     */
    override fun hashCode(): Int {
        // A null field contributes 0, so a device with every field null hashes to 0.
        var result = snmpIP?.hashCode() ?: 0
        // Each step multiplies the running value by 31 and adds the next field's hash, and Int
        // overflow wraps silently. Example: snmpIP "a" (hash 97) and name "b" (hash 98) give 31 *
        // 97 + 98 = 3105 at this point, before 43 more steps.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (upTime?.hashCode() ?: 0)
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (service?.hashCode() ?: 0)
        result = 31 * result + (networkInterface?.hashCode() ?: 0)
        result = 31 * result + (mac?.hashCode() ?: 0)
        result = 31 * result + (icmpInMessages?.hashCode() ?: 0)
        result = 31 * result + (snmpInPkts?.hashCode() ?: 0)
        result = 31 * result + (snmpOutPkts?.hashCode() ?: 0)
        result = 31 * result + (snmpBadVersion?.hashCode() ?: 0)
        result = 31 * result + (noOfPorts?.hashCode() ?: 0)
        result = 31 * result + (lldpLocSysName?.hashCode() ?: 0)
        result = 31 * result + (lldpLocSysDescr?.hashCode() ?: 0)
        result = 31 * result + (lldpLocSysCapSupported?.hashCode() ?: 0)
        result = 31 * result + (lldpLocSysCapEnabled?.hashCode() ?: 0)
        result = 31 * result + (sysUpTime?.hashCode() ?: 0)
        result = 31 * result + (etherStats?.hashCode() ?: 0)
        result = 31 * result + (softRevision?.hashCode() ?: 0)
        result = 31 * result + (hardRevision?.hashCode() ?: 0)
        result = 31 * result + (probeDateTime?.hashCode() ?: 0)
        result = 31 * result + (probeResetControl?.hashCode() ?: 0)
        result = 31 * result + (probeDownloadFile?.hashCode() ?: 0)
        result = 31 * result + (topologyChange?.hashCode() ?: 0)
        result = 31 * result + (rootSpanningTree?.hashCode() ?: 0)
        result = 31 * result + (txtDescription?.hashCode() ?: 0)
        result = 31 * result + (vendorSpecificHardwareRevision?.hashCode() ?: 0)
        result = 31 * result + (vendorSpecificFirmwareRevision?.hashCode() ?: 0)
        result = 31 * result + (vendorSerialNo1?.hashCode() ?: 0)
        result = 31 * result + (vendorSerialNo2?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (manufacturerName?.hashCode() ?: 0)
        result = 31 * result + (upsManufacturer?.hashCode() ?: 0)
        result = 31 * result + (upsModelDesignation?.hashCode() ?: 0)
        result = 31 * result + (upsSoftwareVersion?.hashCode() ?: 0)
        result = 31 * result + (identifyingUps?.hashCode() ?: 0)
        result = 31 * result + (entityModelName?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (entityConsumption?.hashCode() ?: 0)
        result = 31 * result + (entityName?.hashCode() ?: 0)
        result = 31 * result + (oPerStatus?.hashCode() ?: 0)
        result = 31 * result + (osDetails?.hashCode() ?: 0)
        result = 31 * result + (osVersion?.hashCode() ?: 0)
        // Because field order feeds into the repeated multiplication, reordering these steps
        // changes hash values but not equality.
        return result
    }

}
