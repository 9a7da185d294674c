/*
 * Sets up the password strength screen: onCreate labels six attribute rows with their string
 * resources and attaches a MainFragmentTextWatcher, built with 1 and this activity, to the
 * password field, while updateAttributeIcon draws one row's count and its pass or fail icon. A row
 * passes only when its count is strictly above its threshold, so a count of 3 against a threshold
 * of 3 shows the cross. The tint is cleared for the cross, so a row that flips back to failing
 * loses the strong colour.
 */
package org.cymevio.apq.activities.cyberSecurityTools

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.ActivityPasswordCheckerBinding
import org.cymevio.apq.databinding.FragmentSettingsBinding
import org.cymevio.apq.fragments.MainFragmentTextWatcher

/**
 * The password strength checker: the meter and one row per attribute of the typed password.
 */
class PasswordCheckerActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate; because it is lateinit, reading it before that throws
     * instead of giving null.
     */
    lateinit var binding: ActivityPasswordCheckerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordCheckerBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.svBody, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        setAttributeName(binding.incAttributeLength, R.string.password_length)
        setAttributeName(binding.incAttributeLowercase, R.string.password_lowercase)
        setAttributeName(binding.incAttributeDigits, R.string.password_digits)
        setAttributeName(binding.incAttributeSpace, R.string.password_space)
        setAttributeName(binding.incAttributeSymbols, R.string.password_symbols)
        setAttributeName(binding.incAttributeUppercase, R.string.password_uppercase)
        (binding.etPassword as EditText).addTextChangedListener(MainFragmentTextWatcher(1, this))
    }

    /**
     * Takes a string resource id, which setText(Int) resolves to the label text shown in the row.
     */
    private fun setAttributeName(row: FragmentSettingsBinding, name: Int) {
        (row.tvSettingVersion as TextView).setText(name)
    }

    /**
     * Shows [value], the password's count of one attribute, in [row], with a check mark when it is
     * above [threshold] and a cross otherwise.
     */
    fun updateAttributeIcon(row: FragmentSettingsBinding, value: Int, threshold: Int) {
        (row.includeSettingDetails as TextView).text = value.toString()
        (row.rootView as ImageView).setImageResource(if (value > threshold) R.drawable.baseline_check_24 else R.drawable.ic_cross)
        (row.rootView as ImageView).imageTintList = if (value > threshold) getColorStateList(R.color.password_strong) else null
    }
}
