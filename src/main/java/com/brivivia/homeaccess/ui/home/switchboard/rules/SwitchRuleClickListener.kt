/*
 * Reports which switch rule the user asked to delete from the list.
 */
package com.brivivia.homeaccess.ui.home.switchboard.rules

import com.brivivia.homeaccess.data.network.responses.SwitchRules

interface SwitchRuleClickListener {
    fun onItemDeleteListener(model: SwitchRules)
}
