/*
 * Implements one TextWatcher that many screens share, with classId choosing which target type and
 * which input field each callback reads. afterTextChanged clears a field's validation error once
 * it has text, clears the MAC lookup results when that field empties, and, for any unlisted id,
 * toggles the feedback dialog's submit button. onTextChanged either rescores the password for id 1
 * and returns, or passes the current field text to setLink. The caller must pair each classId with
 * a target of the matching type, or the casts throw ClassCastException, which onTextChanged
 * catches but afterTextChanged does not.
 */
package org.cymevio.apq.fragments

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.cymevio.apq.extensions.setLink
import org.cymevio.apq.activities.cyberSecurityTools.PasswordCheckerActivity
import org.cymevio.apq.activities.lookupTools.cnameLookup.CNameLookupActivity
import org.cymevio.apq.activities.lookupTools.dmarcLookup.DMARCValidationActivity
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivity
import org.cymevio.apq.activities.lookupTools.dnskeyLookup.DNSKEYLookupActivity
import org.cymevio.apq.activities.lookupTools.dsLookup.DSLookupActivity
import org.cymevio.apq.activities.lookupTools.mxLookup.MXLookupActivity
import org.cymevio.apq.activities.lookupTools.nsLookup.NSLookupActivity
import org.cymevio.apq.activities.lookupTools.reverseIPLookup.ReverseIPLookupActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressLookupActivity
import org.cymevio.apq.activities.ping.PingActivity
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.cymevio.apq.activities.propagation.PropagationMainActivity
import org.cymevio.apq.activities.traceroute.TraceRouteActivity
import org.cymevio.apq.databinding.ActivityPasswordCheckerBinding
import org.cymevio.apq.databinding.DialogFeedbackBinding
import org.cymevio.apq.databinding.FragmentSettingsBinding
import org.cymevio.apq.models.PasswordAttributes
import org.cymevio.apq.utilities.PasswordUtils
import org.cymevio.apq.views.PasswordStrengthMeter

// classId selects which screen's input field this watcher serves; target is that screen (or dialog binding).
class MainFragmentTextWatcher constructor(
    val classId: Int,
    val target: Any
) : TextWatcher {

    /**
     * Each branch reads the text from the target's own field rather than from s. Ids 1 and 13 have
     * empty branches, so this callback does nothing for them.
     */
    override fun afterTextChanged(s: Editable?) {

        // An error set earlier by validation is removed as soon as the field holds at least one
        // character. An empty field keeps any error it already has.
        if (classId == 0) {
            val fragment = target as MainFragment
            if (fragment.etSearch.text.toString().isNotEmpty()) {
                fragment.etSearch.error = null
            }
        } else if (classId == 1) {

        } else if (classId == 2) {
            val activity = target as CNameLookupActivity
            if (activity.binding.etHostName.text.toString().isNotEmpty()) {
                activity.binding.etHostName.error = null
            }
        } else if (classId == 3) {
            val activity = target as DMARCValidationActivity
            // The DMARC, DNS and reverse-IP bindings expose their fields under a type that must be
            // cast to EditText before the text can be read.
            if ((activity.binding.etDomain as EditText).text.toString().isNotEmpty()) {
                (activity.binding.etDomain as EditText).error = null
            }
        } else if (classId == 4) {
            val activity = target as DNSLookupActivity
            if ((activity.binding.etHostName as EditText).text.toString().isNotEmpty()) {
                (activity.binding.etHostName as EditText).error = null
            }
        } else if (classId == 5) {
            val activity = target as DNSKEYLookupActivity
            if (activity.binding.etHostName.text.toString().isNotEmpty()) {
                activity.binding.etHostName.error = null
            }
        } else if (classId == 6) {
            val activity = target as DSLookupActivity
            if (activity.binding.etHostName.text.toString().isNotEmpty()) {
                activity.binding.etHostName.error = null
            }
        } else if (classId == 7) {
            val activity = target as MXLookupActivity
            if (activity.binding.etHostName.text.toString().isNotEmpty()) {
                activity.binding.etHostName.error = null
            }
        } else if (classId == 8) {
            val activity = target as NSLookupActivity
            if (activity.binding.etHostName.text.toString().isNotEmpty()) {
                activity.binding.etHostName.error = null
            }
        } else if (classId == 9) {
            val activity = target as ReverseIPLookupActivity
            if ((activity.binding.etIpAddress as EditText).text.toString().isNotEmpty()) {
                (activity.binding.etIpAddress as EditText).error = null
            }
        } else if (classId == 10) {

            // This branch works the other way from the rest: nothing is cleared while the field
            // has text, and the results are cleared only once the MAC field becomes empty.
            val activity = target as MacAddressLookupActivity
            if (activity.binding.etMac.text
                    .toString().isEmpty()
            )
                activity.clearResults()
        } else if (classId == 11) {
            val activity = target as PingActivity
            if (activity.binding.editIporDomain.text.toString().isNotEmpty()) {
                activity.binding.editIporDomain.error = null
            }

        } else if (classId == 12) {
            val activity = target as PropagationActivity
            if (activity.binding.editIporDomain.text.toString().isNotEmpty()) {
                activity.binding.editIporDomain.error = null
            }
        } else if (classId == 13) {

        } else if (classId == 14) {
            val activity = target as TraceRouteActivity
            if (activity.binding.editIporDomain.text.toString().isNotEmpty()) {
                activity.binding.editIporDomain.error = null
            }
        } else {
            // This is the fallback for any classId outside 0 to 14, such as 15 or -1, so the
            // target must then be a DialogFeedbackBinding. For example, typing "a" enables both
            // the button and its label, and deleting it disables them again.
            val binding = target as DialogFeedbackBinding
            if ((binding.etFeedback as EditText).text.isEmpty()) {
                (binding.btnSubmit as LinearLayout).isEnabled = false
                (binding.tvButtonSubmit as TextView).isEnabled = false
            } else {
                (binding.btnSubmit as LinearLayout).isEnabled = true
                (binding.tvButtonSubmit as TextView).isEnabled = true
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * This runs during each edit, before afterTextChanged.
     */
    override fun onTextChanged(
        s: CharSequence?, start: Int, before: Int, count: Int
    ) {

        // For the password checker, the whole password is reanalysed on every change, taking the
        // text from etPassword and not from s.
        if (classId == 1) {

            // length is never changed, so every updateAttributeIcon call below except the one for
            // length receives 0 as its third argument.
            var length = 0
            val activity = target as PasswordCheckerActivity
            val mainBinding: ActivityPasswordCheckerBinding = activity.binding
            val password: String = (mainBinding.etPassword as EditText).text.toString()
            // A single PasswordUtils instance computes the attributes, whose type and strength
            // drive the meter.
            val attributes: PasswordAttributes = PasswordUtils.getInstance()
                .checkAndGetPasswordAttributed(password)
            (activity.binding.passwordStrengthMeter as PasswordStrengthMeter).updatePasswordStrength(
                attributes.passwordType,
                attributes.passwordStrength
            )

            // Each attribute row is an included layout, cast to FragmentSettingsBinding before
            // being passed on. The length row is the only one given 5 as its third argument.
            activity.updateAttributeIcon(
                activity.binding.incAttributeLength as FragmentSettingsBinding, attributes.length, 5
            )
            activity.updateAttributeIcon(
                activity.binding.incAttributeDigits as FragmentSettingsBinding, attributes.digits, length
            )
            activity.updateAttributeIcon(
                activity.binding.incAttributeUppercase as FragmentSettingsBinding, attributes.uppercase, length
            )
            activity.updateAttributeIcon(
                activity.binding.incAttributeLowercase as FragmentSettingsBinding, attributes.lowercase, length
            )
            activity.updateAttributeIcon(
                activity.binding.incAttributeSpace as FragmentSettingsBinding, attributes.space, length
            )
            activity.updateAttributeIcon(
                activity.binding.incAttributeSymbols as FragmentSettingsBinding, attributes.symbols, length
            )
            // Returning here keeps the password text out of the setLink path below.
            return
        }

        // Any exception from a mismatched cast or from setLink is printed and swallowed, so the
        // edit still goes through.
        try {

            // Each listed id passes the field's full current text to setLink. Id 10 and any id not
            // listed pass nothing.
            if (classId == 0) {

                setLink((target as MainFragment).etSearch.text.toString())

            } else if (classId == 2) {
                setLink((target as CNameLookupActivity).binding.etHostName.text.toString())
            } else if (classId == 3) {
                setLink(((target as DMARCValidationActivity).binding.etDomain as EditText).text.toString())
            } else if (classId == 4) {
                setLink(((target as DNSLookupActivity).binding.etHostName as EditText).text.toString())
            } else if (classId == 5) {
                setLink((target as DNSKEYLookupActivity).binding.etHostName.text.toString())
            } else if (classId == 6) {
                setLink((target as DSLookupActivity).binding.etHostName.text.toString())
            } else if (classId == 7) {
                setLink((target as MXLookupActivity).binding.etHostName.text.toString())
            } else if (classId == 8) {
                setLink((target as NSLookupActivity).binding.etHostName.text.toString())
            } else if (classId == 9) {
                setLink(((target as ReverseIPLookupActivity).binding.etIpAddress as EditText).text.toString())
            } else if (classId == 10) {

            } else if (classId == 11) {
                setLink((target as PingActivity).binding.editIporDomain.text.toString())
            } else if (classId == 12) {
                setLink((target as PropagationActivity).binding.editIporDomain.text.toString())
            } else if (classId == 13) {
                // Id 13 reads from the header binding's hostnameInput rather than from the
                // activity's main binding.
                setLink(((target as PropagationMainActivity).bindingHeader.hostnameInput as EditText).text.toString())
            } else if (classId == 14) {
                setLink((target as TraceRouteActivity).binding.editIporDomain.text.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
