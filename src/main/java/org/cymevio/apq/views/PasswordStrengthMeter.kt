/*
 * A strength gauge whose label and color follow a score from 0 to 4 and whose needle angle follows
 * an entropy value; it starts at score 0 and entropy 0.
 */
package org.cymevio.apq.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.cymevio.apq.R

class PasswordStrengthMeter(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * With this as root, View.inflate attaches the layout to the meter and returns the meter, so
     * the lookups search its children.
     */
    private val view = View.inflate(context, R.layout.password_strength_meter, this)
    private val tvCurrentValue = view.findViewById<TextView>(R.id.tvCurrentValue)
    private val rlNeedle = view.findViewById<RelativeLayout>(R.id.rlNeedle)

    init {
        updatePasswordStrength(0, 0.0f)
    }

    fun updatePasswordStrength(score: Int, passwordEntropy: Float) {
        // A score outside 0–4 matches no branch, so the label, color and needle keep their last
        // state.
        when (score) {
            0 -> updateUI(
                R.string.poor, R.color.password_poor, passwordEntropy
            )

            1 -> updateUI(
                R.string.weak, R.color.password_weak, passwordEntropy
            )

            2 -> updateUI(
                R.string.not_great,
                R.color.password_not_great,
                passwordEntropy
            )

            3 -> updateUI(
                R.string.better, R.color.password_better, passwordEntropy
            )

            4 -> updateUI(
                R.string.strong, R.color.password_strong, passwordEntropy
            )
        }
    }

    fun updateUI(stringResId: Int, colorResId: Int, value: Float) {
        val minValue = 0.0f
        val maxValue = 100.0f
        // Maps 0–100 linearly onto -90 to 90 degrees: 50 gives 0 and 25 gives -45, while 130 gives
        // 144 and is clamped to 90.
        var rotation = (180 * (value - minValue) / (maxValue - minValue)) - 90
        if (rotation > 90) {
            rotation = 90.0f
        } else if (rotation < -90) {
            rotation = -90.0f
        }
        rlNeedle.rotation = rotation
        tvCurrentValue.text = ContextCompat.getString(context, stringResId)
        tvCurrentValue.setTextColor(context.getColor(colorResId))
    }
}
