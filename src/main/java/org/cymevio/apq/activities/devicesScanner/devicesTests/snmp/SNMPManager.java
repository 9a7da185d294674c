/*
 * Reads identification and status values from a network device over SNMP and packs them into an
 * SNMPDevice. The static snmp field holds the one shared session, which Companion.getInstance
 * opens when it first creates the singleton, so getInstance must run before any probe does useful
 * work. getSNMPDevice builds the agent address, calls getAsString once per OID in sequence, turns
 * placeholder replies into empty strings through validateSMNPData, and maps the interface status
 * and service bits to labels. If any single GET throws, the whole probe returns null.
 */
package org.cymevio.apq.activities.devicesScanner.devicesTests.snmp;

import java.io.IOException;
import android.util.Log;

import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageException;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.TransportMapping;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.GenericAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public final class SNMPManager {
    /**
     * Shared session read by both getAsString and getSNMPDevice; it stays null until
     * Companion.getInstance opens it, and it also stays null if opening fails, in which case every
     * probe returns null.
     */
    public static Snmp snmp;
    /**
     * Volatile so the double-checked locking in Companion sees a fully built instance when it
     * reads this field outside the lock.
     */
    public static volatile SNMPManager INSTANCE;

    /**
     * The only Companion; its instance is also the lock object for lazy creation.
     */
    public static final Companion Companion = new Companion();

    /**
     * The instance; the first call opens the shared SNMP session.
     */
    public static SNMPManager getInstance() {
        return Companion.getInstance();
    }

    public static String getAsString(String address, OID oid) throws MessageException, IOException {
        OID[] oids = new OID[1];
        oids[0] = oid;
        PDU pdu = new PDU();
        for (OID requestedOid : oids) {
            VariableBinding binding = new VariableBinding();
            if (requestedOid == null)
                throw new IllegalArgumentException("OID of a VariableBinding must not be null");
            // The PDU gets a clone, so the request does not share the caller's OID object.
            binding.setOid((OID) requestedOid.clone());
            // A GET carries Null as each value; the agent's reply holds the real values.
            binding.setVariable(Null.instance);
            pdu.add(binding);
        }

        pdu.setType(PDU.GET);
        Snmp snmpClient = snmp;
        ResponseEvent responseEvent = null;
        CommunityTarget target = null;
        if (snmpClient != null) {
            Address ad = GenericAddress.parse(address);

            target = new CommunityTarget();
            // Several settings are set more than once, and only the last write counts: community
            // "public", version 2c, 2 retries, 1500 ms timeout, security level 1 and model 1. With
            // these values an agent that never answers costs up to three attempts of 1500 ms,
            // about 4.5 s, before send returns.
            target.setVersion(SnmpConstants.version3);
            target.setRetries(0);
            target.setTimeout(1000);
            target.setMaxSizeRequestPDU(65535);
            target.setSecurityLevel(SecurityLevel.NOAUTH_NOPRIV);
            target.setSecurityName(new OctetString());
            target.setVersion(SnmpConstants.version1);
            target.setSecurityLevel(1);
            target.setSecurityModel(1);
            target.setSecurityName(new OctetString("public"));
            target.setAddress(ad);
            target.setRetries(2);
            target.setTimeout(1500);
            target.setVersion(SnmpConstants.version2c);
            // This synchronous send blocks the calling thread. When no reply arrives, the event's
            // getResponse() is null, so the dereference below throws NullPointerException, which
            // getSNMPDevice catches like any other failure.
            responseEvent = snmpClient.send(pdu, target);
        }
        // Reached with a null event when the session was never opened.
        if (responseEvent == null) {
            throw new RuntimeException("GET timed out");
        }
        return ((VariableBinding) responseEvent.getResponse().getVariableBindings().get(0)).getVariable().toString();
    }

    /**
     * Returns null when the session is not open or when any GET throws. Otherwise it returns a
     * device in which every field below holds the agent's reply.
     */
    public static SNMPDevice getSNMPDevice(String snmpIP) {
        Snmp snmpClient = snmp;
        if (snmpClient != null) {
            // Every field starts as null. The service field stays null unless sysService holds a
            // usable value.
            SNMPDevice snmpDevice = new SNMPDevice();
            snmpDevice.setSnmpIP(snmpIP);
            snmpDevice.setName(null);
            snmpDevice.setDescription(null);
            snmpDevice.setUpTime(null);
            snmpDevice.setContact(null);
            snmpDevice.setLocation(null);
            snmpDevice.setService(null);
            snmpDevice.setNetworkInterface(null);
            snmpDevice.setMac(null);
            snmpDevice.setIcmpInMessages(null);
            snmpDevice.setSnmpInPkts(null);
            snmpDevice.setSnmpOutPkts(null);
            snmpDevice.setSnmpBadVersion(null);
            snmpDevice.setNoOfPorts(null);
            snmpDevice.setLldpLocSysName(null);
            snmpDevice.setLldpLocSysDescr(null);
            snmpDevice.setLldpLocSysCapSupported(null);
            snmpDevice.setLldpLocSysCapEnabled(null);
            snmpDevice.setSysUpTime(null);
            snmpDevice.setEtherStats(null);
            snmpDevice.setSoftRevision(null);
            snmpDevice.setHardRevision(null);
            snmpDevice.setProbeDateTime(null);
            snmpDevice.setProbeResetControl(null);
            snmpDevice.setProbeDownloadFile(null);
            snmpDevice.setTopologyChange(null);
            snmpDevice.setRootSpanningTree(null);
            snmpDevice.setTxtDescription(null);
            snmpDevice.setVendorSpecificHardwareRevision(null);
            snmpDevice.setVendorSpecificFirmwareRevision(null);
            snmpDevice.setVendorSerialNo1(null);
            snmpDevice.setVendorSerialNo2(null);
            snmpDevice.setVersion(null);
            snmpDevice.setManufacturerName(null);
            snmpDevice.setUpsManufacturer(null);
            snmpDevice.setUpsModelDesignation(null);
            snmpDevice.setUpsSoftwareVersion(null);
            snmpDevice.setIdentifyingUps(null);
            snmpDevice.setEntityModelName(null);
            snmpDevice.setEntityType(null);
            snmpDevice.setEntityConsumption(null);
            snmpDevice.setEntityName(null);
            snmpDevice.setOPerStatus(null);
            snmpDevice.setOsDetails(null);
            snmpDevice.setOsVersion(null);

            try {
                String address = "udp:" + snmpIP + "/161";
                // The GETs run one after another. The first one that throws ends the probe, so a
                // host that does not answer costs only one GET's timeout rather than one for each
                // of the 44 reads.
                String sysDescr = getAsString(address, new OID(".1.3.6.1.2.1.1.1.0"));
                String sysUpTime = getAsString(address, new OID(".1.3.6.1.2.1.1.3.0"));
                String sysContact = getAsString(address, new OID(".1.3.6.1.2.1.1.4.0"));
                String sysName = getAsString(address, new OID(".1.3.6.1.2.1.1.5.0"));
                String sysLocation = getAsString(address, new OID(".1.3.6.1.2.1.1.6.0"));
                String sysService = getAsString(address, new OID(".1.3.6.1.2.1.1.7.0"));
                String ifDescr = getAsString(address, new OID(".1.3.6.1.2.1.2.2.1.2.1"));
                String ipMAC = getAsString(address, new OID(".1.3.6.1.2.1.3.1.1.2.1.1." + snmpIP)); //the probed device's ip
                String icmpInMessages = getAsString(address, new OID(".1.3.6.1.2.1.5.1.0"));
                String snmpInPkts = getAsString(address, new OID(".1.3.6.1.2.1.11.1.0"));
                String snmpOutPkts = getAsString(address, new OID(".1.3.6.1.2.1.11.2.0"));
                String snmpBadVersion = getAsString(address, new OID(".1.3.6.1.2.1.11.3.0"));
                String noOFPorts = getAsString(address, new OID(".1.3.6.1.2.1.17.1.2.0"));
                String lldpLocSysName = getAsString(address, new OID(".1.0.8802.1.1.2.1.3.3.0"));
                String lldpLocSysDescr = getAsString(address, new OID(".1.0.8802.1.1.2.1.3.4.0"));
                String lldpLocSysCapSupported = getAsString(address, new OID(".1.0.8802.1.1.2.1.3.5.0"));
                String lldpLocSysCapEnabled = getAsString(address, new OID(".1.0.8802.1.1.2.1.3.6.0"));

                String sysUpTimeInt = getAsString(address, new OID(".1.3.6.1.2.1.2.2.1.9.1"));
                String etherStats = getAsString(address, new OID(".1.3.6.1.2.1.16.19.1.0"));
                String softRevision = getAsString(address, new OID(".1.3.6.1.2.1.16.19.2.0"));
                String hardRevision = getAsString(address, new OID(".1.3.6.1.2.1.16.19.3.0"));
                String probeDateTime = getAsString(address, new OID(".1.3.6.1.2.1.16.19.4.0"));
                String probeResetControl = getAsString(address, new OID(".1.3.6.1.2.1.16.19.5.0"));
                String probeDownloadFile = getAsString(address, new OID(".1.3.6.1.2.1.16.19.6.0"));
                String topologyChange = getAsString(address, new OID(".1.3.6.1.2.1.17.2.3.0"));
                String rootSpanningTree = getAsString(address, new OID(".1.3.6.1.2.1.17.2.5.0"));

                String txtDescription = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.2.1"));
                String vendorSpecificHardwareRevision = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.8.1001"));
                String vendorSpecificFirmwareRevision = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.9.1001"));
                String vendorSerialNo1 = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.11.1001"));
                String vendorSerialNo2 = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.11.1003"));
                String software = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.10.1001"));
                String chSoftwareRevision = getAsString(address, new OID(".1.3.6.1.2.1.47.1.2.1.1.2.6"));

                String upsIdentManufacturer = getAsString(address, new OID(".1.3.6.1.2.1.33.1.1.1.0"));
                String upsIdentModel = getAsString(address, new OID(".1.3.6.1.2.1.33.1.1.2.0"));
                String upsIdentSoftwareVersion = getAsString(address, new OID(".1.3.6.1.2.1.33.1.1.3.0"));
                String upsIdentAgentSoftwareVersion = getAsString(address, new OID(".1.3.6.1.2.1.33.1.1.5.0"));

                String entPhysicalDescr = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.2.1001"));
                String entPhysicalClass = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.5.1001"));
                String entPhysicalContainedIn = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.4.1001"));
                String entPhysicalName = getAsString(address, new OID(".1.3.6.1.2.1.47.1.1.1.1.7.1001"));

                String osDetails = getAsString(address, new OID(".1.3.6.1.4.1.11.2.4.3.5.44.0"));
                String osVersion = getAsString(address, new OID(".1.3.6.1.4.1.318.1.4.2.4.1.4.2"));

                String oPerStatus = getAsString(address, new OID(".1.3.6.1.2.1.2.2.1.8.1"));
                // Codes 1 to 7 get names. A placeholder such as "noSuchInstance" becomes "" and
                // any other value stays as given.
                switch (oPerStatus) {
                    case "1" -> oPerStatus = "Up";
                    case "2" -> oPerStatus = "Down";
                    case "3" -> oPerStatus = "Testing";
                    case "4" -> oPerStatus = "Unknown";
                    case "5" -> oPerStatus = "Dormant";
                    case "6" -> oPerStatus = "NotPresent";
                    case "7" -> oPerStatus = "LowerLayerDown";
                    default -> oPerStatus = validateSMNPData(oPerStatus);
                }

                // Most readings are stored as returned, so placeholders such as "noSuchObject" can
                // reach these fields. Only oPerStatus, osDetails and osVersion pass through
                // validateSMNPData.
                snmpDevice.setName(sysName);
                snmpDevice.setDescription(sysDescr);
                snmpDevice.setContact(sysContact);
                snmpDevice.setUpTime(sysUpTime);
                snmpDevice.setLocation(sysLocation);
                snmpDevice.setNetworkInterface(ifDescr);
                snmpDevice.setMac(ipMAC);
                snmpDevice.setIcmpInMessages(icmpInMessages);
                snmpDevice.setSnmpInPkts(snmpInPkts);
                snmpDevice.setSnmpOutPkts(snmpOutPkts);
                snmpDevice.setSnmpBadVersion(snmpBadVersion);
                snmpDevice.setNoOfPorts(noOFPorts);
                snmpDevice.setLldpLocSysName(lldpLocSysName);
                snmpDevice.setLldpLocSysDescr(lldpLocSysDescr);
                snmpDevice.setLldpLocSysCapSupported(lldpLocSysCapSupported);
                snmpDevice.setLldpLocSysCapEnabled(lldpLocSysCapEnabled);
                snmpDevice.setSysUpTime(sysUpTimeInt);
                snmpDevice.setEtherStats(etherStats);
                snmpDevice.setSoftRevision(softRevision);
                snmpDevice.setHardRevision(hardRevision);
                snmpDevice.setProbeDateTime(probeDateTime);
                snmpDevice.setProbeResetControl(probeResetControl);
                snmpDevice.setProbeDownloadFile(probeDownloadFile);
                snmpDevice.setTopologyChange(topologyChange);
                snmpDevice.setRootSpanningTree(rootSpanningTree);
                snmpDevice.setTxtDescription(txtDescription);
                snmpDevice.setVendorSpecificHardwareRevision(vendorSpecificHardwareRevision);
                snmpDevice.setVendorSpecificFirmwareRevision(vendorSpecificFirmwareRevision);
                snmpDevice.setVendorSerialNo1(vendorSerialNo1);
                snmpDevice.setVendorSerialNo2(vendorSerialNo2);
                // setVersion receives the reading at .47.1.1.1.1.10.1001, and setManufacturerName
                // receives the reading at .47.1.2.1.1.2.6.
                snmpDevice.setVersion(software);
                snmpDevice.setManufacturerName(chSoftwareRevision);
                snmpDevice.setUpsManufacturer(upsIdentManufacturer);
                snmpDevice.setUpsModelDesignation(upsIdentModel);
                snmpDevice.setUpsSoftwareVersion(upsIdentSoftwareVersion);
                snmpDevice.setIdentifyingUps(upsIdentAgentSoftwareVersion);
                snmpDevice.setEntityModelName(entPhysicalDescr);
                snmpDevice.setEntityType(entPhysicalClass);
                snmpDevice.setEntityConsumption(entPhysicalContainedIn);
                snmpDevice.setEntityName(entPhysicalName);
                snmpDevice.setOPerStatus(oPerStatus);
                snmpDevice.setOsDetails(validateSMNPData(osDetails));
                snmpDevice.setOsVersion(validateSMNPData(osVersion));

                // A placeholder or null sysService gives an empty string here, so parsing is
                // skipped and service stays null.
                if (validateSMNPData(sysService).length() > 0) {
                    // A non-numeric value other than a placeholder throws NumberFormatException
                    // here, and the catch below then drops the whole device.
                    int serviceInt = Integer.parseInt(sysService);
                    String service = null;
                    // 32 minus the leading-zero count is the bit length of serviceInt. For
                    // example, 6 (bits for layers 2 and 3) has 29 leading zeros, giving 3 and
                    // "Internet/IP". A negative value gives 32 and "OSI".
                    switch (32 - Integer.numberOfLeadingZeros(serviceInt)) {
                        case 1 -> service = "Physical/Repeater";
                        case 2 -> service = "Datalink/Bridges";
                        case 3 -> service = "Internet/IP";
                        case 4 -> service = "End-To-End/TCP";
                        case 5 -> service = "Socket/Session";
                        case 6 -> service = "Encryption/Presentation";
                        case 7 -> service = "Application/SMTP";
                        // The highest layer bit set names the service (72 = layers 7 and 4); 0 or bits above 7 give "OSI".
                        default -> service = "OSI";
                    }
                    snmpDevice.setService(service);
                }
                return snmpDevice;
            } catch (Exception e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Maps null and the four placeholder spellings to "" and returns any other string unchanged.
     * The match is case-sensitive, so "NULL" passes through as it is.
     */
    public static String validateSMNPData(String data) {
        if (data != null) {
            switch (data) {
                case "noSuchObject", "noSuchInstance", "Null", "null" -> {
                    return "";
                }
            }
            return data;
        } else return "";
    }

    public static final class Companion {

        /**
         * Double-checked locking: the unlocked read skips the lock once INSTANCE is set, and the
         * second read inside the lock stops two threads from both creating a manager.
         */
        public final SNMPManager getInstance() {
            SNMPManager manager = SNMPManager.INSTANCE;
            if (manager == null) {
                synchronized (this) {
                    manager = SNMPManager.INSTANCE;
                    if (manager == null) {
                        manager = new SNMPManager();
                        SNMPManager.INSTANCE = manager;
                        // The session is opened only while the singleton is being created. If that
                        // attempt fails, later calls do not try again, because they return at the
                        // outer null check.
                        if (SNMPManager.snmp == null) {
                            SNMPManager current = SNMPManager.INSTANCE;
                            if (current != null) {
                                // Open the shared SNMP session over UDP
                                try {
                                    TransportMapping<?> transport = new DefaultUdpTransportMapping();
                                    // listen() starts the transport's receiving side; replies to
                                    // send can only be delivered after this call.
                                    transport.listen();
                                    SNMPManager.snmp = new Snmp(transport);
                                } catch (Throwable e) {
                                    Log.e("SNMPManager", "Exception received:" + e);
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
            return manager;
        }

        public Companion() {
        }

    }
}
