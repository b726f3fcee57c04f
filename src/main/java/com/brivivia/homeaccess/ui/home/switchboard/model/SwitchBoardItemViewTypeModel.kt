/*
 * Pairs a mutable integer view type with an untyped, nullable data payload.
 */
package com.brivivia.homeaccess.ui.home.switchboard.model

data class SwitchBoardItemViewTypeModel (
    var viewType: Int,
    var data: Any?
)
