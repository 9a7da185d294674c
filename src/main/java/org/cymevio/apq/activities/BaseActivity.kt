/*
 * Applies a night mode and language read from saved preferences to every activity that extends
 * this class, and draws content edge to edge behind transparent system bars. attachBaseContext
 * reads the theme flag and the chosen language before resources load. When a language is set, it
 * wraps the base context in one whose configuration carries that locale. The companion helper
 * installs a window-insets listener. That listener turns the system bar sizes into padding,
 * margins and the heights of two placeholder views, so that content in a RelativeLayout does not
 * sit under the bars.
 */
package org.cymevio.apq.activities

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.util.Locale
import org.cymevio.apq.databinding.IncStatusBarNavigationBarBinding
import org.cymevio.apq.utilities.LocaleContextWrapper

@Suppress("DEPRECATION")
abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        // The theme saved by SettingsThemeClickListener ("isDark" in "CymeVioThemesPref") applies
        // to this activity too, before its resources load.
        val themes = newBase?.getSharedPreferences("CymeVioThemesPref", MODE_PRIVATE)
        // Night mode is set on the delegate before super.attachBaseContext runs, so the first
        // configuration already uses it. A null context, a missing preferences file or a missing
        // key all give MODE_NIGHT_NO.
        delegate.localNightMode = if (themes?.getBoolean("isDark", false) == true) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        val preferences = newBase?.getSharedPreferences("AppSettingsPref", MODE_PRIVATE)
        val appLanguage = preferences?.getString("appSettingsLanguage", "")

        /*
        Checking if the user has not selected any language then go with the default one.
         */
        if (appLanguage.isNullOrEmpty()) {
            // This path is also taken for a null newBase, because appLanguage is then null.
            super.attachBaseContext(newBase)
            return
        }

        // Reached only with a non-empty language code such as "fr". newBase is non-null here, so
        // getLocale returns a wrapper.
        val context = getLocale(newBase, appLanguage)
        super.attachBaseContext(context)
    }

    /**
     * Builds a context whose configuration uses the given language, and returns null only for a
     * null context.
     */
    private fun getLocale(context: Context?, language: String): LocaleContextWrapper? {

        if (context == null) return null

        var ctx: Context = context

        if ("" != language) {
            val config: Configuration = context.resources.configuration
            val sysLocale: Locale
            // Reads the current primary locale, from the locale list on newer releases and from
            // the single deprecated field otherwise.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                sysLocale = getSystemLocale(config)
            } else {
                sysLocale = getSystemLocaleLegacy(config)
            }
            // The configuration changes only when the language differs, for example "de" on a
            // device whose primary locale is English. Locale.setDefault also changes the
            // process-wide default used by formatting.
            if (language != sysLocale.language) {
                val locale = Locale(language)
                Locale.setDefault(locale)
                //set the new locale as default
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, locale)
                } else {
                    setSystemLocaleLegacy(config, locale)
                }
            }


            // From N on, a new configuration context is created and wrapped. Before N, the
            // resources of the passed context are updated in place and that same context is
            // wrapped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ctx = context.createConfigurationContext(config)
            } else {
                ctx.resources.updateConfiguration(config, context.resources.displayMetrics)
            }
        }

        return LocaleContextWrapper(ctx)
    }


    @Suppress("DEPRECATION")
    fun getSystemLocaleLegacy(config: Configuration?): Locale {
        // Throws NullPointerException for a null configuration, as do the three accessors below.
        return config!!.locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun getSystemLocale(config: Configuration?): Locale {
        return config!!.locales[0]
    }

    @Suppress("DEPRECATION")
    fun setSystemLocaleLegacy(config: Configuration?, locale: Locale?) {
        config!!.locale = locale
    }

    @TargetApi(Build.VERSION_CODES.N)
    fun setSystemLocale(config: Configuration?, locale: Locale?) {
        config!!.setLocale(locale)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both bars get transparent scrims in light and dark mode, so each layout must reserve
        // room for them itself, as addPaddingForEdgeToEdgeOverlapping does.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
            navigationBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
        )
    }


    companion object {

        /**
         * Every view passed in must have RelativeLayout.LayoutParams, otherwise the casts throw
         * ClassCastException once insets arrive. The left and right insets become padding on the
         * root. The top inset becomes the toolbar's top margin and the status-bar view's height.
         * The bottom inset becomes the body's bottom margin and the navigation-bar view's height.
         * For example, insets with top 63 and bottom 126 pixels give a 63 px status strip and
         * toolbar offset, plus a 126 px bottom margin and navigation strip.
         */
        @JvmStatic
        fun addPaddingForEdgeToEdgeOverlapping(
            rootView: View,
            toolBarView: View?,
            body: View,
            bindingSN: IncStatusBarNavigationBarBinding
        ) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Vertical padding stays zero because the top and bottom are handled by margins
                // and placeholder heights instead.
                v.setPadding(
                    systemBarInsets.left,
                    0,
                    systemBarInsets.right,
                    0,
                )

                // A null toolbar is skipped, and the top inset then shows only in the status-bar
                // view.
                toolBarView?.let {

                    val toolbarParams =
                        it.layoutParams as RelativeLayout.LayoutParams
                    toolbarParams.setMargins(0, systemBarInsets.top, 0, 0)
                    it.layoutParams = toolbarParams
                }

                val bodyParams =
                    body.layoutParams as RelativeLayout.LayoutParams
                bodyParams.setMargins(
                    0, 0, 0, systemBarInsets.bottom
                )
                body.layoutParams = bodyParams


                val statusBarView = bindingSN.viewStatusBar as View
                val sbNavBar =
                    statusBarView.layoutParams as RelativeLayout.LayoutParams
                sbNavBar.height = systemBarInsets.top
                statusBarView.layoutParams = sbNavBar

                val navigationBarView = bindingSN.viewNavigationBar as View
                val secondSbNavBar =
                    navigationBarView.layoutParams as RelativeLayout.LayoutParams
                secondSbNavBar.height = systemBarInsets.bottom
                navigationBarView.layoutParams = secondSbNavBar

                // The same insets are returned without consuming them, so dispatch to child views
                // continues.
                insets
            }
        }

    }

}
