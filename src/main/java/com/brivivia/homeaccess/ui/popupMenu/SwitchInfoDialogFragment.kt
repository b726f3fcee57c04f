package com.brivivia.homeaccess.ui.popupMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.DialogSwitchInfoBinding
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModelFactory
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.snackBar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The switch menu's info sheet: the switch from the "bundleSwitch" argument, and since when it is
 * in its state, as the server reports it.
 */
class SwitchInfoDialogFragment : BottomSheetDialogFragment(), KodeinAware {

    override val kodein by closestKodein()
    private val factory: SwitchboardViewModelFactory by instance()
    private lateinit var binding: DialogSwitchInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSwitchInfoBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(this, factory).get(SwitchboardViewModel::class.java)
        val resourcesInfo = requireArguments().getParcelable<ResourceInfoForPopUp>("bundleSwitch")!!
        binding.viewModel = viewModel
        binding.resourcesInfo = resourcesInfo
        binding.ivRoomCancel.setOnClickListener { dismiss() }
        lifecycleScope.launch {
            try {
                val response = viewModel.getSwitchInfo(
                    requireContext().getIntPreferences(getString(R.string.spUser_id))!!,
                    requireContext().getIntPreferences(getString(R.string.spHomeID))!!,
                    requireContext().getIntPreferences(getString(R.string.spHubID))!!,
                    resourcesInfo.spaceId,
                    resourcesInfo.deviceId,
                    resourcesInfo.id
                )
                binding.tvSwitchStatusTime.text = response.response.updatedDate ?: getString(R.string.double_dash)
            } catch (e: ApiExceptions) {
                binding.tvSwitchName.snackBar(e.message.toString().errorsResponse())
            } catch (e: Exception) {
                binding.tvSwitchName.snackBar(e.handelExceptions())
            }
        }
        return binding.root
    }
}
