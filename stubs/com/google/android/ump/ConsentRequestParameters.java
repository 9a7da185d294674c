/* Stand-in for the User Messaging Platform's ConsentRequestParameters (this build has no UMP): called
 * members only; the stand-in's update takes no parameter. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
