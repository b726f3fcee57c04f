/*
 * Declares callbacks for a notification delete and for raising or lowering a notification count.
 */
package com.brivivia.homeaccess.ui.notifications

interface INotificationClickListener {

    fun onNotificationDelete()
    fun onHandelNotificationCount(isAdd: Boolean)
}
