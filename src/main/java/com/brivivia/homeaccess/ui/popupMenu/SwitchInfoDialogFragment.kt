/*
 * Fills the sheet from the parcelled switch at once, then fetches the switch's history in a
 * lifecycle-bound coroutine and passes its actions to showActions for the energy figure and the
 * chart. One isOn rule is built in onCreateView and feeds both the active load and the energy
 * count, so the two always agree on what counts as on. Any failure inside the coroutine, missing
 * preferences and unparseable dates included, ends in a snackbar on the switch name; only
 * cancellation is rethrown.
 */
package com.brivivia.homeaccess.ui.popupMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SwitchInfoData
import com.brivivia.homeaccess.databinding.DialogSwitchInfoBinding
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModelFactory
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.snackBar
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The switch menu's info sheet: the switch from the "bundleSwitch" argument with its room and
 * load, and from the server since when it is in its state, the energy it used and its actions.
 */
class SwitchInfoDialogFragment : BottomSheetDialogFragment(), KodeinAware {

    override val kodein by closestKodein()
    private val factory: SwitchboardViewModelFactory by instance()
    private lateinit var binding: DialogSwitchInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSwitchInfoBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(this, factory).get(SwitchboardViewModel::class.java)
        // Throws unless the sheet was created with arguments that hold a ResourceInfoForPopUp
        // under "bundleSwitch".
        val resourcesInfo = requireArguments().getParcelable<ResourceInfoForPopUp>("bundleSwitch")!!
        binding.viewModel = viewModel
        binding.resourcesInfo = resourcesInfo
        binding.ivRoomCancel.setOnClickListener { dismiss() }
        // The argument holds only the room's id; its name comes from the home's rooms.
        Globals.spacesDetailList?.firstOrNull { it.spaceInfo.id == resourcesInfo.spaceId }?.let {
            // When the rooms list is null or has no room with this id, the label keeps the
            // layout's text.
            binding.tvLabelSwitchName.text = getString(R.string.switch_in_room, it.spaceInfo.title)
        }
        // For the accessory whose accId equals mod_acc_id_6, a status of fan_max counts as off;
        // for every other accessory only switch_off does.
        val isOn = { status: Int -> if (resourcesInfo.accId == resources.getInteger(R.integer.mod_acc_id_6)) status != resources.getInteger(R.integer.fan_max) else status != resources.getInteger(R.integer.switch_off) }
        binding.tvActive.text = getString(R.string.active_watts, (if (isOn(resourcesInfo.status)) resourcesInfo.watt else 0).toString())
        lifecycleScope.launch {
            try {
                // The three stored ids are forced with !!, so a missing preference throws inside
                // the try and is reported by the generic catch.
                val response = viewModel.getSwitchInfo(
                    requireContext().getIntPreferences(getString(R.string.spUser_id))!!,
                    requireContext().getIntPreferences(getString(R.string.spHomeID))!!,
                    requireContext().getIntPreferences(getString(R.string.spHubID))!!,
                    resourcesInfo.spaceId,
                    resourcesInfo.deviceId,
                    resourcesInfo.id
                )
                binding.tvSwitchStatusTime.text = response.response.updatedDate ?: getString(R.string.double_dash)
                showActions(response.response.switchData, resourcesInfo.watt, isOn)
            } catch (e: CancellationException) {
                // Rethrown so that leaving the screen cancels the request quietly instead of
                // reporting it as an error.
                throw e
            } catch (e: ApiExceptions) {
                binding.tvSwitchName.snackBar(e.message.toString().errorsResponse())
            } catch (e: Exception) {
                binding.tvSwitchName.snackBar(e.handelExceptions())
            }
        }
        return binding.root
    }

    /**
     * Energy used is the switch's watt over the time it was on between its actions (the last one
     * lasting until now); the graph shows each action's value over the hours since the first.
     */
    private fun showActions(switchData: List<SwitchInfoData>, watt: Int, isOn: (Int) -> Boolean) {
        // With no actions, the energy text and the graph keep whatever the layout set.
        if (switchData.isEmpty()) return
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // Times are parsed in the device's default time zone; a string that does not match the
        // pattern throws, and onCreateView's generic catch reports it.
        val times = switchData.map { format.parse(it.action_time)!!.time }
        var onMillis = 0L
        for (i in switchData.indices) {
            // Each on-action lasts until the next action, or until now for the last one, so the
            // list must be in time order. Example: on at 10:00 and off at 10:30 adds 1,800,000 ms.
            if (isOn(switchData[i].action.toInt())) onMillis += (times.getOrNull(i + 1) ?: System.currentTimeMillis()) - times[i]
        }
        // The divisor is milliseconds per hour times 1000, which turns watt-milliseconds into
        // kilowatt-hours: 40 W over 1,800,000 ms gives "0.02".
        binding.tvConsumed.text = getString(R.string.energy_status_watts, String.format(Locale.US, "%.2f", watt * onMillis / 3_600_000_000.0))
        // x is hours since the first action, so an action 90 minutes in sits at 1.5; y is the raw
        // action value.
        val entries = switchData.indices.map { Entry((times[it] - times[0]) / 3_600_000f, switchData[it].action.toFloat()) }
        binding.switchGraph.setData(LineData(LineDataSet(entries, getString(R.string.switch_label))))
        binding.switchGraph.invalidate()
    }
}
