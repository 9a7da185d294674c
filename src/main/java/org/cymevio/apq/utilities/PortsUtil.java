package org.cymevio.apq.utilities;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.cymevio.apq.models.NetworkPort;

public final class PortsUtil {
    public static volatile PortsUtil INSTANCE;

    public static PortsUtil getInstance() {
        return IpUtil.Companion.getPortsUtilInstance();
    }

    /**
     * Builds a new mutable list on every call, so callers can change it freely. Port numbers are
     * strings, listed in ascending numeric order.
     */
    public static ArrayList<NetworkPort> getCommonPorts() {
        return CollectionsKt.arrayListOf(new NetworkPort[]{new NetworkPort("21", "FTP", true), new NetworkPort("22", "SSH", true), new NetworkPort("23", "Telnet", true), new NetworkPort("25", "SMTP", true), new NetworkPort("53", "DNS", true), new NetworkPort("80", "HTTP", true), new NetworkPort("110", "POP3", true), new NetworkPort("115", "SFTP", true), new NetworkPort("135", "RPC", true), new NetworkPort("139", "NetBIOS", true), new NetworkPort("143", "IMAP", true), new NetworkPort("194", "IRC", true), new NetworkPort("443", "SSL", true), new NetworkPort("445", "SMB", true), new NetworkPort("1433", "MSSQL", true), new NetworkPort("3306", "MYSQL", true), new NetworkPort("3389", "Remote Desktop", true), new NetworkPort("5632", "PC Anywhere", true), new NetworkPort("5900", "VNC", true), new NetworkPort("25565", "Minecraft", true)});
    }
}
