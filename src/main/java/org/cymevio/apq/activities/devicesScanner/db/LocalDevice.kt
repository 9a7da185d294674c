/*
 * Holds what the scanner knows about one device on the local network and fills it from two
 * sources: parseHeader reads SSDP response headers into the header fields, and update reads a UPnP
 * device-description XML into the model fields plus JSON-array strings for services and icons.
 * parseHeader also takes the IP from the LOCATION header and, when that IP is new, adds an address
 * range to the activity's shared scanningIPsList and starts a SubnetScanner on it. Both fill
 * methods only assign the fields they find, so calling them in turn merges their results into one
 * object. equals, hashCode and toString are written out by hand over every field, not just the
 * constructor ones.
 */
package org.cymevio.apq.activities.devicesScanner.db

import com.google.android.gms.ads.internal.SubnetScanner
import com.google.android.gms.tasks.zza
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import java.io.IOException
import java.io.Serializable
import java.io.StringReader

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import org.apache.commons.net.util.SubnetUtils
import org.cymevio.apq.activities.devicesScanner.DevicesScanningActivity
import org.cymevio.apq.activities.devicesScanner.devicesTests.upnp.UPnPIcon
import org.cymevio.apq.activities.devicesScanner.devicesTests.upnp.UPnPService
import org.xml.sax.InputSource
import org.xml.sax.SAXException

data class LocalDevice(@JvmField var ip: String = "", @JvmField var mac: String = "", @JvmField var vendor: String = "", @JvmField var os: String = "",
                       //SMB info
                       @JvmField var netBiosName: String = "", @JvmField var netBiosDomain: String = "",
                       //Bonjour info
                       @JvmField var bonjourName: String = "", @JvmField var bonjourLastUpdate: String = "", @JvmField var bonjourDeviceType: String = ""): Serializable {

    /**
     * Starts at 0. Compared by equals and hashed first, so two otherwise equal devices with
     * different IDs are not equal.
     */
    @JvmField
    var deviceID = 0

    @JvmField
    var networkID = 0
    @JvmField
    var ipList = ""
    /**
     * Set by update from a top-level URLBase element; stays "" when the description has none.
     */
    @JvmField
    var baseURL = ""
    @JvmField
    var deviceType = ""
    @JvmField
    var fileServerAvailable = false

    //SSDP header info
    @JvmField
    var st = ""
    /**
     * The SSDP header fields below are each overwritten on every parseHeader call, with "" when
     * the header is missing.
     */
    @JvmField
    var usn = ""
    /**
     * Besides being stored, this value is where parseHeader derives ip from.
     */
    @JvmField
    var location = ""
    @JvmField
    var opt = ""
    @JvmField
    var nls = ""
    /**
     * Its pattern "Cache-Control:" has no trailing space, so "Cache-Control: max-age=1800" is
     * stored as " max-age=1800", with the leading space kept; OPT, 01-NLS, Ext, Date and
     * X-User-Agent behave the same way.
     */
    @JvmField
    var cache = ""
    @JvmField
    var server = ""
    @JvmField
    var ext = ""
    @JvmField
    var date = ""
    @JvmField
    var xUserAgent = ""

    //SSDP upnp info
    @JvmField
    var type = ""
    @JvmField
    var name = ""
    @JvmField
    var presentationURL = ""
    @JvmField
    var serialNumber = ""
    @JvmField
    var manufacturer = ""
    @JvmField
    var manufacturerURL = ""
    @JvmField
    var description = ""
    @JvmField
    var modelName = ""
    @JvmField
    var modelNumber = ""
    @JvmField
    var modelURL = ""
    @JvmField
    var udn = ""
    @JvmField
    var avModel = ""
    @JvmField
    var avVersion = ""
    /**
     * JSON array text written by update, one object per service with a non-empty serviceId; ""
     * until a serviceList has been parsed.
     */
    @JvmField
    var services = ""

    /**
     * JSON array text written by update, one object per icon with a non-empty url.
     */
    @JvmField
    var icons = ""
    @JvmField
    var firstSeen = ""

    /**
     * The three temp fields are nullable, unlike the rest; equals compares them with null-aware ==
     * and hashCode counts null as 0.
     */
    @JvmField
    var tempName: String? = null

    @JvmField
    var tempDetails: String? = null

    @JvmField
    var tempDeviceLocation: String? = null

    @JvmField
    var isFavorite = false;

    /**
     * Headers are matched case-insensitively by matchAndGet. Each field is replaced even when its
     * header is absent, so a later call with fewer headers clears earlier values to "".
     */
    fun parseHeader(activity: DevicesScanningActivity, input: String, timestamp: Long) {
        st = matchAndGet(input, "ST: ")
        usn = matchAndGet(input, "USN: ")
        location = matchAndGet(input, "LOCATION: ")
        opt = matchAndGet(input, "OPT:")
        nls = matchAndGet(input, "01-NLS:")
        cache = matchAndGet(input, "Cache-Control:")
        server = matchAndGet(input, "SERVER: ")
        ext = matchAndGet(input, "Ext:")
        date = matchAndGet(input, "Date:")
        xUserAgent = matchAndGet(input, "X-User-Agent:")
        if (location.isNotEmpty()) {
            val begin = location.indexOf("://", 0) + 3
            val end = location.length
            val loc = location.substring(begin, end)
            val ip = loc.substringBefore("/").substringBefore(":")
            // An IP already present in the activity's list neither starts a scan nor is stored in
            // this.ip, which then keeps its previous value.
            if (ip.isNotEmpty() && !activity.scanningIPsList.contains(ip)) {
                this.ip = ip
                // all addresses of the /24 subnet around this ip
                val ips = zza(19, SubnetUtils("$ip/24")).getAllAddresses().toMutableList()
                // Adding the whole range before scanning means a later header whose IP is in that
                // range fails the contains check above and starts no second scan.
                activity.scanningIPsList.addAll(ips) //add this ip bunch to all other scanned ips
                // The activity and start timestamp are assigned before startScanningNetwork so
                // that the scan runs with both already set.
                val scanner = SubnetScanner(12, false)
                scanner.scanningActivity = activity
                scanner.scanStart = timestamp
                scanner.startScanningNetwork(24, ips)//immediately scan them
            }
        }
    }

    /**
     * Prints every field, in the order equals compares them, and always ends with the literal
     * "snmpDevice=null".
     */
    override fun toString(): String {
        return "LocalDevice(" +
                "deviceID=$deviceID, " +
                "networkID=$networkID, " +
                "ip=$ip, " +
                "ipList=$ipList, " +
                "mac=$mac, " +
                "vendor=$vendor, " +
                "os=$os, " +
                "baseURL=$baseURL, " +
                "deviceType=$deviceType, " +
                "netBiosName=$netBiosName, " +
                "netBiosDomain=$netBiosDomain, " +
                "bonjourName=$bonjourName, " +
                "bonjourLastUpdate=$bonjourLastUpdate, " +
                "bonjourDeviceType=$bonjourDeviceType, " +
                "fileServerAvailable=$fileServerAvailable, " +
                "st=$st, " +
                "usn=$usn, " +
                "location=$location, " +
                "opt=$opt, " +
                "nls=$nls, " +
                "cache=$cache, " +
                "server=$server, " +
                "ext=$ext, " +
                "date=$date, " +
                "xUserAgent=$xUserAgent, " +
                "type=$type, " +
                "name=$name, " +
                "presentationURL=$presentationURL, " +
                "serialNumber=$serialNumber, " +
                "manufacturer=$manufacturer, " +
                "manufacturerURL=$manufacturerURL, " +
                "description=$description, " +
                "modelName=$modelName, " +
                "modelNumber=$modelNumber, " +
                "modelURL=$modelURL, " +
                "udn=$udn, " +
                "avModel=$avModel, " +
                "avVersion=$avVersion, " +
                "services=$services, " +
                "icons=$icons, " +
                "firstSeen=$firstSeen, " +
                "tempName=$tempName, " +
                "tempDetails=$tempDetails, " +
                "tempDeviceLocation=$tempDeviceLocation, " +
                "isFavorite=$isFavorite, " +
                "snmpDevice=null)"
    }

    /**
     * Compares every field, including the temp values and isFavorite, so two records of the same
     * device differ when any of these differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalDevice) return false
        return deviceID == other.deviceID && networkID == other.networkID && ip == other.ip &&
                ipList == other.ipList && mac == other.mac && vendor == other.vendor && os == other.os &&
                baseURL == other.baseURL && deviceType == other.deviceType &&
                netBiosName == other.netBiosName && netBiosDomain == other.netBiosDomain &&
                bonjourName == other.bonjourName && bonjourLastUpdate == other.bonjourLastUpdate &&
                bonjourDeviceType == other.bonjourDeviceType &&
                fileServerAvailable == other.fileServerAvailable && st == other.st && usn == other.usn &&
                location == other.location && opt == other.opt && nls == other.nls && cache == other.cache &&
                server == other.server && ext == other.ext && date == other.date &&
                xUserAgent == other.xUserAgent && type == other.type && name == other.name &&
                presentationURL == other.presentationURL && serialNumber == other.serialNumber &&
                manufacturer == other.manufacturer && manufacturerURL == other.manufacturerURL &&
                description == other.description && modelName == other.modelName &&
                modelNumber == other.modelNumber && modelURL == other.modelURL && udn == other.udn &&
                avModel == other.avModel && avVersion == other.avVersion && services == other.services &&
                icons == other.icons && firstSeen == other.firstSeen && tempName == other.tempName &&
                tempDetails == other.tempDetails && tempDeviceLocation == other.tempDeviceLocation &&
                isFavorite == other.isFavorite
    }

    /**
     * Standard 31-multiplier accumulation over the same fields equals compares, so equal objects
     * hash equally; Int overflow wraps silently. Because every field is a var, changing one after
     * using the object as a key in a hash-based set or map leaves it stored under its old hash.
     */
    override fun hashCode(): Int {
        var result = deviceID
        result = 31 * result + networkID
        result = 31 * result + ip.hashCode()
        result = 31 * result + ipList.hashCode()
        result = 31 * result + mac.hashCode()
        result = 31 * result + vendor.hashCode()
        result = 31 * result + os.hashCode()
        result = 31 * result + baseURL.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + netBiosName.hashCode()
        result = 31 * result + netBiosDomain.hashCode()
        result = 31 * result + bonjourName.hashCode()
        result = 31 * result + bonjourLastUpdate.hashCode()
        result = 31 * result + bonjourDeviceType.hashCode()
        result = 31 * result + fileServerAvailable.hashCode()
        result = 31 * result + st.hashCode()
        result = 31 * result + usn.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + opt.hashCode()
        result = 31 * result + nls.hashCode()
        result = 31 * result + cache.hashCode()
        result = 31 * result + server.hashCode()
        result = 31 * result + ext.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + xUserAgent.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + presentationURL.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + manufacturer.hashCode()
        result = 31 * result + manufacturerURL.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + modelName.hashCode()
        result = 31 * result + modelNumber.hashCode()
        result = 31 * result + modelURL.hashCode()
        result = 31 * result + udn.hashCode()
        result = 31 * result + avModel.hashCode()
        result = 31 * result + avVersion.hashCode()
        result = 31 * result + services.hashCode()
        result = 31 * result + icons.hashCode()
        result = 31 * result + firstSeen.hashCode()
        // A null temp value contributes 0, matching the null-aware comparison in equals.
        result = 31 * result + (tempName?.hashCode() ?: 0)
        result = 31 * result + (tempDetails?.hashCode() ?: 0)
        result = 31 * result + (tempDeviceLocation?.hashCode() ?: 0)
        result = 31 * result + isFavorite.hashCode()
        // trailing slot of the always-null snmpDevice
        return 31 * result
    }

    /**
     * Reads a UPnP device description: URLBase from the root's children and the model fields,
     * services and icons from the device element's children. Fields whose element is missing keep
     * their previous value.
     */
    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    fun update(xml: String) {
        val factory = DocumentBuilderFactory.newInstance()
        // These settings keep the parser from loading external entities, external parameter
        // entities or an external DTD; setFeature throws ParserConfigurationException when the
        // parser does not support a feature, which the @Throws clause passes on.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        factory.isXIncludeAware = false
        factory.isExpandEntityReferences = false
        val builder = factory.newDocumentBuilder()
        // Parsing happens before any field is assigned, so malformed XML raises SAXException and
        // leaves this object unchanged.
        val document = builder.parse(InputSource(StringReader(xml)))
        val root = document.documentElement
        val nodes = root.childNodes
        // Only direct children of the root are checked; an element named device nested deeper is
        // not read.
        for (i in 0 until nodes.length) {
            val node = nodes.item(i)
            if (node.nodeName == "URLBase") baseURL = node.textContent
            if (node.nodeName == "device") {
                val nodeChildren = node.childNodes
                for (j in 0 until nodeChildren.length) {
                    val child = nodeChildren.item(j)
                    // textContent joins the text of all descendants, so an element with child
                    // elements yields their text run together.
                    val content = child.textContent
                    // Any other name, including "#text" whitespace nodes between elements, is
                    // ignored.
                    when (child.nodeName) {
                        "deviceType" -> type = content
                        "friendlyName" -> name = content
                        "presentationURL" -> presentationURL = content
                        "serialNumber" -> serialNumber = content
                        "manufacturer" -> manufacturer = content
                        "manufacturerURL" -> manufacturerURL = content
                        "modelDescription" -> description = content
                        "modelName" -> modelName = content
                        "modelNumber" -> modelNumber = content
                        "modelURL" -> modelURL = content
                        "UDN" -> udn = content
                        "av:MODEL" -> avModel = content
                        "av:VERSION" -> avVersion = content
                        "serviceList" -> {
                            val servicesListNodes = child.childNodes
                            val l = mutableListOf<UPnPService>()
                            l.clear()
                            val jarr = JsonArray()
                            // Whitespace text nodes between service elements are visited too;
                            // having no children, they produce a service with a null serviceId and
                            // are dropped by the check below.
                            for (k in 0 until servicesListNodes.length) {
                                val serviceNode = servicesListNodes.item(k)
                                if (serviceNode != null) {
                                    val serviceChildNodes = serviceNode.childNodes
                                    val service = UPnPService()
                                    // Starting every field at null lets a missing element stay
                                    // null, so the JSON property for it is added with a null
                                    // value.
                                    service.serviceType = null
                                    service.serviceId = null
                                    service.controlURL = null
                                    service.eventSubURL = null
                                    service.SCPDURL = null
                                    for (l in 0 until serviceChildNodes.length) {
                                        val serviceChild = serviceChildNodes.item(l)
                                        when (serviceChild.nodeName) {
                                            "serviceType" -> service.serviceType = serviceChild.textContent
                                            "serviceId" -> service.serviceId = serviceChild.textContent
                                            "controlURL" -> service.controlURL = serviceChild.textContent
                                            "eventSubURL" -> service.eventSubURL = serviceChild.textContent
                                            "SCPDURL" -> service.SCPDURL = serviceChild.textContent
                                        }
                                    }
                                    // A service without a non-empty serviceId is left out of the
                                    // JSON entirely, even when its other fields are set.
                                    if (service.serviceId != null && service.serviceId!!.isNotEmpty()) {
                                        l.add(service)
                                        val jo = JsonObject()
                                        jo.addProperty("serviceType", service.serviceType)
                                        jo.addProperty("serviceId", service.serviceId)
                                        jo.addProperty("controlURL", service.controlURL)
                                        jo.addProperty("eventSubURL", service.eventSubURL)
                                        jo.addProperty("SCPDURL", service.SCPDURL)
                                        jarr.add(jo)
                                    }
                                }
                            }
                            // Replaces the whole string; a serviceList with no kept services gives
                            // "[]".
                            services = jarr.toString()
                        }

                        "iconList" -> {
                            val iconListNodes = child.childNodes
                            val icons = mutableListOf<UPnPIcon>()
                            icons.clear()
                            val jarr = JsonArray()
                            for (k in 0 until iconListNodes.length) {
                                val iconNode = iconListNodes.item(k)
                                if (iconNode != null) {
                                    val iconChildNodes = iconNode.childNodes
                                    val icon = UPnPIcon()
                                    // Each numeric value is trimmed and parsed, falling back to 0:
                                    // " 48 " gives 48, while "48px" or "" gives 0.
                                    for (l in 0 until iconChildNodes.length) {
                                        val iconChild = iconChildNodes.item(l)
                                        when (iconChild.nodeName) {
                                            "mimetype" -> icon.mimetype = iconChild.textContent
                                            "width" -> icon.width = iconChild.textContent.trim().toIntOrNull() ?: 0
                                            "height" -> icon.height = iconChild.textContent.trim().toIntOrNull() ?: 0
                                            "depth" -> icon.depth = iconChild.textContent.trim().toIntOrNull() ?: 0
                                            "url" -> icon.url = iconChild.textContent
                                        }
                                    }
                                    // Only icons with a non-empty url are kept; as with services,
                                    // whitespace nodes give an empty icon that fails here.
                                    if (icon.url != null && icon.url!!.isNotEmpty()) {
                                        icons.add(icon)
                                        val jo = JsonObject()
                                        jo.addProperty("mimetype", icon.mimetype)
                                        jo.addProperty("width", icon.width)
                                        jo.addProperty("height", icon.height)
                                        jo.addProperty("depth", icon.depth)
                                        jo.addProperty("url", icon.url)
                                        jarr.add(jo)
                                    }
                                }
                            }
                            // "this." is required because the local list named icons hides the
                            // field inside this block.
                            this.icons = jarr.toString()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A device whose unknown values are given as null: they are stored as "", as the defaults
         * are.
         */
        operator fun invoke(
            ip: String, mac: String?, vendor: String?, os: String?, netBiosName: String?, netBiosDomain: String?,
            bonjourName: String?, bonjourLastUpdate: String?, bonjourDeviceType: String?,
        ) = LocalDevice(
            ip, mac ?: "", vendor ?: "", os ?: "", netBiosName ?: "", netBiosDomain ?: "",
            bonjourName ?: "", bonjourLastUpdate ?: "", bonjourDeviceType ?: "",
        )

        @JvmStatic
        fun matchAndGet(input: String, pattern: String): String {
            val inputLowerCase = input.lowercase()
            val patternLowerCase = pattern.lowercase()
            val beginIndex = inputLowerCase.indexOf(patternLowerCase, 0)
            if (beginIndex != -1) {
                // The newline search starts after the pattern; with no later newline the value
                // runs to the end of the input.
                val endIndex = inputLowerCase.indexOf("\n", beginIndex + patternLowerCase.length).takeIf { it != -1 } ?: input.length
                // Indexes found in the lowercased copy are applied to the original input, so the
                // value keeps its original case; only a trailing '\r' is removed, and leading
                // spaces stay.
                return input.substring(beginIndex + patternLowerCase.length, endIndex).trimEnd('\r')
            }
            return ""
        }
    }

}
