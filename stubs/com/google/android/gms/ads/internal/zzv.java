/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.ads.internal;

public class zzv {
    public static final zzv zza = new zzv();

    public zzv zzh = this;

    public void zzw(String where, Throwable error) {
    }
}
