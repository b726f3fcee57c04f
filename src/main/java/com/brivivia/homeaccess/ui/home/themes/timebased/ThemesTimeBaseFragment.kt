/*
 * Shows the time-based themes held in Globals.timeBaseThemeList through data binding, and a long
 * press on an entry opens a popup menu to view, edit or delete it. Deletion calls
 * ThemesViewModel.removeTheme inside lifecycleScope; on success the entry is removed from the
 * shared global list and Globals.isThemeChange is set, so onResume rebinds the list and adjusts
 * the parent ThemesFragment's add button. For an active theme, the delete or edit choice can start
 * a switch instead: setUpTheme publishes a six-byte MQTT message to the hub and isThemeRoleBack is
 * set. updateTimeBaseThemeList then performs the deferred deletion unless
 * Globals.isThemeRoleBackError is set. Menu actions index the global list with the position passed
 * to onLongPress.
 */
package com.brivivia.homeaccess.ui.home.themes.timebased

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.FragmentThemesTimeBaseBinding
import com.brivivia.homeaccess.ui.home.themes.ThemeViewModelFactory
import com.brivivia.homeaccess.ui.home.themes.ThemesFragment
import com.brivivia.homeaccess.ui.home.themes.ThemesViewModel
import com.brivivia.homeaccess.ui.home.themes.addTheme.AddThemeActivity
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import com.brivivia.homeaccess.utils.checkTimeProgressDialog
import com.brivivia.homeaccess.utils.isMQTTNull
import com.brivivia.homeaccess.utils.isMQttConnected
import com.brivivia.homeaccess.utils.publishMessage
import com.brivivia.homeaccess.utils.setVibrateEffect
import com.brivivia.homeaccess.utils.isInternetConnected

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ThemesTimeBaseFragment : Fragment(),
    KodeinAware,
    TimeBaseThemeClickListener {
    /**
     * The factory below is also injected lazily through this Kodein instance, so it is first
     * resolved in onActivityCreated.
     */
    override val kodein by kodein()
    private lateinit var timeBaseBinding: FragmentThemesTimeBaseBinding
    private lateinit var viewModelThemes: ThemesViewModel
    private val factory: ThemeViewModelFactory by instance()
    /**
     * Set when deleting an active theme has to wait for the switch published by setUpTheme.
     * updateTimeBaseThemeList reads it to decide whether to delete, and the no-internet and
     * no-MQTT paths reset it to false so a later list update does not delete anything.
     */
    var isThemeRoleBack: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated with attachToRoot false; the fragment manager attaches the returned root view.
        timeBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.fragment_themes_time_base, container, false
        )
        // initViews writes into timeBaseBinding, so it has to run after the binding is assigned
        // above.
        initViews()
        // Every AddThemeActivity launch in this fragment passes "type" false; this one carries no
        // theme ID or other theme details.
        timeBaseBinding.btnAddTheme.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AddThemeActivity::class.java
                ).putExtra("type", false)
            )
        }
        return timeBaseBinding.root
    }

    private fun initViews() {

        timeBaseBinding.listener = this
        // A null list and an empty list both bind emptyList, so the layout never receives null.
        if (!Globals.timeBaseThemeList.isNullOrEmpty()) {
            timeBaseBinding.timeBaseThemeList = Globals.timeBaseThemeList
        } else {
            timeBaseBinding.timeBaseThemeList = emptyList()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // deleteTheme reads viewModelThemes, so it depends on this assignment having run first;
        // otherwise the lateinit access throws.
        viewModelThemes =
            ViewModelProvider(this, factory).get(ThemesViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs only when something has set isThemeChange. The flag is cleared straight
        // away, so later resumes skip the refresh until it is set again.
        if (Globals.isThemeChange) {
            // The cast requires this fragment to be hosted inside a ThemesFragment; any other
            // parent throws ClassCastException here.
            val fragment = parentFragment as ThemesFragment
            Globals.isThemeChange = false
            if (Globals.timeBaseThemeList.isNullOrEmpty().not()) {
                timeBaseBinding.timeBaseThemeList = Globals.timeBaseThemeList
                // With exactly one entry the parent's fbAddTheme is shown. With two or more
                // entries its visibility is left unchanged, and an empty or null list hides it.
                if (Globals.timeBaseThemeList!!.size == 1) {
                    fragment.themesBinding.fbAddTheme.visibility = View.VISIBLE
                }
            } else {
                timeBaseBinding.timeBaseThemeList = emptyList()
                fragment.themesBinding.fbAddTheme.visibility = View.GONE
            }
        }
    }

    //Theme Switch
    override fun onLongPress(view: View, position: Int) {
        // position is the adapter index, and every menu action uses it directly as an index into
        // Globals.timeBaseThemeList, which must be non-null and hold that index.
        showSwitchMenu(view, position)
    }

    // Long Press Theme Menu
    private fun showSwitchMenu(view: View, position: Int) {
        setVibrateEffect(requireContext())
        var wrapper: Context = ContextThemeWrapper(requireContext(), R.style.popupMenuStyle)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            wrapper = ContextThemeWrapper(requireContext(), R.style.popupMenuStyle)
        }

        // The menu is anchored to the pressed view; END gravity is applied only on API 23 and
        // above.
        val menu = PopupMenu(wrapper, view)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            menu.gravity = Gravity.END
        }
        try {
            // Uses reflection to find PopupMenu's private "mPopup" field and calls
            // setForceShowIcon(true) on that object's runtime class so item icons are shown. Any
            // exception is printed and the menu still appears, just without forced icons.
            val fields = menu.javaClass.declaredFields
            for (field in fields) {
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[menu]
                    try {
                        menuPopupHelper?.javaClass
                            ?.name?.let { name ->
                                Class.forName(name).getMethod(
                                    "setForceShowIcon",
                                    Boolean::class.javaPrimitiveType
                                )
                            }?.invoke(menuPopupHelper, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Stops after the first field named "mPopup".
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        menu.menuInflater.inflate(R.menu.theme_manu, menu.menu)
        menu.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {

                when (item.itemId) {
                    // Opens the editor in view mode (isEdit false) with the selected entry's id,
                    // title, start time and end time.
                    R.id.nav_theme_view -> {
                        startActivity(
                            Intent(
                                requireContext(),
                                AddThemeActivity::class.java
                            ).putExtra("type", false)
                                .putExtra("isEdit", false)
                                .putExtra("themeID", Globals.timeBaseThemeList!![position].id)
                                .putExtra("themeName", Globals.timeBaseThemeList!![position].title)
                                .putExtra(
                                    "startTime",
                                    Globals.timeBaseThemeList!![position].startTime
                                )
                                .putExtra(
                                    "endTime",
                                    Globals.timeBaseThemeList!![position].endTime
                                )
                        )
                    }

                    R.id.nav_theme_edit -> {
                        setUpEditTheme(position)
                    }
                    R.id.nav_theme_delete -> {
                        // The confirmation text depends on isActive. For an active theme the title
                        // is wrapped in quotes and spaces, so a title Night becomes "' Night '".
                        val alert = if (Globals.timeBaseThemeList!![position].isActive) {
                            resources.getString(
                                R.string.delete_active_theme_label,
                                "' " + Globals.timeBaseThemeList!![position].title + " '"
                            )
                        } else {
                            resources.getString(R.string.delete_device_label)
                        }
                        AlertDialog.Builder(requireContext())
                            .setTitle(resources.getString(R.string.confirm_delete))
                            .setMessage(alert)
                            .setCancelable(false)
                            .setNeutralButton(
                                resources.getString(R.string.cancel),
                                { dialogInterface: DialogInterface, i: Int ->
                                    dialogInterface.dismiss()
                                })
                            .apply {
                                // For an active theme, Yes marks a rollback and starts the theme
                                // switch, and deletion is deferred to updateTimeBaseThemeList. No
                                // deletes immediately without switching. An inactive theme gets a
                                // single Delete button that deletes directly.
                                if (Globals.timeBaseThemeList!![position].isActive) {
                                    setPositiveButton(
                                        resources.getString(R.string.yes),
                                        { dialogInterface: DialogInterface, i: Int ->
                                            dialogInterface.dismiss()
                                            isThemeRoleBack = true
                                            onThemeChange(position)
                                        })
                                        .setNegativeButton(
                                            resources.getString(R.string.no),
                                            { dialogInterface: DialogInterface, i: Int ->
                                                dialogInterface.dismiss()
                                                deleteTheme(position)
                                            })
                                } else {
                                    setPositiveButton(
                                        resources.getString(R.string.delete),
                                        { dialogInterface: DialogInterface, i: Int ->
                                            dialogInterface.dismiss()
                                            deleteTheme(position)
                                        })
                                }
                            }
                            .show()
                    }
                }
                // Returns true for every item, including ids not matched above, so each click
                // counts as handled.
                return true
            }
        })
        menu.show()
    }

    //Edit Theme
    internal fun setUpEditTheme(position: Int) {
        // An active theme is not opened for editing. The dialog's Delete button goes through the
        // same rollback path as the menu's delete option.
        if (Globals.timeBaseThemeList!![position].isActive) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.alert))
                .setMessage(getString(R.string.edit_create_new_theme))
                .setCancelable(false)
                .setNeutralButton(resources.getString(R.string.cancel), { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                })
                .setPositiveButton(
                    resources.getString(R.string.delete),
                    { dialogInterface: DialogInterface, i: Int ->
                        dialogInterface.dismiss()
                        isThemeRoleBack = true
                        onThemeChange(position)
                    })
                .show()
        } else {
            // An inactive theme opens the editor with isEdit true, prefilled with the entry's
            // current id, title and times.
            startActivity(
                Intent(
                    requireContext(),
                    AddThemeActivity::class.java
                ).putExtra("type", false)
                    .putExtra("isEdit", true)
                    .putExtra("themeID", Globals.timeBaseThemeList!![position].id)
                    .putExtra("themeName", Globals.timeBaseThemeList!![position].title)
                    .putExtra("startTime", Globals.timeBaseThemeList!![position].startTime)
                    .putExtra("endTime", Globals.timeBaseThemeList!![position].endTime)
            )
        }
    }

    //Theme Delete
    internal fun deleteTheme(position: Int) {
        lifecycleScope.launch {
            try {
                showProgressDialog(requireContext())
                // The user, home and hub IDs come from int preferences keyed by string resources;
                // the theme id is read from the global list at position.
                viewModelThemes.removeTheme(
                    getIntPreferences(requireContext(), requireContext().getString(R.string.spUser_id)),
                    getIntPreferences(requireContext(), requireContext().getString(R.string.spHomeID)),
                    getIntPreferences(requireContext(), requireContext().getString(R.string.spHubID)),
                    Globals.timeBaseThemeList!![position].id
                )
                hideProgressDialog()

                // The entry is removed locally only after removeTheme returns without throwing.
                // Setting isThemeChange and calling onResume reuses the refresh logic, which also
                // updates the parent's add button.
                Globals.timeBaseThemeList!!.removeAt(position)
                Globals.isThemeChange = true
                onResume()

            } catch (e: ApiExceptions) {
                hideProgressDialog()
                // The ApiExceptions message is compared as a string. "-80" and "-81" both remove
                // the entry and rebind the list, without setting isThemeChange or touching the
                // parent's button. Any other code is turned into snackbar text by errorsResponse.
                when (e.message.toString()) {
                    "-80" -> {
                        Globals.timeBaseThemeList!!.removeAt(position)
                        timeBaseBinding.timeBaseThemeList = Globals.timeBaseThemeList
                    }
                    "-81" -> {
                        Globals.timeBaseThemeList!!.removeAt(position)
                        timeBaseBinding.timeBaseThemeList = Globals.timeBaseThemeList
                    }
                    else -> {
                        snackBar(
                            timeBaseBinding.btnAddTheme,
                            errorsResponse(e.message.toString())
                        )
                        hideProgressDialog()
                    }
                }
            } catch (e: Exception) {
                // For any other exception the text comes from handelExceptions, and the list is
                // left unchanged.
                snackBar(timeBaseBinding.btnAddTheme, handelExceptions(e))
                hideProgressDialog()
            }
        }
    }

    fun updateTimeBaseThemeList(position: Int) {
        // The list is rebound from the global list whether or not a deletion follows.
        timeBaseBinding.timeBaseThemeList = Globals.timeBaseThemeList
        // The flag is cleared before deleteTheme runs, so a single rollback request starts at most
        // one deletion. If the rollback reported an error, no deletion happens and the flag is
        // cleared.
        if (isThemeRoleBack && !Globals.isThemeRoleBackError) {
            isThemeRoleBack = false
            deleteTheme(position)
        } else {
            isThemeRoleBack = false
        }
    }

    internal fun onThemeChange(position: Int) {
        setVibrateEffect(requireContext())
        // Without internet, isThemeRoleBack is reset so a later updateTimeBaseThemeList does not
        // delete the theme.
        if (isInternetConnected(requireContext())) {
            setUpTheme(position)
        } else {
            isThemeRoleBack = false
            snackBar(
                timeBaseBinding.rvTimeBase,
                requireContext().resources.getString(R.string.no_internet)
            )
        }
    }

    private fun setUpTheme(position: Int) {

        // Message type 6
        val mByte = ByteArray(6)
        mByte[0] = 6.toByte()

        // Theme ID, low byte first
        val id = Globals.timeBaseThemeList!![position].id
        // Shifting and toByte keep the low 8 bits of each step. For example, id 300 (0x12C) gives
        // bytes 44, 1, 0, 0, so the full message is [6, 44, 1, 0, 0, 0].
        mByte[1] = id.toByte()
        mByte[2] = (id shr 8).toByte()
        mByte[3] = (id shr 16).toByte()
        mByte[4] = (id shr 24).toByte()
        // Mode byte
        mByte[5] = 0.toByte()

        // Publishes only when an MQTT client exists and is connected, passing the hub ID from
        // preferences converted to a string.
        if (!isMQTTNull() && isMQttConnected()) {
            showProgressDialog(requireContext())
            publishMessage(
                requireContext(),
                mByte,
                getIntPreferences(requireContext(), requireContext().getString(R.string.spHubID)).toString(),
                true
            )
            // Cleared after publishing so an error left from an earlier switch does not stop
            // updateTimeBaseThemeList from running the deferred deletion.
            Globals.isThemeRoleBackError = false
            checkTimeProgressDialog(requireContext())
        } else {
            isThemeRoleBack = false
            snackBar(
                timeBaseBinding.rvTimeBase,
                requireContext().getString(R.string.some_thing_went_wrong)
            )
        }


    }
}
