/*
 * Shows a fixed list of app languages, marks the saved one with a check, and on a tap saves the
 * new choice and restarts the app. The saved code comes from the "AppSettingsPref" preferences, or
 * the device language if nothing is saved. A row is checked when its language code equals
 * currentLanguageSelected. The click handler in MyViewHolder writes that field and the preference,
 * then rebinds every row before the restart.
 */
package org.cymevio.apq.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import org.cymevio.apq.databinding.findChildViewById
import org.cymevio.apq.R
import org.cymevio.apq.activities.LanguagesActivity
import org.cymevio.apq.composables.restartApp
import org.cymevio.apq.models.MyLanguage
import java.util.Locale

class LanguagesAdapter(val context: LanguagesActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Language code compared against each MyLanguage.languageCode when binding, so it has to use
     * the same codes as languagesList.
     */
    var currentLanguageSelected: String = ""
    init {

        // Mode 0 is private mode; a missing key or a null value both become "", which triggers the
        // fallback below.
        currentLanguageSelected = context.getSharedPreferences("AppSettingsPref", 0)
            .getString("appSettingsLanguage", "") ?: ""
        // If the device language is not in languagesList, for example "zh", no row shows the check
        // until the user picks one.
        if (currentLanguageSelected.isEmpty()) currentLanguageSelected = Locale.getDefault().language

        Log.i("Testing6", "Current selected Language: $currentLanguageSelected")
    }

    /**
     * The order here is the row order, so a row's adapter position is also its index into this
     * list.
     */
    val languagesList = arrayListOf<MyLanguage>(
        MyLanguage("en", "English", "English"),
        MyLanguage("ar", "Arabic", "العربية"),
        MyLanguage("bn", "Bengali", "বাংলা"),
        MyLanguage("da", "Danish", "dansk"),
        MyLanguage("de", "German", "Deutsch"),
        MyLanguage("es", "Spanish", "Español"),
        MyLanguage("fa", "Persian", "فارسی"),
        MyLanguage("fr", "French", "français"),
        MyLanguage("hi", "Hindi", "हिन्दी"),
        MyLanguage("in", "Indonesian", "Indonesia"),
        MyLanguage("it", "Italian", "Italiano"),
        MyLanguage("ja", "Japanese", "日本語"),
        MyLanguage("ko", "Korean", "한국어"),
        MyLanguage("ms", "Malay", "Melayu"),
        MyLanguage("nl", "Dutch", "Nederlands"),
        MyLanguage("pt", "Portuguese", "Português"),
        MyLanguage("ru", "Russian", "русский"),
        MyLanguage("tr", "Turkish", "Türkçe"),
        MyLanguage("uk", "Ukrainian", "українська"),
        MyLanguage("vi", "Vietnamese", "Tiếng Việt"),
        MyLanguage("ur", "Urdu", "اردو"),
    )

    /**
     * The card click listener is set once per holder and reads adapterPosition at click time, so a
     * recycled holder always acts on the row it currently shows.
     */
    class MyViewHolder(adapter: LanguagesAdapter, val binding: NavDeepLinkBuilder): RecyclerView.ViewHolder(binding.context as CardView) {

        init {
            (binding.intent as CardView).setOnClickListener {
                (binding.destinations as TextView).text = adapter.languagesList[adapterPosition].languageTranslatedName
                // The choice is stored where BaseActivity reads it, checked in the list, and the
                // app starts again so every screen takes the new locale.
                adapter.currentLanguageSelected = adapter.languagesList[adapterPosition].languageCode
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the value can be read right away after the restart call.
                adapter.context.getSharedPreferences("AppSettingsPref", 0).edit()
                    .putString("appSettingsLanguage", adapter.currentLanguageSelected).apply()
                // Rebinds every visible row, so the check moves from the old language to the new
                // one.
                adapter.notifyDataSetChanged()
                adapter.context.restartApp()
            }
        }
    }

    override fun getItemCount(): Int {
        return languagesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyViewHolder).let { myViewHolder ->
            (myViewHolder.binding.destinations as TextView).text = this.languagesList[myViewHolder.adapterPosition].languageTranslatedName

            val imgLanguageSelected = myViewHolder.binding.graph as ImageView
            // Selected rows get the check icon and the selected circle; other rows get their icon
            // cleared and the unselected circle. Both cases must be set because holders are
            // reused.
            if (this.languagesList[myViewHolder.adapterPosition].languageCode == this.currentLanguageSelected) {
                imgLanguageSelected.setImageDrawable(this.context.getDrawable(R.drawable.baseline_check_24))
                imgLanguageSelected.background = this.context.getDrawable(R.drawable.circle_language_selected)
            } else {
                imgLanguageSelected.setImageDrawable(null)
                imgLanguageSelected.background = this.context.getDrawable(R.drawable.circle_language_unselected)
            }
        }
    }

    /**
     * The template's root must be a CardView, otherwise the cast fails with a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(this.context).inflate(R.layout.template_language, parent, false)
        val cardView = view as CardView

        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.imgLanguageSelected
        // The image is looked up before the text view. missingId always names the lookup that
        // failed, so the exception reports the first missing view.
        val imgLanguageSelected = findChildViewById(R.id.imgLanguageSelected, view) as ImageView?
        if (imgLanguageSelected != null) {
            missingId = R.id.tvLanguageName
            val tvLanguageName = findChildViewById(R.id.tvLanguageName, view) as TextView?
            if (tvLanguageName != null) {
                val binding = NavDeepLinkBuilder(cardView, cardView, imgLanguageSelected, tvLanguageName, 24)
                return MyViewHolder(this, binding)
            }
        }
        // Reached only when one of the two lookups returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
