package org.cymevio.apq.activities.cyberSecurityTools

import android.os.Bundle
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.ActivityPasswordGeneratorBinding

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
        binding.btnGenerateAIPassword.setOnClickListener {
            // issue 13: generate a password from the chosen length and characters (PasswordUtils)
        }
        binding.btnCopyPassword.setOnClickListener {
            // issue 13: copy the generated password
        }
    }
}
