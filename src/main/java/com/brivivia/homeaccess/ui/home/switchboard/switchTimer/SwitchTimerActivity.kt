/*
 * Shows the timers of one switch and lets the user add and delete them. onCreate reads a title and
 * the space, device and switch ids from the launching intent into the binding. It then hands one
 * mutable list to the adapter, registers observers and asks the view model for all timers. Each
 * view model response edits that same list in place, notifies the adapter and reassigns the list
 * to the binding, so the adapter and the binding keep pointing at one object. A delete tap comes
 * back from the adapter through onItemDeleteListener, and the remove observer drops the matching
 * entry.
 */
package com.brivivia.homeaccess.ui.home.switchboard.switchTimer

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SwitchTimers
import com.brivivia.homeaccess.databinding.ActivitySwitchTimerBinding
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardTimerViewModelFactory
import com.brivivia.homeaccess.utils.snackBar
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SwitchTimerActivity : AppCompatActivity(), KodeinAware, SwitchTimerClickListener {

    override val kodein: Kodein by kodein()
    private val factory: SwitchboardTimerViewModelFactory by instance()
    private lateinit var viewModel: SwitchTimerViewModel
    private lateinit var binding: ActivitySwitchTimerBinding
    /**
     * Created in initViews; the adapter holds this same instance, so the observers change its
     * contents instead of assigning a new list.
     */
    private var switchTimerList: ArrayList<SwitchTimers>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_switch_timer)

        viewModel = ViewModelProvider(this, factory).get(SwitchTimerViewModel::class.java)
        binding.viewModel = viewModel

        // initIntent must come before getAllTimer, which reads the ids from the binding with !!. A
        // missing int extra becomes 0.
        initIntent()
        binding.timersList = emptyList()
        // initViews creates the list that the observers registered next dereference with !!, so
        // this order matters.
        initViews()
        fetchObserver()
        viewModel.getAllTimer(binding.btnAddTimer, binding.spaceID!!, binding.deviceID!!, binding.switchID!!)     // get all timers

        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initIntent() {
        binding.apply {
            // The title extra is required by !!; an empty title is shown as the no_name string
            // instead.
            intent.getStringExtra("switchTitle")!!.apply {
                switchName = if (isEmpty()) getString(R.string.no_name) else this
            }
            spaceID = intent.getIntExtra("spaceId", 0)
            deviceID = intent.getIntExtra("deviceId", 0)
            switchID = intent.getIntExtra("switchId", 0)
        }
    }

    private fun initViews() {
        binding.apply {
            tpStart.setIs24HourView(true)
            tpEnd.setIs24HourView(true)
            switchTimerList = arrayListOf()

            rvSwitchTimer.apply {
                layoutManager = LinearLayoutManager(this@SwitchTimerActivity)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                adapter = SwitchTimerAdapter(this@SwitchTimerActivity, switchTimerList!!, this@SwitchTimerActivity)
            }
        }
    }

    private fun fetchObserver() {
        viewModel.apply {
            // Error Observer
            errorShow.observe(this@SwitchTimerActivity, Observer { binding.tvTitleSwitch.snackBar(it) })

            // add timer response
            timerResponse.observe(this@SwitchTimerActivity) {

                // hour and minute exist from API 23 (M); older versions read currentHour and
                // currentMinute. For example, 9:05 gives "9  : 5", and st1 becomes "9  : 5:00",
                // since minutes are not zero-padded.
                val start = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                        binding.tpStart.hour.toString() + "  : " + binding.tpStart.minute

                    else ->
                        binding.tpStart.currentHour.toString() + "  : " + binding.tpStart.currentMinute
                }

                val st1 = "$start:00"

                val end = when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                        binding.tpEnd.hour.toString() + "  : " + binding.tpEnd.minute

                    else ->
                        binding.tpEnd.currentHour.toString() + "  : " + binding.tpEnd.currentMinute
                }

                val st2 = "$end:00"

                switchTimerList?.apply {
                    // The new row takes its ID from the add response and its times from the two
                    // pickers. Its state comes from tbSwitch, 1 when on and 0 when off; the other
                    // fields are fixed spaces or 0.
                    add(SwitchTimers(it.response, " ", " ", st1, st2, if (binding.tbSwitch.isOn) 1 else 0, 0, " "))
                }
                // notify the adapter
                binding.rvSwitchTimer.adapter?.notifyDataSetChanged()
                binding.timersList = switchTimerList
            }

            // get all timer response
            getAllTimerResponse.observe(this@SwitchTimerActivity) {
                // Timers from the server are appended after whatever the list already holds.
                switchTimerList!!.addAll(it.response.switchTimers)
                //notify the adapter
                binding.rvSwitchTimer.adapter!!.notifyDataSetChanged()
                binding.timersList = switchTimerList
            }

            // delete timer response
            removeTimerResponse.observe(this@SwitchTimerActivity) {
                // This is a linear search by ID. The break stops after the first match, so the
                // loop never indexes past the shortened list. If no ID matches, the list stays
                // unchanged.
                for (i in 0 until switchTimerList!!.size) {
                    if (switchTimerList!![i].ID == it.response) {
                        switchTimerList!!.removeAt(i)
                        //notify the adapter
                        binding.rvSwitchTimer.adapter!!.notifyDataSetChanged()
                        binding.timersList = switchTimerList
                        break
                    }
                }
            }
        }
    }

    // delete timer
    override fun onItemDeleteListener(model: SwitchTimers) {
        // Only the timer's ID is sent. The list changes later, when removeTimerResponse returns
        // that ID.
        viewModel.removeTimer(binding.btnAddTimer, binding.spaceID!!, binding.deviceID!!, binding.switchID!!, model.ID)
    }
}
