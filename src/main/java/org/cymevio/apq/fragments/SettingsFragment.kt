/*
 * Builds the settings screen. Once the layout is inflated, each settings row gets a click handler
 * that opens a bottom-sheet dialog, starts another activity or hands an intent to the system. The
 * history sheet loads two stored limits from the app's default preference file into spinners, and
 * listeners write changes back. The theme sheet reads a dark flag from a separate preference file,
 * highlights the current choice and passes any change to SettingsThemeClickListener. The
 * ad-choices row is shown only when the consent manager reports that privacy options are required.
 */
package org.cymevio.apq.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.cymevio.apq.extensions.showRatingDialog
import org.cymevio.apq.R
import org.cymevio.apq.activities.LanguagesActivity
import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.SubscriptionActivity
import org.cymevio.apq.ads.GoogleMobileAdsConsentManager
import org.cymevio.apq.databinding.DialogSettingHistoryBinding
import org.cymevio.apq.databinding.DialogSettingThemeBinding
import org.cymevio.apq.databinding.FragmentAppSettingsBinding
import org.cymevio.apq.utilities.SettingsUtil
import org.cymevio.apq.utilities.SettingsThemeClickListener
import com.google.android.gms.internal.ads.ThemeSheetViews
import kotlin.jvm.internal.Ref
import org.cymevio.apq.utilities.SpinnerSelectionListener

class SettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView and read by every handler set up in onViewCreated; reading it
     * before onCreateView runs throws.
     */
    lateinit var binding: FragmentAppSettingsBinding
    /**
     * Assigned at the start of onViewCreated, before the privacy-options check reads its consent
     * information.
     */
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(requireContext())

        binding.tvSettingVersion.text = "v1.3.1"

        binding.includeSettingDetails.rlSettingHistory.setOnClickListener {
            var alert: BottomSheetDialog
            // If the fragment is no longer attached to an activity, the tap is ignored, since the
            // dialog, inflater and preferences all use that activity as context.
            val context = activity ?: return@setOnClickListener
            val instance = SettingsUtil.instance
            alert = BottomSheetDialog(context)
            val view = context.layoutInflater.inflate(R.layout.dialog_setting_history, null, false)
            val dialogSettingHistoryBinding = DialogSettingHistoryBinding.bind(view)
            alert.setContentView(dialogSettingHistoryBinding.root)
            alert.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            alert.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            alert.setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                // Sizing waits until the sheet is shown. The history sheet passes true as the
                // third argument to setupRatio, while the theme sheet leaves it out.
                instance.setupRatio(bottomSheetDialog, dialogSettingHistoryBinding.rootHistory, true)
            }

            // packageName plus "_preferences" is the file that PreferenceManager uses for default
            // preferences, so these values are shared with any code that reads the default
            // preferences.
            val settings = context.getSharedPreferences(context.applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
            val currentMax = settings.getString("maxRec", "")
            val currentMaxFvrt = settings.getString("maxRec2", "")
            var currentMaxSpinnerIndex: Int? = null
            var currentFvrtSpinnerIndex: Int? = null
            val maxRecArray = context.resources.getStringArray(R.array.save_limits_in_history_records)
            // For each key only the first matching entry is kept, because the null check stops
            // later duplicates from overwriting it. For example, if "maxRec" equals the entries at
            // index 2 and 5, index 2 is chosen.
            maxRecArray.forEachIndexed { index, s ->
                if (currentMax == s && currentMaxSpinnerIndex == null) {
                    currentMaxSpinnerIndex = index
                }
                if (currentMaxFvrt == s && currentFvrtSpinnerIndex == null) {
                    currentFvrtSpinnerIndex = index
                }
            }

            // A stored value that is missing or matches no array entry leaves the index null, and
            // the spinner falls back to position 0.
            dialogSettingHistoryBinding.sprMaxRecHistory.setSelection(currentMaxSpinnerIndex ?: 0)
            dialogSettingHistoryBinding.sprMaxFvrtRec.setSelection(currentFvrtSpinnerIndex ?: 0)

            // The listeners are attached after setSelection, so the first position they can report
            // is the stored one rather than 0. The trailing 0 and 1 are the only difference
            // between the two listeners and tell each one which spinner it serves.
            dialogSettingHistoryBinding.sprMaxRecHistory.onItemSelectedListener = SpinnerSelectionListener(settings, instance, 0)
            dialogSettingHistoryBinding.sprMaxFvrtRec.onItemSelectedListener = SpinnerSelectionListener(settings, instance, 1)

            alert.show()
        }

        binding.includeSettingDetails.rlSettingTheme.setOnClickListener {
            var alert: BottomSheetDialog
            val context = activity ?: return@setOnClickListener
            val instance = SettingsUtil.instance
            alert = BottomSheetDialog(context)
            val view: View = context.layoutInflater.inflate(R.layout.dialog_setting_theme, null, false)
            val dialogSettingThemeBinding = DialogSettingThemeBinding.bind(view)
            alert.setContentView(dialogSettingThemeBinding.root)
            alert.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            alert.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            alert.setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                instance.setupRatio(bottomSheetDialog, dialogSettingThemeBinding.rootTheme)
            }

            var darkOn = false

            // The theme flag lives in its own preference file, not the default one used by the
            // history sheet. With no stored flag, light is treated as current.
            darkOn = context.getSharedPreferences("CymeVioThemesPref", Context.MODE_PRIVATE).getBoolean(
                "isDark", false
            )
            // The current option gets bg_theme_selected and the other is cleared. Both labels take
            // the colour opposite the sheet background: white on black_light, or black_light on
            // white.
            if (darkOn) {
                dialogSettingThemeBinding.rootTheme.setBackgroundColor(context.getColor(R.color.black_light))
                dialogSettingThemeBinding.llDialogSettingThemeDark.setBackground(context.getDrawable(R.drawable.bg_theme_selected))
                dialogSettingThemeBinding.llDialogSettingThemeLight.setBackground(null)
                dialogSettingThemeBinding.tvDialogSettingThemeDark.setTextColor(context.getColor(R.color.white))
                dialogSettingThemeBinding.tvDialogSettingThemeLight.setTextColor(context.getColor(R.color.white))
            } else {
                dialogSettingThemeBinding.rootTheme.setBackgroundColor(context.getColor(R.color.white))
                dialogSettingThemeBinding.llDialogSettingThemeLight.setBackground(context.getDrawable(R.drawable.bg_theme_selected))
                dialogSettingThemeBinding.llDialogSettingThemeDark.setBackground(null)
                dialogSettingThemeBinding.tvDialogSettingThemeDark.setTextColor(context.getColor(R.color.black_light))
                dialogSettingThemeBinding.tvDialogSettingThemeLight.setTextColor(context.getColor(R.color.black_light))
            }

            // SettingsThemeClickListener saves the choice in CymeVioThemesPref and restarts MainActivity.
            val darkRef = Ref.BooleanRef()
            // darkRef carries the open-time state into SettingsThemeClickListener. darkOn is not
            // changed after this point, so both guards below compare against the value read when
            // the sheet opened.
            darkRef.element = darkOn
            val themeViews = ThemeSheetViews(dialogSettingThemeBinding)
            // Tapping the option that is already active does nothing. Otherwise the dialog closes
            // and MainActivity is started again with the theme saved.
            dialogSettingThemeBinding.llDialogSettingThemeLight.setOnClickListener { view ->
                if (!darkOn) return@setOnClickListener
                alert.dismiss()
                // The last argument picks the option: 0 for light here, 1 for dark below.
                SettingsThemeClickListener(darkRef, context, themeViews, alert, 0).onClick(view)
            }
            dialogSettingThemeBinding.llDialogSettingThemeDark.setOnClickListener { view ->
                if (darkOn) return@setOnClickListener
                alert.dismiss()
                SettingsThemeClickListener(darkRef, context, themeViews, alert, 1).onClick(view)
            }

            alert.show()
        }

        binding.includeSettingDetails.rlSettingLanguages.setOnClickListener {
            startActivity(Intent(requireContext(), LanguagesActivity::class.java))
        }

        // Only REQUIRED shows the row, and any other status hides it. The status is read once,
        // when the view is created, so a later change is not reflected until the view is rebuilt.
        if (googleMobileAdsConsentManager.consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            Log.i("TestingUMP", "GoogleMobileAdsConsent: Privacy form: required")
            binding.includeSettingDetails.llSettingAdChoicesItem.visibility = View.VISIBLE
            binding.includeSettingDetails.rlSettingAdChoices.setOnClickListener {
                // The consent manager has to be initialized before the form is shown
                googleMobileAdsConsentManager
                // The callback runs when the form is dismissed or fails to show. formError is null
                // on success, and either way it is only logged.
                UserMessagingPlatform.showPrivacyOptionsForm(
                    requireActivity()
                ) { formError ->
                    Log.i("TestingUMP", "Form error received: $formError")
                }
            }
        } else {
            Log.i("TestingUMP", "GoogleMobileAdsConsent: Privacy form: not required")
            binding.includeSettingDetails.llSettingAdChoicesItem.visibility = View.GONE
        }


        binding.includeSettingDetails.llSettingSubscriptionItem.setOnClickListener {
            startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
        }
        binding.includeSettingDetails.rlSettingRate.setOnClickListener {
            // requireActivity throws if the fragment has been detached by the time the row is
            // tapped.
            showRatingDialog(requireActivity())
        }
        binding.includeSettingDetails.rlSettingHelp.setOnClickListener {
            // startActivity throws when no installed app can open the link. The catch prints the
            // stack trace, and the tap then does nothing visible.
            try{
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://support.example/contact.php")
                startActivity(intent)
            }catch (exc: Throwable){
                exc.printStackTrace()
            }
        }
    }
}
