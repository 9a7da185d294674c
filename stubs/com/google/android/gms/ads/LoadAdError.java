/* Stand-in for Google Mobile Ads' LoadAdError (this build has no Google Mobile Ads): called members
 * only. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
