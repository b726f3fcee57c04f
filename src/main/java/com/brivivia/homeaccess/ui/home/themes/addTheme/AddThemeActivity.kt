/*
 * Creates, edits or shows a manual or time-based theme, chosen by the "type" extra, and writes the
 * saved result into the shared lists in Globals. onCreate binds the layout and view model, then
 * initViews picks add mode, with themeID 0 and a list built from Globals.spacesDetailList, or
 * edit/view mode, which fills the fields from intent extras and then fetches theme details through
 * the view model to merge into the list. When the view model's onAddTheme emits, the entry with
 * the same id is replaced or a new one is appended, and the screen closes. Globals.isThemeChange
 * and Globals.isThemeDiscard are flags shared with other screens, and back navigation reads the
 * discard flag.
 */
package com.brivivia.homeaccess.ui.home.themes.addTheme

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo
import com.brivivia.homeaccess.data.network.responses.SpaceInfo
import com.brivivia.homeaccess.data.network.responses.ThemeResponse
import com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo
import com.brivivia.homeaccess.databinding.ActivityThemesBinding
import com.brivivia.homeaccess.ui.home.themes.ThemeViewModelFactory
import com.brivivia.homeaccess.ui.home.themes.ThemesViewModel
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.afterTextChanged
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class AddThemeActivity : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()
    private val factory: ThemeViewModelFactory by instance()

    /**
     * Assigned in onCreate before anything else reads it; the layout reads isManual, themeID,
     * isEdit and spacesList from this binding.
     */
    lateinit var binding: ActivityThemesBinding
    lateinit var viewModel: ThemesViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_themes)
        // The factory comes from Kodein. Assigning binding.viewModel on the next line lets the
        // layout bind to the same instance the observers watch.
        viewModel = ViewModelProvider(this, factory).get(ThemesViewModel::class.java)
        binding.viewModel = viewModel
        // initViews sets binding.isManual and binding.themeID, which the onAddTheme observer
        // dereferences with !!, so they are in place before any save result can arrive.
        initViews()
        fetchObservers()
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun fetchObservers() {
        viewModel.showError.observe(this, { error ->
            snackBar(binding.btnAddTheme, error)
        })
        // Runs once a save succeeds. themeResp.response is passed as the first constructor
        // argument of the stored entry, and the name is trimmed first. Setting isThemeChange lets
        // other screens see that the lists changed.
        viewModel.onAddTheme.observe(this, { themeResp ->
            hideKeyboard(this, binding.btnAddTheme)
            Globals.isThemeChange = true
            // Saved, so nothing is left to discard on the next visit.
            Globals.isThemeDiscard = false
            if (binding.isManual!!) {
                // A nonzero themeID means an existing theme. Every entry whose id matches is
                // rebuilt with the new name but keeps its current isActive. If no id matches, the
                // list is left unchanged.
                if (binding.themeID!! != 0) {
                    var size = Globals.manualThemeList!!.size
                    for (i in 0 until size) {
                        if (Globals.manualThemeList!![i].id == binding.themeID!!) {
                            Globals.manualThemeList!![i] = ManualThemesInfo(
                                    themeResp.response,
                                    binding.etThemeName.text.toString().trim(),
                                    Globals.manualThemeList!![i].isActive
                            )
                        }
                    }
                } else {
                    // A new theme is appended as inactive. The safe call skips the add when the
                    // list is null, while the edit path above throws on a null list.
                    Globals.manualThemeList?.add(
                            ManualThemesInfo(
                                    themeResp.response,
                                    binding.etThemeName.text.toString().trim(),
                                    false
                            )
                    )
                }
            } else {
                // The pickers are switched to 24-hour view in initViews, so these are 0 to 23
                // hours and 0 to 59 minutes.
                val sHours = binding.tpStart.currentHour.toString()
                val sMinutes = binding.tpStart.currentMinute.toString()
                val eHours = binding.tpEnd.currentHour.toString()
                val eMinutes = binding.tpEnd.currentMinute.toString()
                // Single digits are zero-padded so each part has two characters: hour 7 and minute
                // 5 give "07:05", while 13 and 30 give "13:30".
                val TsHours = if (sHours.length == 1) {
                    "0$sHours"
                } else {
                    sHours
                }
                val TsMinutes = if (sMinutes.length == 1) {
                    "0$sMinutes"
                } else {
                    sMinutes
                }
                val TeHours = if (eHours.length == 1) {
                    "0$eHours"
                } else {
                    eHours
                }
                val TeMinutes = if (eMinutes.length == 1) {
                    "0$eMinutes"
                } else {
                    eMinutes
                }
                val startTime = "$TsHours:$TsMinutes"
                val endTime = "$TeHours:$TeMinutes"

                if (binding.themeID!! != 0) {
                    var size = Globals.timeBaseThemeList!!.size
                    for (i in 0 until size) {
                        if (Globals.timeBaseThemeList!![i].id == binding.themeID!!) {
                            Globals.timeBaseThemeList!![i] = TimeBasedThemesInfo(
                                    themeResp.response,
                                    binding.etThemeName.text.toString().trim(),
                                    Globals.timeBaseThemeList!![i].isActive,
                                    startTime,
                                    endTime
                            )
                        }
                    }
                } else {
                    Globals.timeBaseThemeList?.add(
                            TimeBasedThemesInfo(
                                    themeResp.response, binding.etThemeName.text.toString().trim(),
                                    false, startTime, endTime
                            )
                    )
                }
            }
            // Closing only after the Globals lists are updated means the previous screen sees the
            // saved theme when it resumes.
            finish()
        })
    }

    private fun initViews() {
        // true selects a manual theme. A missing extra gives false, which means time-based.
        binding.isManual = (intent.getBooleanExtra("type", false))
        binding.tpStart.setIs24HourView(true)
        binding.tpEnd.setIs24HourView(true)

        // The presence of the "isEdit" extra, whatever its value, selects this branch; its boolean
        // value then decides editable versus read-only.
        if (intent.hasExtra("isEdit")) {
            themeEditOrViewMode()
            binding.themeID = intent.getIntExtra("themeID", 0)
            getThemeData(binding.themeID!!)
        } else {
            // 0 marks a new theme. The save observer and onBackPressed both test for it.
            binding.themeID = 0
            themeAddNewMode()
        }
    }

    /**
     * Includes only spaces that have switch devices, flattening every resource of every device
     * into one list per space. Each resource starts with status 0 when its accId is 6 and 1
     * otherwise. Spaces start collapsed and unchecked. A null Globals.spacesDetailList throws on
     * the !!.
     */
    private fun themeAddNewMode() {
        binding.isEdit = true

        val spacesDetailList = Globals.spacesDetailList
        val themeSpacesDetailList = ArrayList<ThemeSpacesDetail>()

        if (spacesDetailList!!.isNotEmpty()) {
            for (i in spacesDetailList) {
                if (i.switchDevicesDetails.isNotEmpty()) {
                    val themeresourcesInfoList = ArrayList<ThemeResourcesInfo>()
                    for (resourceInfo in i.switchDevicesDetails) {
                        for (j in resourceInfo.resourcesInfo) {
                            themeresourcesInfoList.add(
                                    ThemeResourcesInfo(
                                            j.accId, j.id,
                                            if (j.accId == 6) 0 else 1, j.title, j.type
                                    )
                            )
                        }
                    }
                    themeSpacesDetailList.add(
                            ThemeSpacesDetail(
                                    i.spaceInfo, themeresourcesInfoList,
                                    isVisible = false, isChecked = false
                            )
                    )
                }
            }
        } else {
            binding.spacesList = emptyList()
        }
        binding.spacesList = themeSpacesDetailList
    }

    private fun themeEditOrViewMode() {
        // A missing or false extra leaves the screen read-only, which setUpEditOrViewTheme later
        // treats as view mode.
        binding.isEdit = intent.getBooleanExtra("isEdit", false)
        binding.spacesList = emptyList()
        binding.etThemeName.setText(intent.getStringExtra("themeName"))
        binding.etThemeName.afterTextChanged { }
        if (!binding.isManual!!) {
            val sTime = intent.getStringExtra("startTime")
            val eTime = intent.getStringExtra("endTime")
            // Splits "HH:MM" into hours before the last colon and minutes after the first colon,
            // so "08:45" gives 8 and 45. A missing extra throws on the !! below, and a non-numeric
            // part throws when parsed.
            val sHours = sTime?.substring(0, sTime.lastIndexOf(":"))
            val sMinutes = sTime?.substring(sTime.indexOf(":"))?.substring(1)
            val eHours = eTime?.substring(0, eTime.lastIndexOf(":"))
            val eMinutes = eTime?.substring(eTime.indexOf(":"))?.substring(1)
            binding.tpStart.currentHour = sHours!!.toInt()
            binding.tpStart.currentMinute = sMinutes!!.toInt()
            binding.tpEnd.currentHour = eHours!!.toInt()
            binding.tpEnd.currentMinute = eMinutes!!.toInt()
        }
    }

    /**
     * Sends the user, home and hub ids stored in int preferences together with the theme id. The
     * result goes to setUpEditOrViewTheme on the lifecycleScope coroutine.
     */
    fun getThemeData(themeId: Int) {
        lifecycleScope.launch {
            try {
                showProgressDialog(this@AddThemeActivity)
                val themeDetailsResponse = viewModel.themeDetails(
                        getIntPreferences(this@AddThemeActivity, getString(R.string.spUser_id)),
                        getIntPreferences(this@AddThemeActivity, getString(R.string.spHomeID)),
                        getIntPreferences(this@AddThemeActivity, getString(R.string.spHubID)),
                        themeId
                )
                hideProgressDialog()
                setUpEditOrViewTheme(themeDetailsResponse)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The dialog cannot be dismissed by tapping outside it. Cancel closes the screen,
                // and Try again launches a fresh fetch with the same theme id.
                AlertDialog.Builder(this@AddThemeActivity)
                        .setTitle(this@AddThemeActivity.getString(R.string.connection_failed))
                        .setMessage(handelExceptions(e)).setCancelable(false)
                        .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        .setPositiveButton(resources.getString(R.string.try_again)) { dialog, _ ->
                            getThemeData(binding.themeID!!)
                            dialog.dismiss()
                        }.show()
                // Also hides the progress dialog on this path, because the call on the success
                // path was skipped when the request threw.
                hideProgressDialog()
            }
        }
    }

    /**
     * In view mode the list holds only the spaces in the response, all checked, with each space's
     * device resources flattened. In edit mode the full list is built as in add mode and then
     * merged with the response.
     */
    fun setUpEditOrViewTheme(themeResponse: ThemeResponse) {

        val themeSpacesDetailList = ArrayList<ThemeSpacesDetail>()

        if (!binding.isEdit!!) {
            for (i in themeResponse.response.spaceInfo) {
                val themeresourcesInfoList = ArrayList<ThemeResourcesInfo>()
                for (resourceInfo in i.deviceInfo) {
                    themeresourcesInfoList.addAll(resourceInfo.resourceInfo)
                }
                themeSpacesDetailList.add(
                        ThemeSpacesDetail(
                                SpaceInfo(i.spaceID, i.title),
                                themeresourcesInfoList,
                                isVisible = false, isChecked = true
                        )
                )
            }
            binding.spacesList = themeSpacesDetailList
        } else {
            binding.isEdit = true
            val spacesDetailList = Globals.spacesDetailList
            if (spacesDetailList!!.isNotEmpty()) {

                for (i in spacesDetailList) {
                    if (i.switchDevicesDetails.isNotEmpty()) {
                        val themeresourcesInfoList = ArrayList<ThemeResourcesInfo>()
                        for (resourceInfo in i.switchDevicesDetails) {
                            for (j in resourceInfo.resourcesInfo) {
                                themeresourcesInfoList.add(
                                        ThemeResourcesInfo(
                                                j.accId, j.id,
                                                if (j.accId == 6) 0 else 1, j.title, j.type
                                        )
                                )
                            }
                        }
                        themeSpacesDetailList.add(
                                ThemeSpacesDetail(
                                        i.spaceInfo, themeresourcesInfoList,
                                        isVisible = false, isChecked = false
                                )
                        )
                    }
                }
                // For each space whose id matches a response space, the space is marked checked.
                // If a response device has as many resources as the space, the space's list is
                // replaced by that device's list and the device loop stops. Otherwise statuses are
                // copied by resource id. For example, with 3 space resources and a response device
                // holding 2, only those 2 ids get the response status, and the third keeps its
                // preset 0 or 1.
                for (themeSpacesInfo in themeSpacesDetailList) {
                    for (responseSpaceInfo in themeResponse.response.spaceInfo) {
                        if (themeSpacesInfo.spaceInfo.id == responseSpaceInfo.spaceID) {
                            themeSpacesInfo.isChecked = true
                            for (responseDeviceInfo in responseSpaceInfo.deviceInfo) {
                                if (themeSpacesInfo.resourcesInfo.size == responseDeviceInfo.resourceInfo.size) {
                                    themeSpacesInfo.resourcesInfo = responseDeviceInfo.resourceInfo
                                    break
                                } else {
                                    for (themeRes in themeSpacesInfo.resourcesInfo) {
                                        for (responseResourceInfo in responseDeviceInfo.resourceInfo) {
                                            if (themeRes.id == responseResourceInfo.id) {
                                                themeRes.status = responseResourceInfo.status
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            // Only the first response space with a matching id is applied.
                            break
                        }
                    }
                }

            } else {
                binding.spacesList = emptyList()
            }
            binding.spacesList = themeSpacesDetailList
        }
    }

    /**
     * A confirmation is shown only when the screen is editable, the theme is new or the discard
     * flag is set, and either the trimmed name is non-empty or the discard flag is set. View mode,
     * or editing an existing theme without the flag, leaves at once.
     */
    override fun onBackPressed() {
        // Check for edit page and theme name should not be empty
        if (binding.isEdit!!) {
            if ((binding.themeID!! == 0) || (Globals.isThemeDiscard)) {
                val themeName = binding.etThemeName.text.toString().trim()
                if (themeName.isNotEmpty() || Globals.isThemeDiscard) {
                    AlertDialog.Builder(this).apply {
                        setTitle(resources.getString(R.string.leave_page))
                                .setIcon(android.R.drawable.ic_dialog_alert)
                        setMessage(resources.getString(R.string.theme_changes_not_save))
                        setCancelable(false)
                        setNegativeButton(resources.getString(R.string.cancel))
                        { dialog, which -> dialog.dismiss() }
                        setPositiveButton(resources.getString(R.string.leave))
                        { dialog, which ->
                            dialog.dismiss()
                            // Leaving clears the shared discard flag so the next visit starts
                            // without it.
                            Globals.isThemeDiscard = false
                            hideKeyboard(this@AddThemeActivity, binding.btnAddTheme)
                            finish()
                        }
                    }.show()
                    // Returning keeps the finish call below from closing the screen while the
                    // dialog is still open.
                    return
                }
            }
        }

        // Reached whenever no confirmation is needed; the keyboard is hidden right after
        // finishing.
        finish()
        hideKeyboard(this, binding.btnAddTheme)
    }
}
