/*
 * Shows the manual themes held in Globals.manualThemeList and lets the user add, view, edit,
 * delete or switch them. Switching a theme builds a six-byte command and publishes it over MQTT to
 * the hub. The fragment does not change the list itself; the refresh arrives when
 * updateManualThemeList is called. Deleting or editing an active theme needs it deactivated first,
 * so isThemeRoleBack and isThemeEditDeactivate carry that pending step across the asynchronous
 * switch. manualViewModel is only assigned in onActivityCreated, so removeTheme must not run
 * before that.
 */
package com.brivivia.homeaccess.ui.home.themes.manual

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.FragmentThemesManualBinding
import com.brivivia.homeaccess.ui.home.themes.ThemeViewModelFactory
import com.brivivia.homeaccess.ui.home.themes.ThemesFragment
import com.brivivia.homeaccess.ui.home.themes.ThemesViewModel
import com.brivivia.homeaccess.ui.home.themes.addTheme.AddThemeActivity
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.checkTimeProgressDialog
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.isInternetConnected
import com.brivivia.homeaccess.utils.isMQTTNull
import com.brivivia.homeaccess.utils.isMQttConnected
import com.brivivia.homeaccess.utils.publishMessage
import com.brivivia.homeaccess.utils.setVibrateEffect
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Implements ManualThemeItemClickLister so the binding can send item taps and long presses here.
 * Kodein supplies the view-model factory.
 */
class ThemesManualFragment : Fragment(), ManualThemeItemClickLister, KodeinAware {
    override val kodein by kodein()

    private lateinit var manualViewModel: ThemesViewModel
    private lateinit var manualBinding: FragmentThemesManualBinding
    /**
     * Resolved lazily through kodein, so it can only be read once the fragment is attached.
     */
    private val factory: ThemeViewModelFactory by instance()
    /**
     * Index of the active theme the user chose to edit. It is saved before deactivation, and
     * updateManualThemeList reopens edit for it.
     */
    private var themeEditDeactivatePosition = 0
    /**
     * Pending flag: after the deactivation command, open the editor instead of deleting.
     */
    private var isThemeEditDeactivate = false
    /**
     * Pending flag set when the user deletes an active theme by deactivating it first.
     * updateManualThemeList reads it, clears it and then calls removeTheme.
     */
    internal var isThemeRoleBack = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        manualBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.fragment_themes_manual,
                container, false
        )

        initViews()

        manualBinding.btnAddTheme.setOnClickListener {
            // The !! throws if spacesDetailList is null. With zero spaces only a snackbar is shown
            // and the add screen stays closed.
            if (Globals.spacesDetailList!!.size > 0)
                startActivity(
                        Intent(requireContext(), AddThemeActivity::class.java)
                                .putExtra("type", true)
                )
            else
                snackBar(manualBinding.btnAddTheme, "Please Add Device First!")
        }
        // Lets the generated binding observe lifecycle-aware data while the view is alive.
        manualBinding.lifecycleOwner = this
        return manualBinding.root
    }
    private fun initViews() {
        manualBinding.listener = this
        // Bound once here. Later list changes show only when manualThemeList is assigned again, as
        // onResume, removeTheme and updateManualThemeList do.
        manualBinding.manualThemeList = Globals.manualThemeList

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The factory from Kodein builds the view model scoped to this fragment. removeTheme
        // depends on it being set.
        manualViewModel = ViewModelProvider(this, factory).get(ThemesViewModel::class.java)
    }

    /**
     * A tap switches the theme on or off through the same path the menu uses.
     */
    override fun onItemClick(position: Int) {
        onThemeChange(position)
    }
    override fun onItemLongPress(view: View, position: Int) {
        showSwitchMenu(view, position)
    }
    private fun showSwitchMenu(view: View, position: Int) {
        setVibrateEffect(requireContext())
        // Both branches build the same styled wrapper, so the popup takes popupMenuStyle on every
        // API level.
        var wrapper: Context = ContextThemeWrapper(view.context, R.style.popupMenuStyle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            wrapper = ContextThemeWrapper(view.context, R.style.popupMenuStyle)

        val popup = PopupMenu(wrapper, view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // PopupMenu gravity is only set on API 23 and above. Older versions keep the default
            // anchor alignment.
            popup.gravity = Gravity.END
        }

        // Force the popup menu to show item icons
        try {
            // Reflection looks up the private helper field and turns on forced icons. If any step
            // throws, the stack trace is printed and the menu still opens, only without icons.
            val fields = popup.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field.get(popup)
                    if (menuPopupHelper != null) {
                        val classPopupHelper =
                                Class.forName(menuPopupHelper.javaClass.name)
                        val setForceIcons = classPopupHelper.getMethod(
                                "setForceShowIcon",
                                Boolean::class.javaPrimitiveType
                        )
                        setForceIcons.invoke(menuPopupHelper, true)
                    }
                    // Stops after the first field named mPopup, even when its value is null.
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        popup.menuInflater.inflate(R.menu.theme_manu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.nav_theme_edit -> {
                    setUpEditTheme(position)
                }

                R.id.nav_theme_view -> {
                    startActivity(
                            Intent(view.context, AddThemeActivity::class.java)
                                    .putExtra("type", true)
                                    .putExtra("isEdit", false)
                                    .putExtra("themeID", Globals.manualThemeList!![position].id)
                                    .putExtra("themeName", Globals.manualThemeList!![position].title)
                    )
                }

                R.id.nav_theme_delete -> {
                    val message: String
                    // An active theme gets a message naming it in quotes. An inactive one reuses
                    // the generic delete text.
                    if (Globals.manualThemeList!![position].isActive) {
                        message =
                                resources.getString(
                                        R.string.delete_active_theme_label,
                                        "' ${Globals.manualThemeList!![position].title} '"
                                )
                    } else {
                        message = resources.getString(R.string.delete_device_label)
                    }
                    if (Globals.manualThemeList!![position].isActive) {
                        // For an active theme, Yes deactivates it first and deletes it later
                        // through isThemeRoleBack and updateManualThemeList. No deletes it at once
                        // without sending any deactivation.
                        AlertDialog.Builder(requireContext())
                                .setTitle(resources.getString(R.string.confirm_delete))
                                .setMessage(message)
                                .setCancelable(false)
                                .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                                    dialog.dismiss()
                                    isThemeRoleBack = true
                                    onThemeChange(position)
                                }
                                .setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
                                    dialog.dismiss()
                                    removeTheme(position)
                                }
                                .show()
                    } else {
                        AlertDialog.Builder(requireContext())
                                .setTitle(resources.getString(R.string.confirm_delete))
                                .setMessage(message)
                                .setCancelable(false)
                                .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton(resources.getString(R.string.delete)) { dialog, _ ->
                                    dialog.dismiss()
                                    removeTheme(position)
                                }
                                .show()
                    }
                }
            }
            // Returning true marks every menu click as handled, including ids that match no
            // branch.
            true
        }
        //displaying the popup
        popup.show()
    }

    internal fun setUpEditTheme(position: Int) {

        // Active themes cannot be edited directly. The user must agree to deactivate it, and the
        // editor opens after the list updates.
        if (Globals.manualThemeList!![position].isActive) {
            AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.alert))
                    .setMessage(getString(R.string.theme_edit_message))
                    .setCancelable(false)
                    .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(resources.getString(R.string.deactivate)) { dialog, _ ->
                        dialog.dismiss()
                        // The position and flag are kept before deactivation is sent so
                        // updateManualThemeList can reopen edit for this theme once the list
                        // reflects the change.
                        themeEditDeactivatePosition = position
                        isThemeEditDeactivate = true
                        onThemeChange(position)
                    }
                    .show()
        } else {
            // An inactive theme opens the editor at once, with isEdit true, unlike the view-only
            // menu entry.
            startActivity(
                    Intent(requireContext(), AddThemeActivity::class.java)
                            .putExtra("type", true)
                            .putExtra("isEdit", true)
                            .putExtra("themeID", Globals.manualThemeList!![position].id)
                            .putExtra("themeName", Globals.manualThemeList!![position].title)
            )
        }
    }

    internal fun removeTheme(position: Int) {
        // Runs in lifecycleScope, so the request is cancelled if the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            try {
                showProgressDialog(requireContext())
                // User, home and hub ids come from int preferences keyed by string resources,
                // together with the id of the theme at position.
                manualViewModel.removeTheme(
                        requireContext().getIntPreferences(requireContext().getString(R.string.spUser_id)),
                        requireContext().getIntPreferences(requireContext().getString(R.string.spHomeID)),
                        requireContext().getIntPreferences(requireContext().getString(R.string.spHubID)),
                        Globals.manualThemeList!![position].id
                )
                hideProgressDialog()
                // The item is removed by index after the suspending call returns, so position must
                // still point to the same theme.
                Globals.manualThemeList!!.removeAt(position)
                // Setting isThemeChange and then calling onResume directly rebinds the list and
                // updates the parent's add button without waiting for a real resume.
                Globals.isThemeChange = true
                onResume()
            } catch (e: ApiExceptions) {
                hideProgressDialog()
                // For the messages -80 and -81 the theme is still removed locally and the list
                // rebound, with no snackbar. Any other code is mapped to text by errorsResponse.
                when (e.message.toString()) {
                    "-80" -> {
                        Globals.manualThemeList!!.removeAt(position)
                        manualBinding.manualThemeList = Globals.manualThemeList
                        return@launch
                    }
                    "-81" -> {
                        Globals.manualThemeList!!.removeAt(position)
                        manualBinding.manualThemeList = Globals.manualThemeList
                        return@launch
                    }
                }
                snackBar(
                        manualBinding.btnAddTheme,
                        errorsResponse(e.message!!.toString())
                )
                hideProgressDialog()
            } catch (e: Exception) {
                // On any other failure the list is left unchanged and only an error message is
                // shown.
                snackBar(
                        manualBinding.btnAddTheme,
                        handelExceptions(e)
                )
                hideProgressDialog()
            }
        }
    }

    /**
     * An inactive theme that is being switched on, while another manual or time-based theme is
     * active, triggers a confirmation naming the first active theme found. Switching off an active
     * theme goes straight to setUpTheme.
     */
    internal fun onThemeChange(position: Int) {
        var activeTheme = false
        setVibrateEffect(requireContext())
        if (isInternetConnected(requireContext())) {
            if (!Globals.manualThemeList!![position].isActive) {
                for (theme in Globals.manualThemeList!!) {
                    if (theme.isActive) {
                        val message =
                                requireContext().resources.getString(
                                        R.string.theme_deactivated,
                                        theme.title
                                )
                        alertActiveTheme(message, position)
                        activeTheme = true
                        break
                    }
                }
                if (!activeTheme) {
                    for (theme in Globals.timeBaseThemeList!!) {
                        if (theme.isActive) {
                            val message =
                                    requireContext().resources.getString(
                                            R.string.theme_deactivated,
                                            theme.title
                                    )
                            alertActiveTheme(message, position)
                            activeTheme = true
                            break
                        }
                    }
                }
            }
            if (!activeTheme) {
                setUpTheme(position)
            }
        } else {
            // Offline, both pending flags are cleared so a later list update cannot start a stale
            // delete or edit.
            isThemeRoleBack = false
            isThemeEditDeactivate = false
            snackBar(
                    manualBinding.btnAddTheme,
                    requireContext().resources.getString(R.string.no_internet)
            )
        }
    }
    private fun alertActiveTheme(message: String, position: Int) {
        AlertDialog.Builder(requireContext())
                .setTitle(requireContext().resources.getString(R.string.alert))
                .setMessage(message)
                .setPositiveButton(requireContext().resources.getString(R.string.active)) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming sends the command for the chosen theme. The hub's handling of the
                    // other active theme is not done here.
                    setUpTheme(position)
                }
                .setNeutralButton(requireContext().resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }
    private fun setUpTheme(position: Int) {
        // Turns the current state into 0 or 1 so the command below can ask for the opposite.
        val isActive: Int = when (Globals.manualThemeList!![position].isActive) {
            true -> 1
            false -> 0
        }
        // Example: id 258 (0x0102) on an inactive theme gives the bytes 0x06, 0x02, 0x01, 0x00,
        // 0x00, 0x01. That is the id's low byte first, then activation requested.
        val id = Globals.manualThemeList!![position].id
        // Command 0x06, theme id (little-endian), then the requested active state
        val subscribeData = byteArrayOf(
                0x06,
                id.toByte(),
                (id shr 8).toByte(),
                (id shr 16).toByte(),
                (id shr 24).toByte(),
                when (isActive) {
                    // The last byte is inverted: an inactive theme (0) sends 1 and an active one
                    // sends 0, so each call toggles.
                    0 -> 1
                    else -> 0
                }.toByte()
        )

        // Publishes only when an MQTT client exists and is connected. The hub id from preferences,
        // as a string, is passed with the payload.
        if (!isMQTTNull() && isMQttConnected()) {
            showProgressDialog(requireContext())
            requireContext().publishMessage(
                    subscribeData,
                    requireContext().getIntPreferences(requireContext().getString(R.string.spHubID))
                            .toString(),
                    true
            )
            // Clears any earlier error so the pending follow-up in updateManualThemeList is not
            // cancelled by a stale failure.
            Globals.isThemeRoleBackError = false
            checkTimeProgressDialog(requireContext())
        } else {
            // Without a connection nothing is sent, so the pending delete or edit flags are
            // dropped as well.
            isThemeRoleBack = false
            isThemeEditDeactivate = false
            snackBar(
                    manualBinding.rvThemesManual,
                    requireContext().getString(R.string.some_thing_went_wrong)
            )
        }
    }
    /**
     * Refreshes only when isThemeChange is set, and clears it so repeat resumes do nothing. The
     * cast throws if the parent is not a ThemesFragment.
     */
    override fun onResume() {
        super.onResume()
        if (Globals.isThemeChange) {
            val fragment = (parentFragment as ThemesFragment)
            Globals.isThemeChange = false

            if (!Globals.manualThemeList.isNullOrEmpty()) {
                manualBinding.manualThemeList = Globals.manualThemeList
                // The parent's add button is shown when exactly one theme is left and hidden when
                // none are. For larger lists its visibility is not touched.
                if (Globals.manualThemeList!!.size == 1)
                    fragment.themesBinding.fbAddTheme.visibility = View.VISIBLE
            } else {
                manualBinding.manualThemeList = listOf()
                fragment.themesBinding.fbAddTheme.visibility = View.GONE
            }
        }
    }

    /**
     * Rebinds the list after a switch. Its position is used for a pending delete, while a pending
     * edit uses the saved themeEditDeactivatePosition.
     */
    fun updateManualThemeList(position: Int) {
        manualBinding.manualThemeList = Globals.manualThemeList

        // If an error is flagged, neither follow-up runs and the pending flags are cleared.
        if (!Globals.isThemeRoleBackError) {
            // A pending delete takes priority, and at most one follow-up runs per update. Each
            // flag is cleared before its action so it cannot fire twice.
            if (isThemeRoleBack) {
                isThemeRoleBack = false
                removeTheme(position)
            } else if (isThemeEditDeactivate) {
                isThemeEditDeactivate = false
                setUpEditTheme(themeEditDeactivatePosition)
            }
        } else {
            isThemeRoleBack = false
            isThemeEditDeactivate = false
        }
    }

}
