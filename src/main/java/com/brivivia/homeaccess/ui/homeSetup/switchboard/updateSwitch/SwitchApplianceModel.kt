/*
 * One appliance tile: a label, a drawable resource ID and a mutable checked flag.
 */
package com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch

data class SwitchApplianceModel(
    val applianceName: String,
    val applianceImage: Int,
    var isChecked: Boolean
)
