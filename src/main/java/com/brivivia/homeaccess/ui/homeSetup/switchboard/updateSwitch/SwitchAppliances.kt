/*
 * Holds one process-wide, lazily built list of eight selectable appliances, each starting
 * unchecked with its off or closed icon. Callers must run getAppliances before reading
 * applianceList. List order fixes the positions the adapter highlights, and the binding value
 * addresses those positions starting from 1.
 */
package com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch

import com.brivivia.homeaccess.R

class SwitchAppliances {
    companion object {
        /**
         * The adapter receives this list by reference, so a changed isChecked is visible to every
         * holder of it.
         */
        var applianceList: ArrayList<SwitchApplianceModel>? = null

        /** Fills [applianceList] with the default appliances the first time it is called. */
        fun getAppliances() {
            // Later calls leave the existing list, including any changed flags, untouched.
            if (applianceList == null) {
                applianceList = ArrayList()

                // Position 0, selected by a bound value of 1.
                applianceList?.add(
                    SwitchApplianceModel(
                        "Lamp",
                        R.drawable.ic_lamp_off,
                        false
                    )
                )
                applianceList?.add(
                    SwitchApplianceModel(
                        "Ceiling Lamp",
                        R.drawable.ic_ceiling_lamp_off,
                        false
                    )
                )
                applianceList?.add(
                    SwitchApplianceModel(
                        "Night Lamp",
                        R.drawable.ic_night_lamp_off,
                        false
                    )
                )
                applianceList?.add(
                    SwitchApplianceModel(
                        "Fan",
                        R.drawable.ic_fan_off,
                        false
                    )
                )
                applianceList?.add(
                    SwitchApplianceModel(
                        "Exhaust Fan",
                        R.drawable.ic_exhaust_fan_off,
                        false
                    )
                )
                // Position 5, selected by a bound value of 6.
                applianceList?.add(
                    SwitchApplianceModel(
                        "AC",
                        R.drawable.ic_air_conditioner_off,
                        false
                    )
                )
                applianceList?.add(
                    SwitchApplianceModel(
                        "Heater",
                        R.drawable.ic_heater_off,
                        false
                    )
                )
                // The last entry is position 7, so a bound value of 8 selects it.
                applianceList?.add(
                    SwitchApplianceModel(
                        "Curtain",
                        R.drawable.ic_curtains_close,
                        false
                    )
                )
            }
        }
    }
}
