/*
 * Single no-argument callback that fires when an interstitial ad closes.
 */
package org.cymevio.apq.interfaces;

public interface MyInterstitialAdInterface {
    void onClosed();
}
