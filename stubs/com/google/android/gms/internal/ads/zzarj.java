/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.android.gms.internal.ads;

public class zzarj {
    public Object zza = this;

    public static zzarj zza() {
        return new zzarj();
    }

    public void zzbu() {
    }

    public static void zzc(zzarj builder, String value) {
    }

    public static void zzd(zzarj builder, String value) {
    }

    public static void zzf(zzarj builder, String value) {
    }

    public static void zzg(zzarj builder, String value) {
    }

    public static void zzh(zzarj builder, long value) {
    }

    public static void zzi(zzarj builder, String value) {
    }

    public static void zzj(zzarj builder, int value) {
    }
}
