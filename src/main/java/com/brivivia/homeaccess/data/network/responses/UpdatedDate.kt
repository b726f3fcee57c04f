/*
 * Pairs a nullable date string with a list of switch data entries.
 */
package com.brivivia.homeaccess.data.network.responses

import java.util.ArrayList

data class UpdatedDate(val updatedDate: String?,val switchData: ArrayList<SwitchInfoData>) {
}
