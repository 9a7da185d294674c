package org.cymevio.apq.extensions

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import kotlin.jvm.internal.Ref
import org.cymevio.apq.databinding.DialogRatingBinding

/**
 * Asks for a rating of the app: up to 3 stars lead to the feedback form, more to the store page
 * (ExtensionsClickListener kind 0).
 */
fun showRatingDialog(activity: Activity) {
    val dialog = Dialog(activity)
    val binding = DialogRatingBinding.inflate(activity.layoutInflater)
    dialog.setContentView(binding.rootView)
    dialog.setCancelable(true)
    val rating = Ref.FloatRef()
    // Without stars the button stays off (ExtensionsRatingListener switches it).
    binding.llRatingButton.isEnabled = false
    binding.tvRatingButton.isEnabled = false
    binding.ratingBar.onRatingBarChangeListener = ExtensionsRatingListener(rating, binding, activity)
    binding.llRatingButton.setOnClickListener(ExtensionsClickListener(rating, activity, dialog, 0))
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
    dialog.show()
}
