/*
 * Callback that receives either a DNS lookup result model or an error message.
 */
package org.cymevio.apq.interfaces;

import org.cymevio.apq.models.DNSLookupModel;

public interface DnsLookupInterface {
    void onLookupResponse(DNSLookupModel response);

    void onLookupError(String message);

}
