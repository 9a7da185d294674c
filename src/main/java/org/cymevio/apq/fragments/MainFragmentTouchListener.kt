/*
 * Decides what a touch on a screen's view does, with classId naming which screen the untyped
 * target is. Every id except 1 casts target to that screen's fragment or activity, hides the soft
 * keyboard through ViewsUtil and consumes the event; id 1 lets the event through untouched. A
 * target whose type does not match its id makes the cast throw ClassCastException.
 */
package org.cymevio.apq.fragments

import android.view.MotionEvent
import android.view.View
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

// classId selects which screen's touch behaviour this listener performs
class MainFragmentTouchListener(
    private val classId: Int,
    private val target: Any
) : View.OnTouchListener {

    /**
     * Called for every motion event on the view, down, move and up alike, so the keyboard is
     * hidden on each of them.
     */
    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        when (classId) {
            0 -> {
                // For the main fragment the keyboard is hidden through its host activity;
                // requireActivity throws if the fragment is detached.
                ViewsUtil.getInstance().hideSoftKeyboard((target as MainFragment).requireActivity())
                return true
            }
            1 -> {
                // Returning false leaves the event to the view's own handling, so clicks and
                // scrolling keep working for this id.
                return false
            }
            2 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as CNameLookupActivity)
                // Returning true marks the event as consumed, so the view's own touch handling,
                // such as clicks, does not receive it.
                return true
            }
            // Ids 2 through 15 differ only in the activity type the target is cast to.
            3 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as DMARCValidationActivity)
                return true
            }
            4 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as DNSLookupActivity)
                return true
            }
            5 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as DNSKEYLookupActivity)
                return true
            }
            6 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as DSLookupActivity)
                return true
            }
            7 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as MXLookupActivity)
                return true
            }
            8 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as NSLookupActivity)
                return true
            }
            9 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as ReverseIPLookupActivity)
                return true
            }
            10 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as MacAddressGeneratorActivity)
                return true
            }
            11 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as MacAddressLookupActivity)
                return true
            }
            12 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as PingActivity)
                return true
            }
            13 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as PortCheckingActivity)
                return true
            }
            14 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as PropagationActivity)
                return true
            }
            15 -> {
                ViewsUtil.getInstance().hideSoftKeyboard(target as PropagationMainActivity)
                return true
            }
            else -> {
                // Any id outside 0 to 15, including negative ones, ends here and expects a
                // TraceRouteActivity.
                ViewsUtil.getInstance().hideSoftKeyboard(target as TraceRouteActivity)
                return true
            }
        }
    }
}
