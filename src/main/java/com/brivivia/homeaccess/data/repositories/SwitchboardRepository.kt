/*
 * Forwards switchboard operations to the Apis client, one call per method: marking a switch as
 * favourite, reading switch info, and adding, listing and removing timers and rules. Each method
 * passes its arguments to the Apis method of the same name in the same order. It runs that call
 * inside apiRequest, inherited from SafeApiRequest, and returns the result as the declared
 * response type. The class holds no state beyond the injected apis, so its methods need no
 * particular call order.
 */
package com.brivivia.homeaccess.data.repositories

import com.brivivia.homeaccess.data.network.SafeApiRequest
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.SwitchInfoResponse
import com.brivivia.homeaccess.data.network.responses.SwitchRulesResponse
import com.brivivia.homeaccess.data.network.responses.SwitchboardResponse
import com.brivivia.homeaccess.data.network.rest.Apis

/**
 * Callers must supply the full user, site, hub, space and device id path on every call; nothing is
 * cached between calls.
 */
class SwitchboardRepository(private val apis: Apis) : SafeApiRequest() {

    /**
     * This is a suspend function, so it must be called from a coroutine. isFavorite is an Int and
     * is forwarded unchanged, with no range check here.
     */
    suspend fun setFavSwitch(user_id: Int,
                             site_id: Int,
                             hub_id: Int,
                             space_id: Int,
                             deviceID: Int,
                             resourceId: Int, isFavorite: Int): GeneralResponse =
        apiRequest {
            // Almost every argument is an Int, so a swapped pair would still compile; the order
            // here must match the Apis signature.
            apis.setFavSwitch(user_id, site_id,hub_id, space_id, deviceID, resourceId, isFavorite)
        }

    suspend fun getSwitchInfo(user_id: Int,
                                site_id: Int,
                                hub_id: Int,
                                space_id: Int,
                                deviceID: Int,
                                resourceId: Int
    ) : SwitchInfoResponse = apiRequest {
        apis.getSwitchInfo(user_id, site_id,hub_id, space_id, deviceID, resourceId)
    }

    /**
     * The start time, end time and target value arrive as strings and are not parsed or validated
     * here. switchName comes last in both this method and the Apis call.
     */
    suspend fun addTimer(start_time:String,
        end_time:String,
        target_resource_id:Int,
        target_resource_value:String,
        user_id:Int,
                        site_id:Int,
                        hub_id:Int,
                        space_id:Int,
                        device_id:Int,
                        switchName: String
        ): GeneralResponse = apiRequest {
        apis.addTimer(start_time, end_time, target_resource_id, target_resource_value, user_id, site_id, hub_id, space_id, device_id,switchName)
    }

    /**
     * Timers are read back as a SwitchboardResponse rather than a timer-specific type.
     */
    suspend fun getTimers(user_id: Int,
    site_id: Int,
    hub_id: Int,
    space_id: Int,
    device_id: Int,
    resource_id:Int
    ) : SwitchboardResponse = apiRequest {
        apis.getTimers(user_id, site_id, hub_id, space_id, device_id,resource_id)
    }

    /**
     * timer_id selects the timer to delete; it follows the same id path that getTimers takes.
     */
    suspend fun removeTimer(user_id: Int,
                            site_id: Int,
                            hub_id: Int,
                            space_id: Int,
                            device_id: Int,
                            resource_id: Int,
                            timer_id: Int) : GeneralResponse = apiRequest {
        apis.removeTimer(user_id, site_id, hub_id, space_id, device_id,resource_id,timer_id)
    }

    /**
     * Besides the id path, a rule needs a title, the target resource, the sensor, on and off
     * values, an if_greater flag and sensor_acc_id. All of these are forwarded unchecked.
     */
    suspend fun addRule(      title:String,
                              target_resource_id:Int,
                              sensor_id:Int,
                              on_value:Int,
                             off_value:Int,
                              if_greater:Int,
                                user_id:Int,
                                site_id:Int,
                                hub_id:Int,
                                space_id:Int,
                                device_id:Int,
                                sensor_acc_id:Int) : GeneralResponse  = apiRequest {
        apis.addRule(title,target_resource_id,sensor_id,on_value,off_value,if_greater,user_id,site_id,hub_id,space_id,device_id,sensor_acc_id)
    }

    /**
     * Unlike the other methods, getRules takes resource_id first, and forwards it first to
     * apis.getRules.
     */
    suspend fun getRules(resource_id: Int,
                   user_id: Int,
                   site_id: Int,
                   hub_id: Int,
                   space_id: Int,
                   device_id: Int) : SwitchRulesResponse  = apiRequest {
        apis.getRules(resource_id,user_id,site_id,hub_id,space_id,device_id)
    }

    /**
     * removeRule puts resource_id after device_id again, so arguments copied from a getRules call
     * must be reordered.
     */
    suspend fun removeRule(         user_id: Int,
                                    site_id: Int,
                                    hub_id: Int,
                                    space_id: Int,
                                    device_id: Int,
                                    resource_id: Int,
                                    rule_id:Int) : GeneralResponse = apiRequest {
        apis.removeRule(user_id, site_id, hub_id, space_id, device_id,resource_id,rule_id)
    }
}
