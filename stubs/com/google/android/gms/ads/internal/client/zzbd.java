/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.ads.internal.client;

public class zzbd {
    public static final zzbd zza = new zzbd();

    public zzbd zzd = this;

    public Object zzb(Object flag) {
        return null;
    }
}
