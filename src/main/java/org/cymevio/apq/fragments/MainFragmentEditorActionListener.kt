/*
 * Routes the soft keyboard's Done or Go action from a text field to the action button of whichever
 * screen created the listener, so pressing the key acts like tapping the button. The constructor
 * pairs an integer classId with a target object. onEditorAction switches on classId, casts target
 * to the matching screen type and clicks that screen's button through callOnClick; for one screen
 * it only hides the keyboard. The two values must agree, because a target of the wrong type for
 * its classId throws ClassCastException on the first Done or Go press, not at construction.
 */
package org.cymevio.apq.fragments

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast

import org.cymevio.apq.R
import org.cymevio.apq.activities.lookupTools.cnameLookup.CNameLookupActivity
import org.cymevio.apq.activities.lookupTools.dmarcLookup.DMARCValidationActivity
import org.cymevio.apq.activities.lookupTools.dnsLookup.DNSLookupActivity
import org.cymevio.apq.activities.lookupTools.dnskeyLookup.DNSKEYLookupActivity
import org.cymevio.apq.activities.lookupTools.dsLookup.DSLookupActivity
import org.cymevio.apq.activities.lookupTools.mxLookup.MXLookupActivity
import org.cymevio.apq.activities.lookupTools.nsLookup.NSLookupActivity
import org.cymevio.apq.activities.lookupTools.reverseIPLookup.ReverseIPLookupActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressGeneratorActivity
import org.cymevio.apq.activities.macAddressTools.MacAddressLookupActivity
import org.cymevio.apq.activities.ping.PingActivity
import org.cymevio.apq.activities.port.PortCheckingActivity
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.cymevio.apq.activities.propagation.PropagationMainActivity
import org.cymevio.apq.activities.traceroute.TraceRouteActivity
import org.cymevio.apq.utilities.ViewsUtil

// Shared keyboard action handler; classId selects the screen that owns the input field.
class MainFragmentEditorActionListener(val classId: Int, val target: Any) : OnEditorActionListener
{
    // Returns true only when the action id was Done or Go, or Done alone for classId 9, which
    // tells the framework the action was consumed. Every other id returns false so the default
    // handling runs. The KeyEvent is nullable and never read, so the result depends only on
    // actionID.
    override fun onEditorAction(view: TextView, actionID: Int, event: KeyEvent?): Boolean
    {
        // Declared without a value, so Kotlin requires every branch below to assign it exactly
        // once before the return.
        val searchDone: Boolean
        when (classId)
        {
            // classId 0 is the main fragment's search button. callOnClick runs its click listener
            // directly, so the lookup starts through the same code path as a tap.
            0 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as MainFragment).btnSearch.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            // classIds 1 to 8 follow one pattern: each casts target to a lookup activity and
            // clicks the button held in its view binding.
            1 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as CNameLookupActivity).binding.btnLookup.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            2 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as DMARCValidationActivity).binding.btnValidate.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            3 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as DNSLookupActivity).binding.btnLookup.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            4 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as DNSKEYLookupActivity).binding.btnLookup.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            5 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as DSLookupActivity).binding.btnLookup.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            6 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as MXLookupActivity).binding.btnLookup.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            7 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as NSLookupActivity).binding.btnLookup.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            8 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as ReverseIPLookupActivity).binding.btnLookup.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            9 ->
            {
                // The MAC generator accepts only Done, not Go, and starts no action. It just hides
                // the soft keyboard and passes the activity to that call.
                if (actionID == EditorInfo.IME_ACTION_DONE)
                {
                    ViewsUtil.getInstance().hideSoftKeyboard(target as MacAddressGeneratorActivity)
                    searchDone = true
                }
                else
                    searchDone = false
            }
            // classIds 10 to 13 each click the button in their screen's binding, in the same way
            // as 1 to 8.
            10 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as MacAddressLookupActivity).binding.btnCheck.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            11 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as PingActivity).binding.pingButton.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            12 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as PortCheckingActivity).binding.btnCheckPorts.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            13 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as PropagationActivity).binding.pingButton.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
            // classId 14 first checks whether the header's update button is enabled. If it is not,
            // a long toast with the unable_to_update_list string is shown instead of the click.
            14 ->
            {
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    // A disabled update button means the list cannot be refreshed right now
                    if ((target as PropagationMainActivity).bindingHeader.btnUpdate.isEnabled)
                        // The as-cast in the condition smart-casts target, so this line can use
                        // bindingHeader without casting again.
                        target.bindingHeader.btnUpdate.callOnClick()
                    else
                        Toast.makeText(
                            target, target.resources.getString(R.string.unable_to_update_list), Toast.LENGTH_LONG
                        ).show()

                    // Set to true even when only the toast was shown, so the key press is consumed
                    // either way.
                    searchDone = true
                }
                else
                    searchDone = false
            }
            else ->
            {
                // This branch catches every classId not listed above, including negative values
                // and values above 14, and treats target as the trace route screen.
                if (actionID == EditorInfo.IME_ACTION_DONE || actionID == EditorInfo.IME_ACTION_GO)
                {
                    (target as TraceRouteActivity).binding.pingButton.callOnClick()
                    searchDone = true
                }
                else
                    searchDone = false
            }
        }
        return searchDone
    }
}
