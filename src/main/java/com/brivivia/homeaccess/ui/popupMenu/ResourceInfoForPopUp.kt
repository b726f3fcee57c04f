package com.brivivia.homeaccess.ui.popupMenu

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The switch a pop-up menu was opened for, handed to the menu's screens (the info sheet reads it
 * from its arguments).
 */
@Parcelize
data class ResourceInfoForPopUp(
    val spaceId: Int,
    val deviceId: Int,
    val title: String,
    val id: Int,
    val isFavorite: Boolean,
    val accId: Int,
    val type: Int,
    val status: Int,
    val watt: Int
) : Parcelable
