/*
 * Lets the user edit the title, wattage and appliance type of each switch on one switchboard
 * device. The switch data lives in Globals.spacesDetailList and is located by the space and device
 * positions passed in the intent. A resourcePosition extra opens one switch and hides Skip;
 * without it, the screen walks through the switches from index 0. Saves go through
 * viewModel.updateSwitchDetails. The updateSwitchResponse observer then patches the global model,
 * dashboard counters and favourites, and picks the next step. Unsaved edits raise a dialog before
 * a switch change, a skip or leaving, and nextStatePosition and isBackButtonPress carry that
 * choice to the observer.
 */
package com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityDeviceAccessoriesBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpDevicesModelFactory
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.resetTextInputErrorsOnTextChanged
import com.brivivia.homeaccess.utils.snackBar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Clicks are routed through onClick, which matches the view against binding fields.
 * SwitchApplianceListener feeds appliance picks into binding.currentAppliance.
 */
class DeviceAccessoriesActivity : AppCompatActivity(),KodeinAware, SwitchApplianceListener , View.OnClickListener {
    private lateinit var binding: ActivityDeviceAccessoriesBinding

    override val kodein by kodein()

    private val factory: HomeSetUpDevicesModelFactory by instance()

    private lateinit var viewModel: HomeSetUpDeviceViewModel

    /**
     * Switch index from the intent. The value -1 selects walk-through mode; any other value fixes
     * the screen on that one switch.
     */
    private var resourcePosition = -1
    /**
     * Switch index chosen in the discard dialog, to be opened once the save succeeds. It holds -1
     * when none is pending and is reset after use.
     */
    private var nextStatePosition = -1

    /**
     * Index into the device's resourcesInfo of the switch on screen. Every lookup and the icon
     * highlight read this value.
     */
    private var currentResourcePosition = 0
    private var spacePosition = 0
    private var devicePosition = 0
    /**
     * Number of switches on the device, set in init. It bounds the icon loops and the end of the
     * walk-through.
     */
    private var resourcesListSize = 0
    /**
     * Set only by the Save button of the back-press dialog, so that the observer closes the screen
     * after the save.
     */
    private var isBackButtonPress = false

    fun getValue(editText: EditText): String {
        return editText.text.toString()
    }

    fun setValue(editText: EditText, value: String) {
        editText.setText(value)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_accessories)

        // initIntent must run before init, because init indexes Globals by spacePosition and
        // devicePosition. The binding gets the view model and this activity so the layout can use
        // both.
        viewModel = ViewModelProvider(this, factory).get(HomeSetUpDeviceViewModel::class.java)
        binding.viewModel = viewModel
        binding.activity = this

        initIntent()
        init()
        fetchObservers()
    }

    /**
     * Compares the stored switch with the form. The stored values are first normalised the way
     * changeSwitchDetails displays them: a no_name title and a watt of 0 both become empty. For
     * example, stored watt 0 with an empty field counts as unchanged, so an untouched form returns
     * false.
     */
    private fun isSwitchChange(): Boolean {
        val switchResourceType = Globals.spacesDetailList?.get(spacePosition)?.switchDevicesDetails?.get(devicePosition)?.resourcesInfo?.get(currentResourcePosition)
        var title = switchResourceType?.title.toString()
        val currentType = switchResourceType?.type
        if (title == getString(R.string.no_name)) {
            title = ""
        }
        var watt = switchResourceType?.watt.toString()
        if (watt == "0") {
            watt = ""
        }

        // The type is compared with binding.currentAppliance, which onApplianceClick changes when
        // the user picks another appliance.
        return title != binding.etSwitchTitle.text.toString() || watt != binding.etSwitchWatt.text.toString() || currentType != binding.currentAppliance!!
    }


    /**
     * A switchPosition of -1 means the dialog came from Skip; any other value is the switch icon
     * that was tapped.
     */
    private fun alertDiscardChanges(switchPosition: Int) {
        AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.leave_page))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(resources.getString(R.string.switch_changes_not_save))
                .setCancelable(true)
                .setPositiveButton(resources.getString(R.string.save)) { dialogInterface, _ ->
                    nextStatePosition = switchPosition
                    // The target index is stored before the request, and only the
                    // updateSwitchResponse observer acts on it.
                    viewModel.updateSwitchDetails(binding.btnSaveAccessories, binding.spaceID!!, binding.deviceID!!, binding.switchID!!, binding.etSwitchTitle, binding.etSwitchWatt, binding.currentAppliance!!)
                    dialogInterface.dismiss()
                }
                .setNegativeButton(resources.getString(R.string.no)) { dialogInterface, _ ->
                    if (switchPosition == -1) {
                        // No from Skip drops the edits and advances the walk-through as if nothing
                        // had changed.
                        updateResources()
                    } else {
                        // No from an icon tap drops the edits and opens the tapped switch
                        // directly.
                        currentResourcePosition = switchPosition
                        changeSwitchColor()
                        changeSwitchDetails()
                    }
                    dialogInterface.dismiss()
                }
                .setNeutralButton(resources.getString(R.string.cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
    }

    private fun initIntent() {
        // Missing extras fall back to 0 for the space and device. The ids written into the binding
        // are the ones every save call sends.
        spacePosition = intent.getIntExtra("spacePosition", 0)
        binding.spaceID = Globals.spacesDetailList?.get(spacePosition)?.spaceInfo?.id

        devicePosition = intent.getIntExtra("devicePosition", 0)
        binding.deviceID = Globals.spacesDetailList?.get(spacePosition)?.switchDevicesDetails?.get(devicePosition)?.deviceInfo?.id

        // The default of -1 selects walk-through mode.
        resourcePosition = intent.getIntExtra("resourcePosition", -1)
    }

    private fun fetchObservers() {
        viewModel.errorShow.observe(this, Observer { res ->
            binding.etSwitchTitle.snackBar(res)
        })
        // Validation messages appear on the matching input layout, which also takes focus. The
        // listener set in init clears them when the user types.
        viewModel.switchTitle.observe(this, Observer { message ->
            binding.tlSwitchName.isErrorEnabled = true
            binding.tlSwitchName.error = message
            binding.tlSwitchName.requestFocus()
        })
        viewModel.switchPower.observe(this, Observer { message ->
            binding.tlSwitchPower.isErrorEnabled = true
            binding.tlSwitchPower.error = message
            binding.tlSwitchPower.requestFocus()
        })

        // Runs after a successful update. It reads the old type and watt from resourcesInfo before
        // overwriting them, so the dashboard counters can move from old values to new ones.
        viewModel.updateSwitchResponse.observe(this, Observer { res ->
            Globals.isDeviceChange = true

            // This object comes straight from the Globals list, so the assignments below update
            // the shared model in place.
            val resourcesInfo = Globals.spacesDetailList?.get(spacePosition)?.switchDevicesDetails?.get(devicePosition)!!.resourcesInfo[currentResourcePosition]
            // A switch that is on moves from its old dashboard counter to the one of its new appliance type
            if (resourcesInfo.type != binding.currentAppliance!!) {
                // The counter move is skipped when accId is mod_acc_id_6 with status fan_max, or
                // when any other accId has status switch_off.
                if (!(resourcesInfo.accId == resources.getInteger(R.integer.mod_acc_id_6) && resourcesInfo.status == resources.getInteger(R.integer.fan_max)) &&
                        !(resourcesInfo.accId != resources.getInteger(R.integer.mod_acc_id_6) && resourcesInfo.status == resources.getInteger(R.integer.switch_off))) {

                    // The id is removed from the counter list of the old type. Each loop stops
                    // right after its removal, so a list is never iterated further once it has
                    // changed.
                    if (resourcesInfo.type == resources.getInteger(R.integer.appliance_type_fan) || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_ex_fan)) {
                        for (i in Globals.dashboardFansCount!!) {
                            if (i != null) {
                                if (resourcesInfo.id!! == i) {
                                    Globals.dashboardFansCount!!.remove(i)
                                    break
                                }
                            }
                        }
                    } else if (resourcesInfo.type == resources.getInteger(R.integer.appliance_type_lamp) || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_clamp) || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_n_lamp)) {
                        for (i in Globals.dashboardLampsCount!!) {
                            if (i != null) {
                                if (resourcesInfo.id!! == i) {
                                    Globals.dashboardLampsCount!!.remove(i)
                                    break
                                }
                            }
                        }
                    } else if (resourcesInfo.type == resources.getInteger(R.integer.appliance_type_ac) ) {
                        for (i in Globals.dashboardAcCount!!) {
                            if (i != null) {
                                if (resourcesInfo.id!! == i) {
                                    Globals.dashboardAcCount!!.remove(i)
                                    break
                                }
                            }
                        }
                    } else {
                        for (i in Globals.dashboardOthersCount!!) {
                            if (i != null) {
                                if (resourcesInfo.id!! == i) {
                                    Globals.dashboardOthersCount!!.remove(i)
                                    break
                                }
                            }
                        }
                    }

                    // The id is added to the counter of the new type. For example, turning a fan
                    // into a lamp takes the id out of dashboardFansCount and puts it into
                    // dashboardLampsCount.
                    when (binding.currentAppliance!!) {
                        resources.getInteger(R.integer.appliance_type_fan), resources.getInteger(R.integer.appliance_type_ex_fan) -> {
                            Globals.dashboardFansCount!!.add(resourcesInfo.id!!)
                        }

                        resources.getInteger(R.integer.appliance_type_lamp), resources.getInteger(R.integer.appliance_type_clamp), resources.getInteger(R.integer.appliance_type_n_lamp) -> {
                            Globals.dashboardLampsCount!!.add(resourcesInfo.id!!)
                        }

                        resources.getInteger(R.integer.appliance_type_ac) -> {
                            Globals.dashboardAcCount!!.add(resourcesInfo.id!!)
                        }

                        else -> {
                            Globals.dashboardOthersCount!!.add(resourcesInfo.id!!)
                        }
                    }
                }
            }

            // The watt field is parsed with toInt here and below, so the text must be numeric. For
            // example, if the old value is 60 and the new one 100 on a counted switch,
            // dashboardActiveWatts rises by 40.
            if (resourcesInfo.watt != binding.etSwitchWatt.text.toString().toInt()) {
                // The same shape of test as the counter move above, written here with integer
                // literals.
                if (!(resourcesInfo.accId == 6 && resourcesInfo.status == 8) &&
                        !(resourcesInfo.accId != 6 && resourcesInfo.status == 0)) {
                    Globals.dashboardActiveWatts -= resourcesInfo.watt!!
                    Globals.dashboardActiveWatts += binding.etSwitchWatt.text.toString().toInt()
                }
            }


            // Only the first favourite with the same resource id gets the new title, watt and
            // type.
            for (favoriteSwitch in Globals.favoriteSwitchesList!!) {
                if (favoriteSwitch.resourcesInfo.id == resourcesInfo.id) {
                    favoriteSwitch.resourcesInfo.title = binding.etSwitchTitle.text.toString().trim()
                    favoriteSwitch.resourcesInfo.watt = binding.etSwitchWatt.text.toString().trim().toInt()
                    favoriteSwitch.resourcesInfo.type = binding.currentAppliance!!
                    break
                }
            }

            resourcesInfo.title = binding.etSwitchTitle.text.toString().trim()
            resourcesInfo.watt = binding.etSwitchWatt.text.toString().trim().toInt()
            resourcesInfo.type = binding.currentAppliance!!

            // After a successful save, the next step is chosen in order. A back-press save closes
            // the screen. A switch picked in the discard dialog is opened. Walk-through mode
            // advances to the next switch. Otherwise the screen closes.
            if (isBackButtonPress) {
                finish()
            } else if (nextStatePosition != -1) {
                currentResourcePosition = nextStatePosition
                changeSwitchColor()
                changeSwitchDetails()
                // Cleared so that a later save does not jump again.
                nextStatePosition = -1
            } else if (resourcePosition == -1) {
                // In walk-through mode a save moves on to the next switch.
                updateResources()
            } else {
                finish()
            }
        })
    }

    private fun checkResourcesSize() {
        // Icons past the device's last switch are hidden, e.g. indexes 3 to 5 of a three-switch
        // board, so no tap can reach a switch the device does not have.
        val icons = arrayOf(binding.ivSwitch1, binding.ivSwitch2, binding.ivSwitch3, binding.ivSwitch4, binding.ivSwitch5, binding.ivSwitch6)
        for (i in resourcesListSize until icons.size) icons[i].visibility = View.GONE
    }

    private fun init() {
        // Errors on both input layouts clear as soon as their text changes.
        arrayOf(binding.tlSwitchName, binding.tlSwitchPower).resetTextInputErrorsOnTextChanged()

        val spaceDeviceInfo = Globals.spacesDetailList?.get(spacePosition)?.switchDevicesDetails?.get(devicePosition)?.resourcesInfo
        // Throws if the space, device or resource list is missing.
        resourcesListSize = spaceDeviceInfo!!.size

        if (resourcePosition != -1) {
            currentResourcePosition = resourcePosition
            // Skip is hidden before changeSwitchDetails runs, because that method sets the Skip
            // label only while the button is visible.
            binding.btnSkip.visibility = View.GONE
        }

        changeSwitchDetails()

        checkResourcesSize()
        changeSwitchColor()
    }

    private fun changeSwitchDetails() {
        // Fills the form from the switch at currentResourcePosition. A no_name title and a watt of
        // 0 are shown as empty fields, and isSwitchChange reverses this rule.
        val switchResourceType = Globals.spacesDetailList?.get(spacePosition)?.switchDevicesDetails?.get(devicePosition)?.resourcesInfo?.get(currentResourcePosition)

        val name = switchResourceType?.title.toString()
        if (name != getString(R.string.no_name)) {
            setValue(binding.etSwitchTitle, name)
        } else {
            setValue(binding.etSwitchTitle, "")
        }

        val watt = switchResourceType?.watt.toString()

        if (watt != "0") {
            setValue(binding.etSwitchWatt, watt)
        } else {
            setValue(binding.etSwitchWatt, "")
        }

        // Sets the appliance shown as selected, which is also the type that save sends.
        binding.currentAppliance = switchResourceType?.type

        // The id of the shown switch that the save calls pass to the view model.
        binding.switchID = Globals.spacesDetailList?.get(spacePosition)?.switchDevicesDetails?.get(devicePosition)?.resourcesInfo?.get(currentResourcePosition)?.id

        binding.etSwitchTitle.clearFocus()
        binding.etSwitchWatt.clearFocus()

        // Each newly shown switch starts at the top of the scroll view.
        binding.nsUpdateSwitch.scrollTo(0, 0)

        // The Skip label is only adjusted while it is visible, which is walk-through mode. On the
        // last switch of the device, or index 5, it reads Finish.
        if (binding.btnSkip.visibility == View.VISIBLE) {
            if (currentResourcePosition == resourcesListSize - 1 || currentResourcePosition == 5) {
                binding.btnSkip.text = getString(R.string.finish)
            } else {
                binding.btnSkip.text = getString(R.string.skip)
            }
        }
    }

    /**
     * Within the device's switch count, the selected icon gets the plain drawable and the others
     * get the colored one; index 5 uses the dimmer drawables. For example, with current index 1 of
     * 3, icon 1 shows ic_switch and icons 0 and 2 show ic_switch_colored.
     */
    private fun changeSwitchColor() {
        val icons = arrayOf(binding.ivSwitch1, binding.ivSwitch2, binding.ivSwitch3, binding.ivSwitch4, binding.ivSwitch5, binding.ivSwitch6)

        for (i in 0 until resourcesListSize) {
            if (i == currentResourcePosition) {
                if (i == 5) {
                    Glide.with(this).load(R.drawable.ic_dimmer).into(icons[i])
                } else {
                    Glide.with(this).load(R.drawable.ic_switch).into(icons[i])
                }
            } else {
                if (i == 5) {
                    Glide.with(this).load(R.drawable.ic_dimmer_colored).into(icons[i])
                } else {
                    Glide.with(this).load(R.drawable.ic_switch_colored).into(icons[i])
                }
            }
        }
    }

    override fun onApplianceClick(switchPosition: Int) {
        // The appliance type is the list position plus one, e.g. position 0 gives type 1. The
        // observer compares this value with the appliance_type integers.
        binding.currentAppliance = switchPosition + 1
    }

    private fun updateResources() {
        // Walk-through ends on the last switch, e.g. index 2 of three or index 5 of six.
        // Otherwise it moves to the next index.
        if (currentResourcePosition == resourcesListSize - 1) {
            finish()
        } else if ((currentResourcePosition == 5)) {
            finish()
        } else {
            // Moves to the next index, then refreshes the form and the icons.
            currentResourcePosition++
            Globals.spacesDetailList?.get(spacePosition)?.switchDevicesDetails?.get(devicePosition)?.resourcesInfo?.get(currentResourcePosition)?.id
            changeSwitchDetails()
            changeSwitchColor()
        }
    }

    override fun onBackPressed() {
        // With no edits, back closes the screen at once; otherwise the user is asked to save,
        // discard or stay.
        if (isSwitchChange()) {
            alertOnBackPress()
        } else {
            finish()
        }
    }

    private fun alertOnBackPress() {
        AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.leave_page))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(resources.getString(R.string.switch_changes_not_save))
                .setCancelable(true)
                .setPositiveButton(resources.getString(R.string.save)) { dialogInterface, _ ->
                    isBackButtonPress = true
                    // The flag is set before the request, so the observer closes the screen only
                    // after the save has succeeded.
                    viewModel.updateSwitchDetails(binding.btnSaveAccessories, binding.spaceID!!, binding.deviceID!!, binding.switchID!!, binding.etSwitchTitle, binding.etSwitchWatt, binding.currentAppliance!!)
                    dialogInterface.dismiss()
                }
                .setNegativeButton(resources.getString(R.string.no)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    // No drops the edits and closes the screen.
                    finish()
                }
                .setNeutralButton(resources.getString(R.string.cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
    }



    override fun onClick(v: View) {
        // The keyboard is hidden before any click is handled.
        hideKeyboard(this, v)

        when (v) {
            binding.ivBack -> {
                onBackPressed()
            }
            binding.ivSwitch1 -> {
                // Each icon passes its zero-based index, so ivSwitch1 selects index 0 and
                // ivSwitch6 selects index 5.
                changeSwitchInfo(0)

            }
            binding.ivSwitch2 -> {
                changeSwitchInfo(1)

            }
            binding.ivSwitch3 -> {
                changeSwitchInfo(2)
            }

            binding.ivSwitch4 -> {
                changeSwitchInfo(3)

            }
            binding.ivSwitch5 -> {
                changeSwitchInfo(4)

            }
            binding.ivSwitch6 -> {
                changeSwitchInfo(5)

            }
            binding.btnSkip -> {
                // Skip with unsaved edits opens the discard dialog with -1, which means advance
                // rather than open a given switch.
                if (isSwitchChange()) {
                    alertDiscardChanges(-1)
                } else {
                    updateResources()
                }
            }
        }
    }

    private fun changeSwitchInfo(position: Int) {
        // Tapping the switch already on screen does nothing. Any other switch asks about unsaved
        // edits first, then swaps the highlight and the form.
        if (currentResourcePosition != position) {
            if (isSwitchChange()) {
                alertDiscardChanges(position)
            } else {
                currentResourcePosition = position
                changeSwitchColor()
                changeSwitchDetails()
            }
        }
    }
}
