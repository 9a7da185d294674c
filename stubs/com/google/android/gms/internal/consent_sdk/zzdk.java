/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.internal.consent_sdk;

/** The merged code overrides the one getter under two names, zza and zza_2. */
public interface zzdk {
    default Object zza() {
        return zza_2();
    }

    default Object zza_2() {
        return null;
    }
}
