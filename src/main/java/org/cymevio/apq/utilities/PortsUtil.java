/*
 * Supplies a fixed list of well-known service ports and their labels, and a getInstance method
 * that delegates to IpUtil.Companion.
 */
package org.cymevio.apq.utilities;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.cymevio.apq.models.NetworkPort;

public final class PortsUtil {
    public static volatile PortsUtil INSTANCE;

    public static PortsUtil getInstance() {
        // Returns whatever IpUtil.Companion provides and never reads the INSTANCE field.
        return IpUtil.Companion.getPortsUtilInstance();
    }

    public static ArrayList<NetworkPort> getCommonPorts() {
        // Each call builds a new mutable ArrayList of twenty new entries, so callers may change it
        // freely. Port numbers are stored as strings, and every entry gets the same first
        // argument, 4.
        return CollectionsKt.arrayListOf(new NetworkPort[]{new NetworkPort(4, "21", "FTP"), new NetworkPort(4, "22", "SSH"), new NetworkPort(4, "23", "Telnet"), new NetworkPort(4, "25", "SMTP"), new NetworkPort(4, "53", "DNS"), new NetworkPort(4, "80", "HTTP"), new NetworkPort(4, "110", "POP3"), new NetworkPort(4, "115", "SFTP"), new NetworkPort(4, "135", "RPC"), new NetworkPort(4, "139", "NetBIOS"), new NetworkPort(4, "143", "IMAP"), new NetworkPort(4, "194", "IRC"), new NetworkPort(4, "443", "SSL"), new NetworkPort(4, "445", "SMB"), new NetworkPort(4, "1433", "MSSQL"), new NetworkPort(4, "3306", "MYSQL"), new NetworkPort(4, "3389", "Remote Desktop"), new NetworkPort(4, "5632", "PC Anywhere"), new NetworkPort(4, "5900", "VNC"), new NetworkPort(4, "25565", "Minecraft")});
    }
}
