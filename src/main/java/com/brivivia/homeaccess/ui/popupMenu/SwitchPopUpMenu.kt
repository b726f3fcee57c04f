/*
 * Shows popup menus for switches, devices and rooms, and sends switch on/off commands.
 * changeSwitchStatus checks the internet link and the device's connection, builds a 13-byte
 * command and hands it to publishMessage, addressed by the hub id or by the device id depending on
 * the stored application mode. showSwitchMenu sends each menu choice to a listener, to the rules,
 * timer or accessory-editing activity, or to an info dialog. The lookups and setFavoriteSwitchList
 * read and change the shared Globals.spacesDetailList, and setFavoriteSwitchList also changes
 * Globals.favoriteSwitchesList, so both lists must be loaded before these functions run.
 */
package com.brivivia.homeaccess.ui.popupMenu

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.DeviceInfo
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.ui.home.switchboard.rules.RulesActivity
import com.brivivia.homeaccess.ui.home.switchboard.switchTimer.SwitchTimerActivity
import com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuClickListener
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuDeviceListener
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.connectMqtt
import com.brivivia.homeaccess.utils.isMQTTNull
import com.brivivia.homeaccess.utils.publishMessage
import com.brivivia.homeaccess.utils.setVibrateEffect
import com.brivivia.homeaccess.utils.isInternetConnected
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.snackBar

/**
 * Checks run in order: vibrate, internet, then device connection; each failed check shows its own
 * snackbar and publishes nothing. Any exception, including one from connecting or publishing, is
 * caught and only printed, so the caller never learns that sending failed.
 */
fun Context.changeSwitchStatus(view: View, deviceID: Int,
                               isConnected: Boolean, accId: Int, status: Int){
    try{
        setVibrateEffect(this)
        if (isInternetConnected()){
            if (isConnected){
                // The client is connected on demand only when isMQTTNull reports true, right
                // before the first publish needs it.
                if (isMQTTNull()) {
                    connectMqtt(this)
                }
                // Command packet: header, device id (little-endian), accessory id and status
                val payload = ByteArray(13)
                // Example: deviceID 0x01020304 puts 0x04, 0x03, 0x02 and 0x01 into bytes 2 to 5.
                // Bytes 6 to 9 and 11 are left zero. accId and status keep only their low 8 bits,
                // so 300 is sent as 44.
                payload[0] = (13).toByte()
                payload[1] = (14).toByte()
                payload[5] = (deviceID shr 24).toByte()
                payload[4] = (deviceID shr 16).toByte()
                payload[3] = (deviceID shr 8).toByte()
                payload[2] = deviceID.toByte()
                payload[10] = accId.toByte()
                payload[12] = status.toByte()

                // In online mode the message is addressed by the hub id stored as an int
                // preference; in any other mode it is addressed by the device id itself, both
                // turned into decimal strings.
                if (getStringPreferences(getString(R.string.application_mode)) == resources.getString(R.string.online)){
                    view.context.publishMessage(payload, getIntPreferences(getString(R.string.spHubID)).toString(), false)
                }else{
                    view.context.publishMessage(payload, deviceID.toString(), false)
                }
            }else{
                view.snackBar(getString(R.string.device_not_connect))
            }
        }else{
            view.snackBar(getString(R.string.no_internet))
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * The extension and this wrapper would compile to the same JVM signature (Context first), so the
 * JvmName keeps them apart and gives Java callers a plain static form.
 */
@JvmName("changeSwitchStatusIn")
fun changeSwitchStatus(context: Context, view: View, deviceID: Int, isConnected: Boolean, accId: Int, status: Int) =
    context.changeSwitchStatus(view, deviceID, isConnected, accId, status)

/**
 * spaceId is used as a list index, not matched against a space's id. The devices are scanned in
 * order, and the first device owning the resource wins. A missing resource throws at the !!, and a
 * bad index throws IndexOutOfBounds.
 */
fun getDeviceID(resourcesID: Int, spaceId: Int): DeviceInfo {
    var deviceInfo: DeviceInfo? = null
    for (device in Globals.spacesDetailList!![spaceId].switchDevicesDetails) {
        if (deviceInfo != null) break
        for (resource in device.resourcesInfo) {
            if (resource.id == resourcesID) {
                deviceInfo = device.deviceInfo
                break
            }
        }
    }
    return deviceInfo!!
}

/**
 * Runs the same lookup as getDeviceID: spacePosition is an index into Globals.spacesDetailList,
 * and the call throws when no device in that space owns the resource.
 */
fun getDeviceIdFromResource(resourcesID: Int, spacePosition: Int): DeviceInfo {
    var deviceInfo: DeviceInfo? = null

    for (device in Globals.spacesDetailList!![spacePosition].switchDevicesDetails) {
        if (deviceInfo != null) break
        for (resource in device.resourcesInfo) {
            if (resource.id == resourcesID) {
                deviceInfo = device.deviceInfo
                break
            }
        }
    }
    return deviceInfo!!
}

/**
 * The receiver starts activities and themes the popup. The separate context argument is the
 * Fragment or Activity that gets item callbacks and hosts the info dialog.
 */
fun Context.showSwitchMenu(context: Any?, view: View, resourcesInfo: ResourceInfoForPopUp) {
    /*  context - pass object like Fragment, Activity (subclass of support activity)*/
    val contextThemeWrapper: Context = ContextThemeWrapper(this, R.style.popupMenuStyle)
    val cWrapper: Context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        ContextThemeWrapper(this, R.style.popupMenuStyle)
    } else {
        contextThemeWrapper
    }

    val popup = PopupMenu(cWrapper, view)

    // For show icon on popup menu
    try {
        // PopupMenu hides item icons by default. Reflection reaches its private mPopup helper and
        // calls setForceShowIcon(true). If the field or method isn't there, the exception is
        // printed and the menu still opens without icons.
        val fields = popup.javaClass.declaredFields
        for (field in fields) {
            if ("mPopup" == field.name) {
                field.isAccessible = true
                val menuPopupHelper = field[popup]
                if (menuPopupHelper != null) {
                    val classPopupHelper = Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon",
                            Boolean::class.javaPrimitiveType
                    )
                    setForceIcons.invoke(menuPopupHelper, true)
                }
                break
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // isFavorite picks which of two menu resources is inflated, so the menu matches the switch's
    // current favorite state.
    if(resourcesInfo.isFavorite) popup.menuInflater.inflate(R.menu.switches_fav_menu, popup.menu)
    else popup.menuInflater.inflate(R.menu.switches_unfav_menu, popup.menu)
    popup.setOnMenuItemClickListener { item: MenuItem ->
        when (item.itemId) {
            // The cast isn't guarded: if context doesn't implement PopUpMenuClickListener, a
            // ClassCastException escapes from the click handler.
            R.id.nav_fav -> {
                (context as PopUpMenuClickListener).popUpOnChangeFavoriteSwitchStatus(view, resourcesInfo)
            }
            R.id.nav_rule ->{
                // The rules and timer screens get the same four extras, keyed by space id, device
                // id, switch id and title rather than by list positions.
                startActivity(Intent(this, RulesActivity::class.java)
                    .putExtra("spaceId", resourcesInfo.spaceId)
                    .putExtra("deviceId", resourcesInfo.deviceId)
                    .putExtra("switchId", resourcesInfo.id)
                    .putExtra("switchTitle", resourcesInfo.title))
            }
            R.id.nav_timer ->{
                startActivity(Intent(this, SwitchTimerActivity::class.java)
                        .putExtra("spaceId", resourcesInfo.spaceId)
                        .putExtra("deviceId", resourcesInfo.deviceId)
                        .putExtra("switchId", resourcesInfo.id)
                        .putExtra("switchTitle", resourcesInfo.title))
            }
            // The switch data travels as a Parcelable under "bundleSwitch". If context is neither
            // a Fragment nor an AppCompatActivity, the dialog is built but never shown.
            R.id.nav_info ->{
                val bottomSheetFavFragment = SwitchInfoDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("bundleSwitch", resourcesInfo)
                bottomSheetFavFragment.arguments = bundle
                if (context is Fragment)
                    bottomSheetFavFragment.show(context.requireFragmentManager(), "")
                else if(context is AppCompatActivity){
                    bottomSheetFavFragment.show(context.supportFragmentManager, "")
                }
            }
            // The editing screen takes list positions, so ids are turned into indexes here. Any
            // level that isn't found stays 0. For example, a space found at index 2 with an
            // unknown device opens position 2, device 0, resource 0.
            R.id.nav_edit ->{
                var spPos = 0
                var devPos = 0
                var resPos = 0
                for (spacePosition in 0  until Globals.spacesDetailList!!.size) {
                    val spacesDetails = Globals.spacesDetailList!![spacePosition]
                    if (spacesDetails.spaceInfo.id == resourcesInfo.spaceId) {
                        spPos = spacePosition
                        for (devicePosition in 0 until spacesDetails.switchDevicesDetails.size) {
                            val deviceDetail = spacesDetails.switchDevicesDetails[devicePosition]
                            if (deviceDetail.deviceInfo.id == resourcesInfo.deviceId) {
                                devPos = devicePosition
                                for (resourcePosition in 0 until deviceDetail.resourcesInfo.size) {
                                    if (deviceDetail.resourcesInfo[resourcePosition].id == resourcesInfo.id) {
                                        resPos = resourcePosition
                                        break
                                    }
                                }
                                break
                            }
                        }
                        break
                    }
                }
                startActivity(Intent(this, DeviceAccessoriesActivity::class.java)
                    .putExtra("spacePosition", spPos)
                    .putExtra("devicePosition", devPos)
                    .putExtra("resourcePosition", resPos))
            }
        }
        // Every choice, including an unhandled item id, reports the click as consumed.
        true
    }
    popup.show()
}

@JvmName("showSwitchMenuIn")
fun showSwitchMenu(context: Context, popUpMenuClickListener: Any?, anchor: View, itemResourceInfo: ResourceInfoForPopUp) =
    context.showSwitchMenu(popUpMenuClickListener, anchor, itemResourceInfo)

//param for real-time add fav icon
fun setFavoriteSwitchList(spaceId: Int, deviceId: Int, resourceId:Int, isFavorite: Boolean){
    // isFavorite is the switch's current state: true un-favorites it, and false makes it a
    // favorite. Each level stops at the first id match. If no space, device or resource matches,
    // neither list changes.
    for (spaceIndex in 0 until Globals.spacesDetailList!!.size) {
        if (Globals.spacesDetailList!![spaceIndex].spaceInfo.id == spaceId) {
            for (i in 0 until Globals.spacesDetailList!![spaceIndex].switchDevicesDetails.size) {
                if (Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].deviceInfo.id == deviceId) {
                    //Set favorite switch
                    for (j in 0 until Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].resourcesInfo.size) {
                        if (Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].resourcesInfo[j].id == resourceId) {
                            if (isFavorite) {
                                Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].resourcesInfo[j].isFavorite = false
                                // The function returns right after the removal, so forEach never
                                // resumes over the changed list. If the switch isn't in
                                // favoriteSwitchesList, only its flag is cleared. A null
                                // favoriteSwitchesList throws here.
                                Globals.favoriteSwitchesList!!.forEach {
                                    if (Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].resourcesInfo[j].id == it.resourcesInfo.id) {
                                        Globals.favoriteSwitchesList!!.remove(it)
                                        return
                                    }
                                }
                            } else {
                                Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].resourcesInfo[j].isFavorite = true
                                // The safe call means a null favoriteSwitchesList still gets the
                                // flag set, but nothing is added.
                                Globals.favoriteSwitchesList?.add(
                                    FavoriteSwitchesModel(
                                        spaceId, Globals.spacesDetailList!![spaceIndex].spaceInfo.title,
                                        deviceId, Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].deviceInfo.isConnected,
                                        Globals.spacesDetailList!![spaceIndex].switchDevicesDetails[i].resourcesInfo[j]
                                    )
                                )
                            }
                            break
                        }
                    }
                    break
                }
            }
            break
        }
    }
}

/**
 * A device's menu in home setup and in the device list: its one item removes the device or sensor
 * through the listener.
 */
fun showDeviceMenu(context: Context, listener: PopUpMenuDeviceListener, view: View, spacePosition: Int,
                   position: Int, devicePosition: Int, isSensor: Boolean) {
    val popup = PopupMenu(ContextThemeWrapper(context, R.style.popupMenuStyle), view)
    // The one item has no id, so the click handler doesn't check which item was chosen.
    popup.menu.add(context.getString(R.string.delete))
    popup.setOnMenuItemClickListener {
        // Asked first, as the app asks before its other deletes; Cancel sends nothing.
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.confirm_delete))
            .setMessage(context.getString(R.string.delete_device_label))
            .setNeutralButton(context.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(context.getString(R.string.delete)) { dialog, _ ->
                dialog.dismiss()
                // The three positions and isSensor pass through unchanged; the listener does the
                // removal itself.
                listener.popUpOnDeleteDevice(spacePosition, position, devicePosition, isSensor)
            }
            .show()
        true
    }
    popup.show()
}

/**
 * A room's menu in home setup: its one item deletes the room through the listener.
 */
fun showRoomMenu(context: Context, listener: PopUpMenuDeviceListener, view: View, position: Int) {
    val popup = PopupMenu(ContextThemeWrapper(context, R.style.popupMenuStyle), view)
    popup.menu.add(context.getString(R.string.delete))
    // Unlike the device menu, a room is deleted as soon as the item is tapped, with no
    // confirmation dialog.
    popup.setOnMenuItemClickListener {
        listener.popUpOnDeleteRoom(position)
        true
    }
    popup.show()
}
