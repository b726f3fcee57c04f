/*
 * Manages the on/off rules of one switch, each driven by a sensor reading, and stores them through
 * RulesViewModel. onCreate reads the space, device and switch ids from the intent into the
 * binding, then asks the view model for existing rules. Three LiveData observers keep
 * switchRulesList in step with server replies: a full reload replaces it, a create reply appends a
 * rule built from the current inputs, and a remove reply drops the rule with the matching id. The
 * adapter holds that same list, so each change is made in place and followed by
 * notifyDataSetChanged. When the space has no sensors, a dialog offers to add one through a camera
 * permission check.
 */
package com.brivivia.homeaccess.ui.home.switchboard.rules

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.snackbar.Snackbar
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SwitchRules
import com.brivivia.homeaccess.databinding.ActivityRulesBinding
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardRulesViewModelFactory
import com.brivivia.homeaccess.ui.homeSetup.device.addDevice.AddDeviceActivity
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.checkPermissions
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.snackBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * The binding gets this activity and the view model, and the class also serves as the rules
 * adapter's delete listener and as the click handler for the back and sensor icons.
 */
class RulesActivity : AppCompatActivity(), KodeinAware, SwitchRuleClickListener, View.OnClickListener {
    override val kodein by kodein()
    private val factory: SwitchboardRulesViewModelFactory by instance()

    private lateinit var binding: ActivityRulesBinding
    private lateinit var viewModel: RulesViewModel
    /**
     * The same instance is handed to SwitchRulesAdapter, so it must be changed in place and never
     * replaced, or the adapter would keep showing the old list.
     */
    private var switchRulesList: ArrayList<SwitchRules>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rules)
        viewModel = ViewModelProvider(this, factory).get(RulesViewModel::class.java)
        binding.viewModel = viewModel
        binding.activity = this
        initIntent()
        initViews()
        fetchObserver()

        // Runs after initIntent so the ids are already in the binding; the !! calls throw if that
        // order is reversed.
        viewModel.getAllRules(binding.npStart, binding.spaceID!!, binding.deviceID!!, binding.switchID!!)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the sensor dropdown when the global device-change flag is set, so sensors added
        // elsewhere show up; this can also show the empty-sensor dialog again.
        if (Globals.isDeviceChange) {
            initIntent()
        }
    }

    private fun initIntent() {
        val title = intent.getStringExtra("switchTitle")
        // Throws if the switchTitle extra is missing; an empty title falls back to the no_name
        // string.
        binding.switchName = if (title!!.isEmpty()) getString(R.string.no_name) else title
        binding.spaceID = intent.getIntExtra("spaceId", 0)
        binding.deviceID = intent.getIntExtra("deviceId", 0)
        binding.switchID = intent.getIntExtra("switchId", 0)
        val deviceTitleList: ArrayList<String> = ArrayList()
        // Stops at the first space whose id matches, so the list stays empty when no space matches
        // or the space has no sensors.
        for (spacesDetail in Globals.spacesDetailList!!) {
            if (spacesDetail.spaceInfo.id == binding.spaceID) {
                if (spacesDetail.sensorDeviceData.isNotEmpty()) {
                    spacesDetail.sensorDeviceData.forEach {
                        deviceTitleList.add(it.deviceInfo.title.toString())
                    }
                }
                break
            }
        }
        // Dropdown positions follow the order of sensorDeviceData, which the ruleResponse observer
        // relies on to map the selected position back to a device id.
        val arrayAdapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, deviceTitleList.toTypedArray())
        binding.spSensorDropdown.adapter = arrayAdapter
        if (deviceTitleList.isEmpty()) {
            sensorEmptyDialog()
        }
    }

    private fun sensorEmptyDialog() {
        AlertDialog.Builder(this).setTitle(getString(R.string.sensor_not_found))
                .setMessage(getString(R.string.add_sensor_for_rule))
                .setPositiveButton(getString(R.string.add_sensor)) { dialog, _ ->
                    dialog.dismiss()
                    // Opens AddDeviceActivity at once only when checkPermissions returns true;
                    // otherwise the launch can only come from onRequestPermissionsResult with the
                    // same camera_permission request code.
                    if (checkPermissions(this, this, null, resources.getInteger(R.integer.camera_permission))) {
                        val intent = Intent(this, AddDeviceActivity::class.java)
                        startActivity(intent)
                    }
                }.setNeutralButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }.show()
    }

    fun initViews() {
        binding.rulesList = emptyList()
        switchRulesList = ArrayList()
        // A sensor type of 0 matches no branch in setSensorType, so a new rule takes its values
        // from the number pickers until an icon is tapped.
        binding.sensorAccID = 0
        with(binding.rvRules) {
            layoutManager = LinearLayoutManager(this@RulesActivity)
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            adapter = SwitchRulesAdapter(this@RulesActivity, switchRulesList!!, this@RulesActivity)
        }
        // Starts both pickers on the range 0 to 100, with start at 0 and end at 100.
        setNumberPickerValues(100)
    }

    private fun fetchObserver() {
        viewModel.errorShow.observe(this, { error ->
            snackBar(binding.npStart, error)
        })

        // LiveData sends its current value to a new observer, so the value held before subscribing
        // is kept here and skipped, which keeps an old create reply from adding a duplicate rule.
        val handledRuleResponse = viewModel.ruleResponse.value
        viewModel.ruleResponse.observe(this, { response ->
            if (response === handledRuleResponse) return@observe
            val npStart: Int
            val npEnd: Int
            // Type 12 uses the two toggles instead of the pickers, for example entrance on and
            // exit off gives npStart 1 and npEnd 0.
            if (binding.sensorAccID != 12) {
                npStart = binding.npStart.value
                npEnd = binding.npEnd.value
            } else {
                npStart = if (binding.tbSwitchEntrance.isOn) 1 else 0
                npEnd = if (binding.tbSwitchExit.isOn) 1 else 0
            }
            var deviceID = 0
            for (spacesDetail in Globals.spacesDetailList!!) {
                if (spacesDetail.spaceInfo.id == binding.spaceID) {
                    if (spacesDetail.sensorDeviceData.isNotEmpty()) {
                        // Looks up the sensor by the dropdown position, which is valid only while
                        // this space's sensor list matches the one initIntent used to build the
                        // dropdown.
                        deviceID = spacesDetail.sensorDeviceData[binding.spSensorDropdown.selectedItemPosition].deviceInfo.id
                    }
                    break
                }
            }
            // The new id comes from the create reply and the home id from preferences, and the
            // rule is added on the client without reloading the list.
            switchRulesList?.add(SwitchRules(response.response, " ", getIntPreferences(this, getString(R.string.spHomeID)), deviceID, binding.switchID!!.toString().toInt(), npStart, npEnd, 0, " ", binding.sensorAccID!!))
            with(binding.rvRules) {
                adapter?.notifyDataSetChanged()
            }
            binding.rulesList = switchRulesList
        })

        // Clears and refills the shared list so the adapter keeps its reference while every row is
        // replaced by the server's switchRules.
        viewModel.getAllRuleResponse.observe(this, { localSRConfig ->
            switchRulesList?.clear()
            switchRulesList?.addAll(localSRConfig.response.switchRules)
            binding.rulesList = switchRulesList
            with(binding.rvRules) {
                adapter!!.notifyDataSetChanged()
            }
        })

        viewModel.removeRuleResponse.observe(this, { generalResponse ->
            val size = switchRulesList!!.size
            // The break after removeAt is needed, because the loop bound was fixed at the old size
            // and going on would read past the end of the shorter list.
            for (index in 0 until size) {
                if (switchRulesList!![index].id == generalResponse.response) {
                    switchRulesList!!.removeAt(index)
                    with(binding.rvRules) {
                        adapter!!.notifyDataSetChanged()
                    }
                    binding.rulesList = switchRulesList
                    break
                }
            }
        })
    }

    /**
     * Restores the numeric layout that the type 12 branch hides, putting back the pickers, unit
     * labels and on and off labels.
     */
    private fun enableDisableView() {
        binding.npStart.visibility = View.VISIBLE
        binding.npEnd.visibility = View.VISIBLE
        binding.tvSensorUnitStart.visibility = View.VISIBLE
        binding.tvSensorUnitEnd.visibility = View.VISIBLE
        binding.ivEnterance.visibility = View.GONE
        binding.ivExit.visibility = View.GONE
        binding.tbSwitchEntrance.visibility = View.GONE
        binding.tbSwitchExit.visibility = View.GONE
        binding.tvLabelStart.text = getString(R.string.on_value)
        binding.tvLabelEnd.text = getString(R.string.off_value)

    }

    /**
     * maxValue is set before value because NumberPicker clamps value to the current range; moving
     * from 100 to 500, setting npEnd to 500 first would leave it at 100.
     */
    private fun setNumberPickerValues(npMaxValue: Int) {
        binding.npStart.minValue = 0
        binding.npStart.maxValue = npMaxValue
        binding.npStart.value = 0
        binding.npEnd.minValue = 0
        binding.npEnd.maxValue = npMaxValue
        binding.npEnd.value = npMaxValue
    }

    override fun onItemDeleteListener(model: SwitchRules) {
        // Only sends the request; the row leaves the list when removeRuleResponse comes back with
        // the same id.
        viewModel.removeRule(binding.npStart, binding.spaceID!!, binding.deviceID!!, binding.switchID!!, model.id)
    }

    private fun setSensorType(view: View) {
        // The tapped view's tag must parse as an Int, or this throws NumberFormatException.
        binding.sensorAccID = view.tag.toString().toInt()
        // Clears the highlight on all four sensor icons before marking the tapped one, so only one
        // shows as selected.
        binding.ivTemp.background = null
        binding.ivLight.background = null
        binding.ivMotion.background = null
        binding.ivHum.background = null
        view.background = ContextCompat.getDrawable(this, R.drawable.bg_select_appliance_border)
        when (binding.sensorAccID) {
            9 -> {
                binding.tvSensorUnitStart.text = getString(R.string.c)
                binding.tvSensorUnitEnd.text = getString(R.string.c)
                enableDisableView()
                setNumberPickerValues(100)
            }
            11 -> {
                binding.tvSensorUnitStart.text = getString(R.string.lx)
                binding.tvSensorUnitEnd.text = getString(R.string.lx)
                setNumberPickerValues(500)
                enableDisableView()
            }
            // Does not reset the pickers, so they keep their earlier range and values while
            // hidden.
            12 -> {
                binding.npStart.visibility = View.GONE
                binding.npEnd.visibility = View.GONE
                binding.tvSensorUnitStart.visibility = View.GONE
                binding.tvSensorUnitEnd.visibility = View.GONE
                binding.ivEnterance.visibility = View.VISIBLE
                binding.ivExit.visibility = View.VISIBLE
                binding.tbSwitchEntrance.visibility = View.VISIBLE
                binding.tbSwitchExit.visibility = View.VISIBLE
                binding.tvLabelStart.text = getString(R.string.entrance)
                binding.tvLabelEnd.text = getString(R.string.exit)
            }
            13 -> {
                binding.tvSensorUnitStart.text = getString(R.string.percent)
                binding.tvSensorUnitEnd.text = getString(R.string.percent)
                enableDisableView()
                setNumberPickerValues(100)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults, as after a cancelled request, counts as not granted and falls
        // through to the denial branches.
        if (requestCode == resources.getInteger(R.integer.camera_permission) && grantResults.isNotEmpty() && grantResults[0] == PermissionChecker.PERMISSION_GRANTED) {
            val intent = Intent(this, AddDeviceActivity::class.java)
            startActivity(intent)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            //Deny
            snackBar(binding.tvTitleSwitch, resources.getString(R.string.permission_denied_camera))
        } else {
            //Continuously Deny
            val snackBar = Snackbar.make(binding.tvTitleSwitch, resources.getString(R.string.permission_denied_permanently), Snackbar.LENGTH_LONG)
                    .setAction(resources.getString(R.string.settings)) { // Responds to click on the action
                        // Opens this app's system details screen, built from its package name, so
                        // the user can turn the camera permission on there after it was denied for
                        // good.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
            snackBar.show()
        }
    }

    /**
     * Each view is matched by identity against the binding's views; a click on any other view does
     * nothing.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.ivBack -> {
                finish()
            }
            binding.ivTemp -> {
                setSensorType(view)
            }
            binding.ivLight -> {
                setSensorType(view)
            }
            binding.ivMotion -> {
                setSensorType(view)
            }
            binding.ivHum -> {
                setSensorType(view)
            }
        }
    }
}
