/*
 * Callback a popup menu uses to report a resource's favourite switch change.
 */
package com.brivivia.homeaccess.ui.popupMenu.interfaces

import android.view.View
import com.brivivia.homeaccess.ui.popupMenu.ResourceInfoForPopUp

interface PopUpMenuClickListener {
    fun popUpOnChangeFavoriteSwitchStatus(view: View, resourcesInfo: ResourceInfoForPopUp)
}
