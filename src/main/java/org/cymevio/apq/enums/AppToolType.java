/*
 * Three categories of tools: DNS, network and cyber-security.
 */
package org.cymevio.apq.enums;

public enum AppToolType {
    DNS_TOOLS,
    NETWORK_TOOLS,
    CYBER_SECURITY_TOOLS
}
