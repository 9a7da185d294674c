package com.google.android.gms.internal.ads

/**
 * An app class under an obfuscated Play services name (no library of this build holds it): the
 * views of the Tools tab (fragment_tools). zza is the root, zzb and zzc the large and small ad
 * frames, zzd and zze their cards, zzf, zzg and zzh the cyber-security, DNS and network tool lists.
 */
class zzavv(
    @JvmField val zza: Any?,
    @JvmField val zzb: Any?,
    @JvmField val zzc: Any?,
    @JvmField val zzd: Any?,
    @JvmField val zze: Any?,
    @JvmField val zzf: Any?,
    @JvmField val zzg: Any?,
    @JvmField val zzh: Any?,
)
