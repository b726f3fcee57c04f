/*
 * One row of the notification list; the adapter changes isChecked to track the row's selection.
 */
package com.brivivia.homeaccess.ui.notifications

import com.brivivia.homeaccess.data.network.responses.ActivityModel

data class NotificationModel(
    val date: String?,
    var createdDateTime: String?,
    val notifications: ActivityModel?,
    val isDateShown: Boolean,
    var isChecked: Boolean,
)
