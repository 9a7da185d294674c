/*
 * Single no-argument callback that signals a network change.
 */
package org.cymevio.apq.interfaces;

public interface NetworkChangeInterface {
    void onNetworkChange();
}
