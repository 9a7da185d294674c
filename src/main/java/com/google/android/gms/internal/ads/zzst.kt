package com.google.android.gms.internal.ads

import org.cymevio.apq.databinding.DialogSettingThemeBinding

/**
 * An app class under an obfuscated Play services name (no library of this build holds it): the
 * views of the theme sheet that SettingsThemeClickListener recolours. zza is the card, zzb and zzc
 * the dark and light choices, zzd and zzf_2 their labels.
 */
class zzst(
    @JvmField val zza: Any?,
    @JvmField val zzb: Any?,
    @JvmField val zzc: Any?,
    @JvmField val zzd: Any?,
    @JvmField val zzf_2: Any?,
) {
    constructor(binding: DialogSettingThemeBinding) : this(
        binding.rootTheme,
        binding.llDialogSettingThemeDark,
        binding.llDialogSettingThemeLight,
        binding.tvDialogSettingThemeDark,
        binding.tvDialogSettingThemeLight,
    )
}
