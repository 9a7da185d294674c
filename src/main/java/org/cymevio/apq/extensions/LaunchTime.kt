package org.cymevio.apq.extensions

import android.content.Context
import com.google.gson.Gson
import org.cymevio.apq.models.MyRatingData

/**
 * Counts this launch in the app's rating record (MyRatingData, kept as JSON under "myRatingData"
 * in the "RatingPref" preferences): one more launch, the install date on the first one, and now as
 * the last open.
 */
fun updateLaunchTime(context: Context) {
    val preferences = context.getSharedPreferences("RatingPref", Context.MODE_PRIVATE)
    val gson = Gson()
    val ratingData = preferences.getString("myRatingData", null)?.let { gson.fromJson(it, MyRatingData::class.java) }
        ?: MyRatingData()
    val now = System.currentTimeMillis()
    if (ratingData.installDate == 0L) {
        ratingData.installDate = now
    }
    ratingData.launches++
    ratingData.lastOpen = now
    preferences.edit().putString("myRatingData", gson.toJson(ratingData)).apply()
}
