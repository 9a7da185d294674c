/*
 * Builds the password generator screen: a seek bar picks the length, check boxes pick the
 * character kinds and options, and the generate button hands them all to PasswordUtils and shows
 * the result, which the copy button puts on the clipboard. onCreate ends by clicking generate
 * itself, so a password is already shown when the screen opens.
 */
package org.cymevio.apq.activities.cyberSecurityTools

import android.os.Bundle
import android.widget.SeekBar
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.ActivityPasswordGeneratorBinding
import org.cymevio.apq.utilities.BasicUtil
import org.cymevio.apq.utilities.PasswordUtils

/**
 * The password generator: length, the kinds of characters, and the generated password.
 */
class PasswordGeneratorActivity : BaseActivity() {

    lateinit var binding: ActivityPasswordGeneratorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPasswordGeneratorBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.rlBottom, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        // Seeded from the bar's current value because the listener below reports only later
        // changes, not the starting one.
        binding.tvProgressValue.text = binding.seekPasswordLength.progress.toString()
        binding.seekPasswordLength.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Updates the label on every change, whether or not fromUser is set.
                binding.tvProgressValue.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.btnGenerateAIPassword.setOnClickListener {
            // An empty password means no kind of character is chosen.
            binding.tvGeneratedPassword.text = PasswordUtils.getInstance().generatePassword(
                binding.seekPasswordLength.progress,
                binding.checkLowerCase.isChecked,
                binding.checkUpperCase.isChecked,
                binding.checkDigits.isChecked,
                binding.checkBasicSymbols.isChecked,
                binding.checkComplexSymbols.isChecked,
                binding.checkSkipSimilar.isChecked,
                binding.checkUnique.isChecked
            )
        }
        binding.btnCopyPassword.setOnClickListener {
            val password = binding.tvGeneratedPassword.text.toString()
            // With nothing generated the tap does nothing, so the clipboard is never overwritten
            // with an empty string.
            if (password.isNotEmpty()) {
                BasicUtil.getInstance().copyTextToClipboard(this, password, getString(R.string.password))
            }
        }
        // Runs only after both listeners are set, so the first password uses the layout's starting
        // length and check boxes.
        binding.btnGenerateAIPassword.callOnClick()
    }
}
