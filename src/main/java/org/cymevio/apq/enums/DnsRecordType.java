/*
 * Twelve DNS record types, each named with its standard DNS type mnemonic.
 */
package org.cymevio.apq.enums;

public enum DnsRecordType {
    A,
    AAAA,
    CNAME,
    MX,
    NS,
    PTR,
    SRV,
    SOA,
    TXT,
    CAA,
    DS,
    DNSKEY
}
