/*
 * Wraps two user-activity calls of Apis in apiRequest and returns parsed responses. Activities are
 * fetched per user from a paging offset.
 */
package com.brivivia.homeaccess.data.repositories

import com.brivivia.homeaccess.data.network.SafeApiRequest
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.GetUserActivitiesResponse
import com.brivivia.homeaccess.data.network.rest.Apis

class GetUserActivitiesRepository(
        private val apis: Apis
) : SafeApiRequest(){

    suspend fun getUserActivities(user_id:Int,offset:Int) : GetUserActivitiesResponse {
        return apiRequest { apis.getUserActivities(user_id,offset) }
    }
    suspend fun deleteNotification(user_id:Int?,activitiesId:ArrayList<String>) : GeneralResponse{
        // The id list is sent in its toString form, a bracketed, comma-separated string such as
        // [3, 7].
        return apiRequest { apis.deleteNotification(user_id,activitiesId.toString()) }
    }
}
