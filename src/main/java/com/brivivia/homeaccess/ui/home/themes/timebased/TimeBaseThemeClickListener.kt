/*
 * Callback through which the time-based theme list reports long presses by position.
 */
package com.brivivia.homeaccess.ui.home.themes.timebased

import android.view.View

interface TimeBaseThemeClickListener {
    fun onLongPress(view: View, position: Int)
}
