/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.internal.consent_sdk;

public class zzdj {
    public Object zza_2() {
        return null;
    }
}
