package com.brivivia.homeaccess.data.network.responses

/**
 * One page (up to 20) of the user's activity log.
 */
data class GetUserActivitiesResponse(
    val response: UserActivities,
    val status: Boolean
)

data class UserActivities(
    val activity: List<ActivityModel>
)
