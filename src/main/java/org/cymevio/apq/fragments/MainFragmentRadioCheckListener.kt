/*
 * Records which IP-version radio button is checked in the shared static field
 * MainActivity.ipVersionChecked, so other code can read the choice from one place. Each classId
 * casts target to its screen type and tests its buttons' isChecked in order. The first checked
 * button decides the code, and -2 means none of the tested buttons is checked. The group and
 * checkedId arguments are ignored.
 */
package org.cymevio.apq.fragments

import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener

import org.cymevio.apq.activities.MainActivity
import org.cymevio.apq.activities.ping.PingActivity
import org.cymevio.apq.activities.propagation.PropagationActivity
import org.cymevio.apq.activities.traceroute.TraceRouteActivity

// Stores the selected IP version; classId selects the screen that owns the radio group.
class MainFragmentRadioCheckListener(val classId: Int, val target: Any) : OnCheckedChangeListener
{
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int)
    {
        when (classId)
        {
            0 ->
            {
                // On the main fragment, 0 means IPv4 and 1 means IPv6; this screen tests no third
                // button.
                MainActivity.ipVersionChecked = when
                {
                    (target as MainFragment).radioIp4.isChecked -> 0
                    target.radioIp6.isChecked -> 1
                    else -> -2
                }
            }
            1 ->
            {
                MainActivity.ipVersionChecked = when
                {
                    (target as PingActivity).binding.ipv4RadioButton.isChecked -> 0
                    (target.binding.ipv6RadioButton as RadioButton).isChecked -> 1
                    // The ping and trace route screens also test the any button, coded as 2.
                    target.binding.any.isChecked -> 2
                    else -> -2
                }
            }
            2 ->
            {
                MainActivity.ipVersionChecked = when
                {
                    (target as PropagationActivity).binding.any.isChecked -> 0
                    target.binding.ipv4RadioButton.isChecked -> 1
                    else -> -2
                }
            }
            else ->
            {
                MainActivity.ipVersionChecked = when
                {
                    (target as TraceRouteActivity).binding.ipv4RadioButton.isChecked -> 0
                    (target.binding.ipv6RadioButton as RadioButton).isChecked -> 1
                    target.binding.any.isChecked -> 2
                    else -> -2
                }
            }
        }
    }
}
