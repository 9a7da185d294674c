package org.cymevio.apq.activities.cyberSecurityTools

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.internal.ads.zzdau
import org.cymevio.apq.R
import org.cymevio.apq.activities.BaseActivity
import org.cymevio.apq.databinding.FragmentSettingsBinding
import org.cymevio.apq.fragments.MainFragmentTextWatcher

/**
 * The password strength checker: the meter and one row per attribute of the typed password.
 */
class PasswordCheckerActivity : BaseActivity() {

    lateinit var binding: zzdau

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = zzdau.inflate(layoutInflater)
        setContentView(binding.rootView)
        addPaddingForEdgeToEdgeOverlapping(binding.rootView, binding.rlHeader, binding.svBody, binding.incStatusBarNavigationBar)
        binding.imgBack.setOnClickListener { finish() }
        setAttributeName(binding.zzf, R.string.password_length)
        setAttributeName(binding.zzg, R.string.password_lowercase)
        setAttributeName(binding.zzh, R.string.password_digits)
        setAttributeName(binding.zzi, R.string.password_space)
        setAttributeName(binding.zzj, R.string.password_symbols)
        setAttributeName(binding.zzk, R.string.password_uppercase)
        (binding.zzd as EditText).addTextChangedListener(MainFragmentTextWatcher(1, this))
    }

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
