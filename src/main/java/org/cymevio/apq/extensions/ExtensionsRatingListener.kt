/*
 * Reacts to user changes on the rating bar by storing the rating in a FloatRef and updating the
 * rating dialog's heading, description and button. ExtensionsClickListener reads a FloatRef like
 * this one when the button is pressed. There the stored value chooses between the feedback dialog
 * and the store link.
 */
package org.cymevio.apq.extensions

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import kotlin.jvm.internal.Ref
import org.cymevio.apq.R
import org.cymevio.apq.databinding.DialogRatingBinding

class ExtensionsRatingListener(
    @JvmField val ratingRef: Ref.FloatRef,
    @JvmField val dialogViews: DialogRatingBinding,
    @JvmField val activity: Activity
) : RatingBar.OnRatingBarChangeListener {

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Changes made from code rather than by the user are ignored and leave the ref unchanged.
        if (fromUser) {
            ratingRef.element = rating
            val views = dialogViews
            var heading = ""
            // A zero rating disables the button, so it cannot be pressed until at least part of a
            // star is chosen.
            if (rating <= 0.0f) {
                (views.tvRatingHeading as TextView).text = ""
                (views.llRatingButton as LinearLayout).isEnabled = false
                (views.tvRatingButton as TextView).isEnabled = false
            } else {
                (views.llRatingButton as LinearLayout).isEnabled = true
                (views.tvRatingButton as TextView).isEnabled = true
            }
            val context: Context = activity
            val description: String
            val buttonText: String
            // Zero uses the plain description, up to 3.0 uses the first heading set and above 3.0
            // the second, e.g. 3.0 gets heading 1 and 3.5 gets heading 2. The zero case also uses
            // the second button text.
            if (rating <= 0.0f) {
                description = context.resources.getString(R.string.rating_dialog_description)
                buttonText = context.resources.getString(R.string.rating_dialog_button_2)
            } else if (rating <= 3.0f) {
                heading = context.resources.getString(R.string.rating_dialog_heading_1)
                description = context.resources.getString(R.string.rating_dialog_description_1)
                buttonText = context.resources.getString(R.string.rating_dialog_button_1)
            } else if (rating > 3.0f) {
                heading = context.resources.getString(R.string.rating_dialog_heading_2)
                description = context.resources.getString(R.string.rating_dialog_description_2)
                buttonText = context.resources.getString(R.string.rating_dialog_button_2)
            } else {
                description = ""
                buttonText = ""
            }
            (views.tvRatingHeading as TextView).text = heading
            (views.tvRatingDescription as TextView).text = description
            (views.tvRatingButton as TextView).text = buttonText
        }
    }
}
