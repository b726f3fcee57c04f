/*
 * Validates a theme form and sends the theme to the repository as an add or an edit, either manual
 * or time-based, then reports the result through two LiveData streams. onThemeAdd checks the name,
 * the checked spaces and, for time-based themes, the time window, marking input faults on the
 * EditText or in showError before any network work starts. It then runs the repository call inside
 * Coroutines.main, shows a progress dialog, and ends by pushing the response to onAddTheme or a
 * mapped error message to showError. onThemeAdd requires Globals.manualThemeList and
 * Globals.timeBaseThemeList to be non-null. removeTheme and themeDetails are suspend helpers that
 * run their repository calls on Dispatchers.IO.
 */
package com.brivivia.homeaccess.ui.home.themes

import android.view.View
import android.widget.EditText
import android.widget.TimePicker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.ThemeResponse
import com.brivivia.homeaccess.data.repositories.ThemeRepository
import com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.checkSpecialChar
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemesViewModel(val repository: ThemeRepository) : ViewModel() {
    /**
     * Receives both validation messages and exception text, so observers show every failure
     * through one stream.
     */
    private val _showError = MutableLiveData<String>()

    val showError: LiveData<String>
        get() = _showError

    /**
     * Set only once a repository call returns without throwing.
     */
    private val _onAddTheme = MutableLiveData<GeneralResponse>()
    val onAddTheme: LiveData<GeneralResponse>
        get() = _onAddTheme


    /**
     * A themeId of 0 means a new theme, and any other value edits that theme. Checks run in this
     * order: empty name, special characters, duplicate name, no room selected, then the time
     * window.
     */
    fun onThemeAdd(
        view: View, etThemeName: EditText, isManual: Boolean,
        tpStart: TimePicker, tpEnd: TimePicker,
        themeList: List<ThemeSpacesDetail>, themeId: Int
    ) {
        // Trimming makes a name of only spaces count as empty.
        val theme_name = etThemeName.text.toString().trim()

        if (theme_name.isEmpty()) {
            etThemeName.error = view.context.resources.getString(R.string.required)
            etThemeName.requestFocus()
            return
        }
        if (checkSpecialChar(theme_name)) {
            etThemeName.error = view.context.resources.getString(R.string.special_char)
            etThemeName.requestFocus()
            return
        }

        // A name may only be reused by the theme that is being edited
        for (manualTheme in Globals.manualThemeList!!) {
            // Titles are compared case-insensitively, so "Night" clashes with "night".
            if (theme_name.equals(manualTheme.title, ignoreCase = true)) {
                // When editing, finding the theme's own title ends this list's scan without an
                // error, and checking moves on to the time-based list. For example, editing id 5
                // "Night" to keep the name "Night" passes here.
                if (themeId != 0) {
                    if (manualTheme.id == themeId) {
                        break
                    }
                }
                etThemeName.error =
                    "$theme_name ${view.resources.getString(R.string.already_exist)}"
                etThemeName.requestFocus()
                return
            }
        }

        // The same rule is applied to time-based themes, so a name must be unique across both
        // kinds.
        for (timeBaseTheme in Globals.timeBaseThemeList!!) {
            if (theme_name.equals(timeBaseTheme.title, ignoreCase = true)) {
                if (themeId != 0) {
                    if (timeBaseTheme.id == themeId) {
                        break
                    }
                }
                etThemeName.error =
                    "$theme_name ${view.resources.getString(R.string.already_exist)}"
                etThemeName.requestFocus()
                return
            }
        }

        var isSelected = false
        // arrSpaceID and arrResourceStatus are parallel: index i of each belongs to the same
        // resource. arrSpaceID holds resource ids.
        val arrSpaceID = arrayListOf<Int>()
        val arrResourceStatus = arrayListOf<Int>()

        for (space in themeList) {

            if (space.isChecked) {
                for (resource in space.resourcesInfo) {

                    arrSpaceID.add(resource.id)
                    arrResourceStatus.add(resource.status)
                }
                // A checked space with no resources still counts as selected, so the lists sent
                // can be empty.
                isSelected = true
            }
        }

        if (!isSelected) {
            _showError.value = "Please Select any room!"
            return
        }

        // Each return@main below leaves only this block. Validation errors inside it are reported
        // without showing the dialog.
        Coroutines.main() {
            try {
                val response: GeneralResponse
                // isManual and whether themeId is 0 together pick one of four repository calls.
                if (isManual) {

                    // In the manual branch the dialog opens at once. In the time-based branch it
                    // opens only after the time checks pass.
                    view.context.showProgressDialog()
                    if (themeId == 0) {
                        // A null user id fails the !! and throws, which the generic Exception
                        // handler below reports. The home and hub ids are passed even if null.
                        response = repository.addManualTheme(
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!,
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHomeID)),
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHubID)),
                            theme_name,
                            " ",
                            arrSpaceID,
                            arrResourceStatus
                        )

                    } else {

                        response = repository.editManualTheme(
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!,
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHomeID)),
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHubID)),
                            themeId,
                            theme_name,
                            " ",
                            arrSpaceID,
                            arrResourceStatus
                        )
                    }
                } else {
                    val start_hours = (tpStart.currentHour)
                    val start_minutes = (tpStart.currentMinute)
                    val end_hours = (tpEnd.currentHour)
                    val end_minutes = (tpEnd.currentMinute)

                    // Together these three checks require the end time to be strictly later on the
                    // same day. For example, 10:30 to 10:30, 10:30 to 10:15 and 22:00 to 06:00 are
                    // all rejected, while 10:30 to 11:00 passes.
                    if (start_hours == end_hours && start_minutes == end_minutes) {
                        _showError.value =
                            view.context.resources.getString(R.string.start_end_time_not_same)
                        return@main
                    }
                    if (start_hours == end_hours && start_minutes > end_minutes) {
                        _showError.value =
                            view.context.resources.getString(R.string.end_time_greater_start_time)
                        return@main
                    }
                    if (start_hours > end_hours) {
                        _showError.value =
                            view.context.resources.getString(R.string.end_time_greater_start_time)
                        return@main
                    }

                    view.context.showProgressDialog()

                    // Values are not zero-padded, so 09:05 is sent as "9:5".
                    val startTime = "${tpStart.currentHour}:${tpStart.currentMinute}"
                    val endTime = "${tpEnd.currentHour}:${tpEnd.currentMinute}"
                    if (themeId != 0) {

                        response = repository.editTimeBasedTheme(
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!,
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHomeID)),
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHubID)),
                            themeId,
                            theme_name,
                            " ",
                            arrSpaceID,
                            arrResourceStatus,
                            startTime,
                            endTime
                        )

                    } else {

                        response = repository.addTimeBasedTheme(
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!,
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHomeID)),
                            view.context.getIntPreferences(view.context.resources.getString(R.string.spHubID)),
                            theme_name,
                            " ",
                            arrSpaceID,
                            arrResourceStatus,
                            startTime,
                            endTime
                        )
                    }
                }
                // The dialog is closed before the response is published, so observers see the
                // result after it disappears.
                hideProgressDialog()
                _onAddTheme.value = response
            } catch (e: ApiExceptions) {
                // The API exception's message is passed through errorsResponse before it is shown.
                _showError.value = errorsResponse(e.message.toString())
                hideProgressDialog()
            } catch (e: Exception) {
                // Catches every other failure, including a failed !! on the user id.
                _showError.value = handelExceptions(e)
                hideProgressDialog()
            }
        }
    }


    /**
     * Switches to Dispatchers.IO, passes the nullable ids through unchanged, and returns whatever
     * the repository call returns.
     */
    suspend fun removeTheme(userId: Int?, siteId: Int?, hubId: Int?, themeId: Int?) =
        withContext(Dispatchers.IO) {
            repository.removeTheme(userId, siteId, hubId, themeId)
        }

    /**
     * Runs on Dispatchers.IO like removeTheme, but declares the ThemeResponse return type
     * explicitly.
     */
    suspend fun themeDetails(
        userId: Int?,
        siteId: Int?,
        hubId: Int?,
        themeId: Int?
    ): ThemeResponse =
        withContext(Dispatchers.IO) {
            repository.themeDetails(
                userId,
                siteId,
                hubId,
                themeId
            )
        }

}
