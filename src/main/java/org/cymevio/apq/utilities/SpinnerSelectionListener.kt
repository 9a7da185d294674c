/*
 * Reacts to dropdown selections for two kinds of screens. Built with SharedPreferences, it saves
 * the selected row's text under maxRec (classId 0) or maxRec2 (classId 1). Built with a
 * PortCheckingActivity, it records the selected port preset and writes its ports into the
 * activity's etPorts field as a comma-separated list. The single target field holds whichever
 * object the constructor got, and every branch casts it back, so classId and the target type must
 * match.
 */
package org.cymevio.apq.utilities

import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView

import org.cymevio.apq.activities.port.PortCheckingActivity
import org.cymevio.apq.models.NetworkPort

// classId 0 and 1 store the chosen max-records values, any other id fills the port list of PortCheckingActivity
class SpinnerSelectionListener : AdapterView.OnItemSelectedListener {
    /**
     * Holds a SharedPreferences for classIds 0 and 1, and a PortCheckingActivity for classId 2.
     */
    private val target: Any
    private val classId: Int

    /**
     * classId should be 0 or 1 here. Any other value reaches the port branch, where casting the
     * SharedPreferences target to PortCheckingActivity throws ClassCastException.
     */
    constructor(preferencesManager: SharedPreferences, util: SettingsUtil, classId: Int) {
        this.target = preferencesManager
        this.classId = classId
    }

    constructor(activity: PortCheckingActivity) {
        this.target = activity
        // Fixed at 2, so selections always take the port branch.
        this.classId = 2
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (classId) {
            0 -> {
                // The stored value is the row's displayed text, not its position, so the row view
                // must be a TextView. With a null view nothing is saved.
                if (view != null) {
                    (target as SharedPreferences).edit().putString("maxRec", (view as TextView).text.toString()).apply()
                }
            }

            1 -> {
                if (view != null) {
                    (target as SharedPreferences).edit().putString("maxRec2", (view as TextView).text.toString()).apply()
                }
            }


            else -> {
                (target as PortCheckingActivity).apply {
                    (binding.etPorts as EditText).error = null
                    // Recorded for every position, including any position above 5 that changes no
                    // text.
                    currentPortTypeSelection = position

                    // Positions 0 to 4 replace the text with a preset list, and 5 replaces it with
                    // customPortsList; any other position leaves the text as it was. Afterwards
                    // the cursor is always moved to the end of the text.
                    when (position) {

                        0 -> {
                            // shouldSaveTextToCustom is set to false before the text is replaced,
                            // in each branch including the custom one at 5.
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.etPorts as EditText).setText(
                                PortsUtil.getCommonPorts().joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // Each preset keeps the order written below. Here the first three items
                        // give text beginning "21,22,23", and the whole list joins 24 values.
                        1 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.etPorts as EditText).setText(
                                arrayListOf(
                                    NetworkPort(6, "21", null), NetworkPort(6, "22", null), NetworkPort(6, "23", null),
                                    NetworkPort(6, "25", null), NetworkPort(6, "53", null),
                                    NetworkPort(6, "80", null), NetworkPort(6, "110", null),
                                    NetworkPort(6, "137", null), NetworkPort(6, "138", null),
                                    NetworkPort(6, "139", null), NetworkPort(6, "143", null),
                                    NetworkPort(6, "443", null), NetworkPort(6, "445", null),
                                    NetworkPort(6, "548", null), NetworkPort(6, "587", null),
                                    NetworkPort(6, "993", null), NetworkPort(6, "995", null),
                                    NetworkPort(6, "1433", null), NetworkPort(6, "1701", null),
                                    NetworkPort(6, "1723", null), NetworkPort(6, "3306", null),
                                    NetworkPort(6, "5432", null), NetworkPort(6, "8008", null),
                                    NetworkPort(6, "8443", null)
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // This preset joins 25 values, from "666,2302" through "50000".
                        2 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.etPorts as EditText).setText(
                                arrayListOf(
                                    NetworkPort(6, "666", null), NetworkPort(6, "2302", null),
                                    NetworkPort(6, "3453", null), NetworkPort(6, "3724", null),
                                    NetworkPort(6, "4000", null), NetworkPort(6, "5154", null),
                                    NetworkPort(6, "6112", null), NetworkPort(6, "6113", null),
                                    NetworkPort(6, "6114", null), NetworkPort(6, "6115", null),
                                    NetworkPort(6, "6116", null), NetworkPort(6, "6117", null),
                                    NetworkPort(6, "6118", null), NetworkPort(6, "6119", null),
                                    NetworkPort(6, "7777", null), NetworkPort(6, "10093", null),
                                    NetworkPort(6, "10094", null), NetworkPort(6, "12203", null),
                                    NetworkPort(6, "14567", null), NetworkPort(6, "25565", null),
                                    NetworkPort(6, "26000", null), NetworkPort(6, "27015", null),
                                    NetworkPort(6, "27910", null), NetworkPort(6, "28000", null),
                                    NetworkPort(6, "50000", null)
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // This preset joins 14 values in list order, so 5190 comes before 5050 in
                        // the text.
                        3 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.etPorts as EditText).setText(
                                arrayListOf(
                                    NetworkPort(6, "515", null), NetworkPort(6, "631", null),
                                    NetworkPort(6, "3282", null), NetworkPort(6, "3389", null),
                                    NetworkPort(6, "5190", null), NetworkPort(6, "5050", null),
                                    NetworkPort(6, "4443", null), NetworkPort(6, "1863", null),
                                    NetworkPort(6, "6891", null), NetworkPort(6, "1503", null),
                                    NetworkPort(6, "5631", null), NetworkPort(6, "5632", null),
                                    NetworkPort(6, "5900", null), NetworkPort(6, "6667", null)
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // This preset joins 21 values in list order, so 1214 comes before 412.
                        4 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.etPorts as EditText).setText(
                                arrayListOf(
                                    NetworkPort(6, "119", null), NetworkPort(6, "375", null),
                                    NetworkPort(6, "425", null), NetworkPort(6, "1214", null),
                                    NetworkPort(6, "412", null), NetworkPort(6, "1412", null),
                                    NetworkPort(6, "2412", null), NetworkPort(6, "4661", null),
                                    NetworkPort(6, "4662", null), NetworkPort(6, "4665", null),
                                    NetworkPort(6, "5500", null), NetworkPort(6, "6346", null),
                                    NetworkPort(6, "6881", null), NetworkPort(6, "6882", null),
                                    NetworkPort(6, "6883", null), NetworkPort(6, "6884", null),
                                    NetworkPort(6, "6885", null), NetworkPort(6, "6886", null),
                                    NetworkPort(6, "6887", null), NetworkPort(6, "6888", null),
                                    NetworkPort(6, "6889", null)
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // Shows whatever customPortsList holds; this listener never writes to it.
                        5 -> {
                            shouldSaveTextToCustom = false
                            (binding.etPorts as EditText).setText(customPortsList)
                        }

                    }
                    (binding.etPorts as EditText).setSelection((binding.etPorts as EditText).text.toString().length)
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // Only the preference dropdowns log; the port dropdown ignores an empty selection.
        when (classId) {
            0 -> {
                Log.w("SettingsUtil", "Nothing selected in dropdown")
            }
            1 -> {
                Log.w("SettingsUtil", "Nothing selected in dropdown 2")
            }
            else -> {

            }
        }
    }


    private fun onNothingSelectedForPorts(adapterView: AdapterView<*>?) {

    }
}
