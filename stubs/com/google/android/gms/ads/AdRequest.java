/* Stand-in for Google Mobile Ads' AdRequest (this build has no Google Mobile Ads): called members
 * only. A request carries nothing; no ad server answers it, so every load ends unfilled. */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
