/*
 * Callback that the manual-theme list uses to report a tap or long press on a row, by position.
 */
package com.brivivia.homeaccess.ui.home.themes.manual

import android.view.View

interface ManualThemeItemClickLister {
    fun onItemClick(position: Int)
    fun onItemLongPress(view: View, position: Int)
}
