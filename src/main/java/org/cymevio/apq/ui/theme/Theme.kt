// dynamicTonalPalette is internal to material3
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.cymevio.apq.ui.theme

import android.content.res.Configuration
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicTonalPalette
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import org.cymevio.apq.ui.theme.Typography as AppTypography

/**
 * Fixed dark scheme, built once when the file is loaded and shared by every call. It is used only
 * when the dynamic branch is skipped and darkTheme is true. Any role not passed here, such as
 * surface, tertiary or the container roles, keeps the default from darkColorScheme, so changing
 * those defaults changes this theme too.
 */
private val DarkColorScheme =
    darkColorScheme(
        inversePrimary = Primary2,
        background = Gray2,
        primary = Primary2,
        onPrimary = Gray2,
        secondary = PrimaryDark2,
        onSecondary = Gray2,
    )

/**
 * Fixed light scheme, the counterpart of DarkColorScheme, used when the dynamic branch is skipped
 * and darkTheme is false. primary, secondary and inversePrimary all take the same value, so
 * primary and secondary elements look alike here. Roles not listed fall back to the
 * lightColorScheme defaults.
 */
private val LightColorScheme =
    lightColorScheme(
        inversePrimary = Primary3,
        onPrimary = Gray,
        primary = Primary3,
        secondary = Primary3,
        onSecondary = Gray2,
        background = BG_COLOR_2,
    )

/**
 * Wraps content in MaterialTheme after picking one color scheme. Dynamic system colors come first,
 * then the fixed dark or light scheme. The darkTheme default masks uiMode down to its night bits,
 * so other uiMode flags cannot change the result. UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED
 * both give false. The default reads LocalConfiguration during composition, so a caller that omits
 * darkTheme follows the system setting. Passing dynamicColor = false forces the fixed schemes on
 * any API level.
 */
@Composable
fun CymeVioTheme(
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES,
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    // The scheme is rebuilt on every recomposition of this function, with no remember. The order
    // of the when branches decides the priority: darkTheme only picks between the two fixed
    // schemes once the dynamic branch has been ruled out.
    val colorScheme =
        when {
            // Dynamic color needs Android 12 (API 31, S) or later. On API 30 or lower, or with
            // dynamicColor false, control falls through to the darkTheme check. For example, an
            // API 33 device with dynamicColor true and darkTheme false takes this branch and then
            // the light tonal-palette path.
            dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                // The context is used both to resolve the platform color resources and to build
                // the tonal palette. getColor resolves each resource against this context's theme.
                val context = LocalContext.current
                // Inside the dynamic branch, darkTheme only picks dark or light role mappings. In
                // both modes, inversePrimary (and the inverse surface roles, where set) come from
                // the opposite mode's values.
                if (darkTheme) {
                    // The per-role system_* color resources for dark mode are only present on
                    // Android 14 (API 34, UPSIDE_DOWN_CAKE) and later. API 31 to 33 therefore
                    // builds the scheme from a tonal palette instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Each role is read straight from the matching platform resource.
                        // surfaceTint reuses system_primary_dark, and the inverse surface roles
                        // take the light variants. scrim is not passed here, so it keeps the
                        // darkColorScheme default, unlike the tonal-palette path that sets it
                        // explicitly.
                        darkColorScheme(
                            primary = Color(context.getColor(android.R.color.system_primary_dark)),
                            onPrimary = Color(context.getColor(android.R.color.system_on_primary_dark)),
                            primaryContainer = Color(context.getColor(android.R.color.system_primary_container_dark)),
                            onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_dark)),
                            inversePrimary = Color(context.getColor(android.R.color.system_primary_light)),
                            secondary = Color(context.getColor(android.R.color.system_secondary_dark)),
                            onSecondary = Color(context.getColor(android.R.color.system_on_secondary_dark)),
                            secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_dark)),
                            onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_dark)),
                            tertiary = Color(context.getColor(android.R.color.system_tertiary_dark)),
                            onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_dark)),
                            tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_dark)),
                            onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_dark)),
                            background = Color(context.getColor(android.R.color.system_background_dark)),
                            onBackground = Color(context.getColor(android.R.color.system_on_background_dark)),
                            surface = Color(context.getColor(android.R.color.system_surface_dark)),
                            onSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
                            surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_dark)),
                            onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_dark)),
                            surfaceTint = Color(context.getColor(android.R.color.system_primary_dark)),
                            inverseSurface = Color(context.getColor(android.R.color.system_surface_light)),
                            inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
                            outline = Color(context.getColor(android.R.color.system_outline_dark)),
                            outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_dark)),
                            surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_dark)),
                            surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_dark)),
                            surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_dark)),
                            surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_dark)),
                            surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_dark)),
                            surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_dark)),
                            surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_dark)),
                        )
                    } else {
                        // dynamicTonalPalette is internal to material3 and is reachable only
                        // because of the file-level Suppress annotation. It builds tone ramps from
                        // the device's dynamic colors, so a material3 upgrade that changes or
                        // removes it breaks this line at compile time.
                        val tonalPalette = dynamicTonalPalette(context)
                        // The dark mapping uses light tones for accent roles and dark tones for
                        // the content drawn on them. For example, primary is tone 80 while
                        // onPrimary is tone 20, and primaryContainer is tone 30 while
                        // onPrimaryContainer is tone 90. Background, surface and the surface
                        // containers all use neutralVariant tones between 4 and 24.
                        darkColorScheme(
                            primary = tonalPalette.primary80,
                            onPrimary = tonalPalette.primary20,
                            primaryContainer = tonalPalette.primary30,
                            onPrimaryContainer = tonalPalette.primary90,
                            inversePrimary = tonalPalette.primary40,
                            secondary = tonalPalette.secondary80,
                            onSecondary = tonalPalette.secondary20,
                            secondaryContainer = tonalPalette.secondary30,
                            onSecondaryContainer = tonalPalette.secondary90,
                            tertiary = tonalPalette.tertiary80,
                            onTertiary = tonalPalette.tertiary20,
                            tertiaryContainer = tonalPalette.tertiary30,
                            onTertiaryContainer = tonalPalette.tertiary90,
                            background = tonalPalette.neutralVariant6,
                            onBackground = tonalPalette.neutralVariant90,
                            surface = tonalPalette.neutralVariant6,
                            onSurface = tonalPalette.neutralVariant90,
                            surfaceVariant = tonalPalette.neutralVariant30,
                            onSurfaceVariant = tonalPalette.neutralVariant80,
                            surfaceTint = tonalPalette.primary80,
                            inverseSurface = tonalPalette.neutralVariant90,
                            inverseOnSurface = tonalPalette.neutralVariant20,
                            outline = tonalPalette.neutralVariant60,
                            outlineVariant = tonalPalette.neutralVariant30,
                            scrim = tonalPalette.neutralVariant0,
                            surfaceBright = tonalPalette.neutralVariant24,
                            surfaceContainer = tonalPalette.neutralVariant12,
                            surfaceContainerHigh = tonalPalette.neutralVariant17,
                            surfaceContainerHighest = tonalPalette.neutralVariant22,
                            surfaceContainerLow = tonalPalette.neutralVariant10,
                            surfaceContainerLowest = tonalPalette.neutralVariant4,
                            surfaceDim = tonalPalette.neutralVariant6,
                        )
                    }
                } else {
                    // Same version split as the dark branch: API 34 and later reads the light
                    // system_* resources, and API 31 to 33 falls back to the tonal palette.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // The light counterpart of the resource-based dark scheme. inversePrimary
                        // and the inverse surface roles take the dark variants, and surfaceTint
                        // reuses system_primary_light. scrim is left at the lightColorScheme
                        // default.
                        lightColorScheme(
                            primary = Color(context.getColor(android.R.color.system_primary_light)),
                            onPrimary = Color(context.getColor(android.R.color.system_on_primary_light)),
                            primaryContainer = Color(context.getColor(android.R.color.system_primary_container_light)),
                            onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_light)),
                            inversePrimary = Color(context.getColor(android.R.color.system_primary_dark)),
                            secondary = Color(context.getColor(android.R.color.system_secondary_light)),
                            onSecondary = Color(context.getColor(android.R.color.system_on_secondary_light)),
                            secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_light)),
                            onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_light)),
                            tertiary = Color(context.getColor(android.R.color.system_tertiary_light)),
                            onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_light)),
                            tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_light)),
                            onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_light)),
                            background = Color(context.getColor(android.R.color.system_background_light)),
                            onBackground = Color(context.getColor(android.R.color.system_on_background_light)),
                            surface = Color(context.getColor(android.R.color.system_surface_light)),
                            onSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
                            surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_light)),
                            onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_light)),
                            surfaceTint = Color(context.getColor(android.R.color.system_primary_light)),
                            inverseSurface = Color(context.getColor(android.R.color.system_surface_dark)),
                            inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
                            outline = Color(context.getColor(android.R.color.system_outline_light)),
                            outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_light)),
                            surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_light)),
                            surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_light)),
                            surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_light)),
                            surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_light)),
                            surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_light)),
                            surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_light)),
                            surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_light)),
                        )
                    } else {
                        // A separate palette instance from the dark path, built from the same
                        // context, so both modes derive from the same system colors.
                        val tonalPalette = dynamicTonalPalette(context)
                        // The light mapping flips the dark one. For example, primary is tone 40
                        // and onPrimary is tone 100, while primaryContainer is tone 90 and
                        // onPrimaryContainer is tone 10. The surface containers use neutralVariant
                        // tones from 87 (surfaceDim) up to 100 (surfaceContainerLowest), so lower
                        // container levels are lighter.
                        lightColorScheme(
                            primary = tonalPalette.primary40,
                            onPrimary = tonalPalette.primary100,
                            primaryContainer = tonalPalette.primary90,
                            onPrimaryContainer = tonalPalette.primary10,
                            inversePrimary = tonalPalette.primary80,
                            secondary = tonalPalette.secondary40,
                            onSecondary = tonalPalette.secondary100,
                            secondaryContainer = tonalPalette.secondary90,
                            onSecondaryContainer = tonalPalette.secondary10,
                            tertiary = tonalPalette.tertiary40,
                            onTertiary = tonalPalette.tertiary100,
                            tertiaryContainer = tonalPalette.tertiary90,
                            onTertiaryContainer = tonalPalette.tertiary10,
                            background = tonalPalette.neutralVariant98,
                            onBackground = tonalPalette.neutralVariant10,
                            surface = tonalPalette.neutralVariant98,
                            onSurface = tonalPalette.neutralVariant10,
                            surfaceVariant = tonalPalette.neutralVariant90,
                            onSurfaceVariant = tonalPalette.neutralVariant30,
                            surfaceTint = tonalPalette.primary40,
                            inverseSurface = tonalPalette.neutralVariant20,
                            inverseOnSurface = tonalPalette.neutralVariant95,
                            outline = tonalPalette.neutralVariant50,
                            outlineVariant = tonalPalette.neutralVariant80,
                            scrim = tonalPalette.neutralVariant0,
                            surfaceBright = tonalPalette.neutralVariant98,
                            surfaceContainer = tonalPalette.neutralVariant94,
                            surfaceContainerHigh = tonalPalette.neutralVariant92,
                            surfaceContainerHighest = tonalPalette.neutralVariant90,
                            surfaceContainerLow = tonalPalette.neutralVariant96,
                            surfaceContainerLowest = tonalPalette.neutralVariant100,
                            surfaceDim = tonalPalette.neutralVariant87,
                        )
                    }
                }
            }

            // Reached only when the dynamic branch was skipped, that is on API 30 or lower or with
            // dynamicColor false.
            darkTheme -> {
                // Returns the shared instance built at file load, so this path allocates nothing
                // per recomposition.
                DarkColorScheme
            }

            else -> {
                // Reached when the dynamic branch was skipped and darkTheme is false. It returns
                // the shared light instance.
                LightColorScheme
            }
        }

    // MaterialTheme provides the chosen scheme and the app's Typography value (imported as
    // AppTypography) to content, which reads them through MaterialTheme.colorScheme and
    // MaterialTheme.typography. Shapes are not passed, so the material3 defaults apply.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = AppTypography,
        content = content,
    )
}
