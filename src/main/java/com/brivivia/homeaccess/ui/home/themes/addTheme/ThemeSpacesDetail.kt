/*
 * Pairs a space with its resources, plus the open and selected flags that AddThemeRoomAdapter
 * edits.
 */
package com.brivivia.homeaccess.ui.home.themes.addTheme

import com.brivivia.homeaccess.data.network.responses.SpaceInfo
import java.util.ArrayList

data class ThemeSpacesDetail(
    var spaceInfo: SpaceInfo,
    var resourcesInfo: ArrayList<ThemeResourcesInfo>,
    var isVisible: Boolean,
    var isChecked: Boolean
)
