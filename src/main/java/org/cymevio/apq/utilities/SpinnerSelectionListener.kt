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
     * Holds SharedPreferences for classId 0 and 1, and PortCheckingActivity for 2. Each branch
     * casts to its own type, so a wrong pairing throws ClassCastException.
     */
    private val pref: Any
    private val classId: Int

    /**
     * classId should be 0 or 1 here. Any other value reaches the port branch and fails the cast to
     * PortCheckingActivity.
     */
    constructor(preferencesManager: SharedPreferences, util: SettingsUtil, classId: Int) {
        this.pref = preferencesManager
        this.classId = classId
    }

    /**
     * classId is fixed at 2, so only the port branch ever runs for this constructor.
     */
    constructor(activity: PortCheckingActivity) {
        this.pref = activity
        this.classId = 2
    }

    /**
     * For ids 0 and 1, the visible text of the selected row is saved, not its position.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (classId) {
            0 -> {
                // A null view skips the write, so the previously stored "maxRec" stays unchanged.
                if (view != null) {
                    (pref as SharedPreferences).edit().putString("maxRec", (view as TextView).text.toString()).apply()
                }
            }

            // Same as id 0, but it writes to a separate key, "maxRec2".
            1 -> {
                if (view != null) {
                    (pref as SharedPreferences).edit().putString("maxRec2", (view as TextView).text.toString()).apply()
                }
            }


            else -> {
                (pref as PortCheckingActivity).apply {
                    (binding.zzf as EditText).error = null
                    // Recorded before the text changes, so the activity knows which preset is
                    // shown.
                    currentPortTypeSelection = position

                    // Positions 0 to 4 load a preset list and 5 restores the custom list. Any
                    // other position leaves the text as it is. Every position clears the error and
                    // moves the cursor to the end of the text.
                    when (position) {

                        0 -> {
                            // Set to false for every position, including 5.
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.zzf as EditText).setText(
                                PortsUtil.getCommonPorts().joinToString(",") {
                                    // The ports are joined with commas and no spaces, for example
                                    // "21,22,23".
                                    it.ports
                                }
                            )
                        }

                        // A fresh list is built on each selection. Order is kept in the text, so
                        // the first three entries give "21,22,23".
                        1 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.zzf as EditText).setText(
                                arrayListOf(
                                    NetworkPort("21"), NetworkPort("22"), NetworkPort("23"),
                                    NetworkPort("25"), NetworkPort("53"),
                                    NetworkPort("80"), NetworkPort("110"),
                                    NetworkPort("137"), NetworkPort("138"),
                                    NetworkPort("139"), NetworkPort("143"),
                                    NetworkPort("443"), NetworkPort("445"),
                                    NetworkPort("548"), NetworkPort("587"),
                                    NetworkPort("993"), NetworkPort("995"),
                                    NetworkPort("1433"), NetworkPort("1701"),
                                    NetworkPort("1723"), NetworkPort("3306"),
                                    NetworkPort("5432"), NetworkPort("8008"),
                                    NetworkPort("8443")
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // Same pattern: the fixed order gives "666,2302,3453,..." in the field.
                        2 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.zzf as EditText).setText(
                                arrayListOf(
                                    NetworkPort("666"), NetworkPort("2302"),
                                    NetworkPort("3453"), NetworkPort("3724"),
                                    NetworkPort("4000"), NetworkPort("5154"),
                                    NetworkPort("6112"), NetworkPort("6113"),
                                    NetworkPort("6114"), NetworkPort("6115"),
                                    NetworkPort("6116"), NetworkPort("6117"),
                                    NetworkPort("6118"), NetworkPort("6119"),
                                    NetworkPort("7777"), NetworkPort("10093"),
                                    NetworkPort("10094"), NetworkPort("12203"),
                                    NetworkPort("14567"), NetworkPort("25565"),
                                    NetworkPort("26000"), NetworkPort("27015"),
                                    NetworkPort("27910"), NetworkPort("28000"),
                                    NetworkPort("50000")
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // Same pattern. This list is not sorted, so "5190" comes before "5050" in
                        // the text.
                        3 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.zzf as EditText).setText(
                                arrayListOf(
                                    NetworkPort("515"), NetworkPort("631"),
                                    NetworkPort("3282"), NetworkPort("3389"),
                                    NetworkPort("5190"), NetworkPort("5050"),
                                    NetworkPort("4443"), NetworkPort("1863"),
                                    NetworkPort("6891"), NetworkPort("1503"),
                                    NetworkPort("5631"), NetworkPort("5632"),
                                    NetworkPort("5900"), NetworkPort("6667")
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // Same pattern. "1214" comes before "412" because the order is kept as
                        // listed.
                        4 -> {
                            shouldSaveTextToCustom = false
                            PortsUtil.getInstance()
                            (binding.zzf as EditText).setText(
                                arrayListOf(
                                    NetworkPort("119"), NetworkPort("375"),
                                    NetworkPort("425"), NetworkPort("1214"),
                                    NetworkPort("412"), NetworkPort("1412"),
                                    NetworkPort("2412"), NetworkPort("4661"),
                                    NetworkPort("4662"), NetworkPort("4665"),
                                    NetworkPort("5500"), NetworkPort("6346"),
                                    NetworkPort("6881"), NetworkPort("6882"),
                                    NetworkPort("6883"), NetworkPort("6884"),
                                    NetworkPort("6885"), NetworkPort("6886"),
                                    NetworkPort("6887"), NetworkPort("6888"),
                                    NetworkPort("6889")
                                ).joinToString(",") {
                                    it.ports
                                }
                            )
                        }

                        // Puts back the user's saved custom text unchanged. An empty saved value
                        // empties the field.
                        5 -> {
                            shouldSaveTextToCustom = false
                            (binding.zzf as EditText).setText(customPortsList)
                        }

                    }
                    (binding.zzf as EditText).setSelection((binding.zzf as EditText).text.toString().length)
                }
            }
        }
    }

    /**
     * Ids 0 and 1 only log, so the stored values stay as they were. The port id does nothing.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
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
