/*
 * Declares the server's form-posting API for Retrofit. Each suspend method is one POST to a path
 * relative to the base URL, and its arguments are sent as url-encoded form fields named by @Field.
 * The companion invoke builds the OkHttp client and the Retrofit instance, then returns the
 * generated implementation. Each method returns a Retrofit Response, so an HTTP error status
 * arrives as a result with isSuccessful false and a null body, while connection failures still
 * throw from the suspend call. Retrofit leaves any null argument out of the form body, so nullable
 * ids are simply omitted when null.
 */
package com.brivivia.homeaccess.data.network.rest

import android.os.Build
import com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor
import com.brivivia.homeaccess.utils.serverAddress
import com.brivivia.homeaccess.data.network.responses.AddDeviceResponse
import com.brivivia.homeaccess.data.network.responses.ChangePasswordResponse
import com.brivivia.homeaccess.data.network.responses.DeleteDeviceResponse
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.GetUserActivitiesResponse
import com.brivivia.homeaccess.data.network.responses.LoginResponse
import com.brivivia.homeaccess.data.network.responses.SwitchInfoResponse
import com.brivivia.homeaccess.data.network.responses.SwitchRulesResponse
import com.brivivia.homeaccess.data.network.responses.SwitchboardResponse
import com.brivivia.homeaccess.data.network.responses.ThemeResponse
import com.brivivia.homeaccess.data.network.responses.UnRegisterDevicesResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Apis {

    /**
     * Sends email and password with a device_name built as manufacturer, a space, then model; for
     * a phone reporting manufacturer A and model B the field is "A B". Kotlin fills this default
     * where the method is called, so the field is always sent unless a caller passes its own
     * value.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun userLogin(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("device_name") deviceName: String = Build.MANUFACTURER + " " + Build.MODEL
    ): Response<LoginResponse>

    /**
     * Posts a password_hash field instead of a plain password. It returns the same LoginResponse
     * type as userLogin, so both results can go through the same handling code.
     */
    @FormUrlEncoded
    @POST("splash")
    suspend fun splash(
        @Field("email") email: String?,
        @Field("password_hash") password_hash: String?
    ): Response<LoginResponse>

    /**
     * Answers with the generic GeneralResponse, not a LoginResponse, so a successful signup yields
     * no login data from this call.
     */
    @FormUrlEncoded
    @POST("signup")
    suspend fun userSignUp(
        @Field("first_name") fName: String?,
        @Field("last_name") lName: String?,
        @Field("phone") phone: String?,
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Response<GeneralResponse>

    /**
     * The method name differs from the server path: it posts to addSite with the owner's user_id,
     * title and description.
     */
    @FormUrlEncoded
    @POST("addSite")
    suspend fun addHomeName(
        @Field("user_id") userID: Int?,
        @Field("title") title: String?,
        @Field("description") description: String?
    ): Response<GeneralResponse>

    /**
     * The phone number goes out under phone_number here, while userSignUp sends it as phone.
     * hub_id is sent as well and is dropped when null.
     */
    @FormUrlEncoded
    @POST("editUserProfile")
    suspend fun updateProfile(
        @Field("user_id") user_id: Int?,
        @Field("first_name") fName: String?,
        @Field("last_name") lName: String?,
        @Field("phone_number") phone: String?,
        @Field("hub_id") hubId: Int?
    ): Response<GeneralResponse>

    /**
     * The image travels as a string field named imageCode inside the url-encoded form, not as a
     * multipart part. The whole string is therefore url-encoded into the body and counts against
     * the 60-second write timeout.
     */
    @FormUrlEncoded
    @POST("editUserImage")
    suspend fun uploadImage(
        @Field("user_id") user_id: Int?,
        @Field("imageCode") imageCode: String?,
        @Field("hub_id") hubId: Int?
    ): Response<GeneralResponse>

    /**
     * Posts to addSpace, so a room is created as a space under both a site_id and a hub_id.
     */
    @FormUrlEncoded
    @POST("addSpace")
    suspend fun addRoom(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteID: Int?,
        @Field("hub_id") hubID: Int?,
        @Field("title") title: String?,
        @Field("description") description: String?
    ): Response<GeneralResponse>

    /**
     * Uses the field names new_title and new_description, unlike addHomeName, which sends title
     * and description.
     */
    @FormUrlEncoded
    @POST("editSite")
    suspend fun updateHomeName(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteID: Int?,
        @Field("new_title") title: String?,
        @Field("new_description") description: String?
    ): Response<GeneralResponse>

    /**
     * Identifies the space by user, site, hub and space ids. Unlike updateHomeName, it sends the
     * replacement text under plain title and description.
     */
    @FormUrlEncoded
    @POST("updateSpace")
    suspend fun upDateRoom(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteID: Int?,
        @Field("hub_id") hubID: Int?,
        @Field("space_id") spaceID: Int?,
        @Field("title") title: String?,
        @Field("description") description: String?
    ): Response<GeneralResponse>

    /**
     * Parses the reply as ChangePasswordResponse rather than GeneralResponse. Both password values
     * go into the form body as given.
     */
    @FormUrlEncoded
    @POST("changePassword")
    suspend fun changePassword(
        @Field("user_id") user_id: Int?,
        @Field("current_password") currentPassword: String?,
        @Field("new_password") newPassword: String?,
        @Field("hub_id") hubId: Int?
    ): Response<ChangePasswordResponse>

    /**
     * offset is passed through unchanged; a null offset is left out of the form.
     */
    @FormUrlEncoded
    @POST("getUserActivities")
    suspend fun getUserActivities(
        @Field("user_id") user_id: Int?,
        @Field("offset") offset: Int?
    ): Response<GetUserActivitiesResponse>

    /**
     * Sends the code under the camel-case field deviceCode, not qr_code as registerDevice does,
     * and parses the reply as UnRegisterDevicesResponse.
     */
    @FormUrlEncoded
    @POST("checkDeviceDetails")
    suspend fun checkDeviceDetails(
        @Field("user_id") user_id: Int?,
        @Field("deviceCode") devicesCode: String?
    ): Response<UnRegisterDevicesResponse>

    /**
     * siteId is a non-null Int here, so site_id is always in the body, while the other ids vanish
     * when null. The reply is parsed as AddDeviceResponse.
     */
    @FormUrlEncoded
    @POST("registerDevice")
    suspend fun registerDevice(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteId: Int,
        @Field("hub_id") hubId: Int?,
        @Field("space_id") space_id: Int?,
        @Field("title") title: String?,
        @Field("qr_code") qrCode: String?,
        @Field("description") description: String?
    ): Response<AddDeviceResponse>

    /**
     * is_sensor is a Boolean, which Retrofit writes as the text true or false; a null isSensor
     * leaves the field out.
     */
    @FormUrlEncoded
    @POST("unregisterDevice")
    suspend fun unregisterDevice(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteId: Int,
        @Field("hub_id") hubId: Int?,
        @Field("space_id") spaceID: Int?,
        @Field("device_id") deviceID: Int?,
        @Field("is_sensor") isSensor: Boolean?
    ): Response<DeleteDeviceResponse>

    /**
     * activities_id is a String rather than an Int, so its textual form is chosen entirely by the
     * caller.
     */
    @FormUrlEncoded
    @POST("deleteNotification")
    suspend fun deleteNotification(
        @Field("user_id") user_id: Int?,
        @Field("activities_id") activitiesId: String?
    ): Response<GeneralResponse>

    /**
     * Deletes by the full user, site, hub and space chain; any null id is omitted rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("deleteRoom")
    suspend fun deleteRoom(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteID: Int?,
        @Field("hub_id") hubID: Int?,
        @Field("space_id") spaceID: Int?
    ): Response<GeneralResponse>

    /**
     * Sends the replacement title, description and space under new_-prefixed fields next to the
     * current space_id. Any null replacement is omitted from the body.
     */
    @FormUrlEncoded
    @POST("updateDevice")
    suspend fun updateDevice(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteId: Int,
        @Field("hub_id") hubId: Int?,
        @Field("space_id") spaceID: Int?,
        @Field("device_id") deviceID: Int?,
        @Field("new_title") title: String?,
        @Field("new_description") description: String?,
        @Field("new_space_id") newSpaceID: Int?
    ): Response<GeneralResponse>

    /**
     * Addresses one resource by the full chain of user, site, hub, space, device and resource ids,
     * the same chain used by updateSwitchDetail and setFavSwitch.
     */
    @FormUrlEncoded
    @POST("getSwitchInfo")
    suspend fun getSwitchInfo(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteId: Int,
        @Field("hub_id") hubId: Int?,
        @Field("space_id") spaceID: Int?,
        @Field("device_id") deviceID: Int?,
        @Field("resource_id") resourceID: Int?
    ): Response<SwitchInfoResponse>

    /**
     * The watt value and appliance type are sent as integers under new_watt and
     * new_appliance_type, next to the new_title text.
     */
    @FormUrlEncoded
    @POST("updateSwitchDetail")
    suspend fun updateSwitchDetail(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteId: Int,
        @Field("hub_id") hubId: Int?,
        @Field("space_id") spaceID: Int?,
        @Field("device_id") deviceID: Int?,
        @Field("resource_id") resourceID: Int?,
        @Field("new_title") title: String?,
        @Field("new_watt") watt: Int?,
        @Field("new_appliance_type") applianceType: Int?
    ): Response<GeneralResponse>

    /**
     * Posts to isDeviceRegisterAble, and the reply is only a GeneralResponse, so the answer must
     * be read from its fields.
     */
    @FormUrlEncoded
    @POST("isDeviceRegisterAble")
    suspend fun isDeviceRegister(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteID: Int?,
        @Field("hub_id") hubID: Int?,
        @Field("qr_code") qrCode: String?
    ): Response<GeneralResponse>

    /**
     * Takes no hub_id, unlike the device calls; the hub is given by its qr_code within the site.
     */
    @FormUrlEncoded
    @POST("registerHub")
    suspend fun registerHub(
        @Field("user_id") userId: Int?,
        @Field("site_id") siteId: Int?,
        @Field("qr_code") qrCode: String?,
        @Field("title") title: String?,
        @Field("description") description: String?
    ): Response<GeneralResponse>

    @FormUrlEncoded
    @POST("addManualTheme")
    suspend fun addManualTheme(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("title") space_id: String?,
        @Field("description") device_id: String?,
        @Field("resources_list") resource_list: String?,
        @Field("resources_values") resources_values: String?
    ): Response<GeneralResponse>

    /**
     * Returns the ThemeResponse for one theme_id within the site and hub.
     */
    @FormUrlEncoded
    @POST("themeDetails")
    suspend fun themeDetails(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("theme_id") themeId: Int?
    ): Response<ThemeResponse>

    /**
     * Takes the same fields as addManualTheme plus start_time and end_time. The argument named
     * timer_value is sent under resources_values.
     */
    @FormUrlEncoded
    @POST("addTimeBasedTheme")
    suspend fun addTimeBasedTheme(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("title") space_id: String?,
        @Field("description") device_id: String?,
        @Field("resources_list") resource_list: String?,
        @Field("resources_values") timer_value: String?,
        @Field("start_time") start_time: String?,
        @Field("end_time") end_time: String?
    ): Response<GeneralResponse>

    /**
     * Removes by theme_id within the given user, site and hub.
     */
    @FormUrlEncoded
    @POST("removeTheme")
    suspend fun removeTheme(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("theme_id") themeId: Int?
    ): Response<GeneralResponse>

    /**
     * Matches addManualTheme with an added theme_id, using the same mapping of space_id to title
     * and device_id to description.
     */
    @FormUrlEncoded
    @POST("editManualTheme")
    suspend fun editManualTheme(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("theme_id") theme_id: Int?,
        @Field("title") space_id: String?,
        @Field("description") device_id: String?,
        @Field("resources_list") resource_list: String?,
        @Field("resources_values") resources_values: String?
    ): Response<GeneralResponse>

    /**
     * Matches addTimeBasedTheme with an added theme_id; timer_value again goes out as
     * resources_values.
     */
    @FormUrlEncoded
    @POST("editTimeBasedTheme")
    suspend fun editTimeBasedTheme(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("theme_id") theme_id: Int?,
        @Field("title") space_id: String?,
        @Field("description") device_id: String?,
        @Field("resources_list") resource_list: String?,
        @Field("resources_values") timer_value: String?,
        @Field("start_time") start_time: String?,
        @Field("end_time") end_time: String?
    ): Response<GeneralResponse>

    /**
     * is_favorite is an Int, not a Boolean, so callers pass a number, which is written as its
     * decimal text.
     */
    @FormUrlEncoded
    @POST("setFavSwitch")
    suspend fun setFavSwitch(
        @Field("user_id") userID: Int?,
        @Field("site_id") siteId: Int,
        @Field("hub_id") hubId: Int?,
        @Field("space_id") spaceID: Int?,
        @Field("device_id") deviceID: Int?,
        @Field("resource_id") resourceID: Int?,
        @Field("is_favorite") isFavorite: Int?
    ): Response<GeneralResponse>

    /**
     * description defaults to a single space, so that field is always present even when callers
     * give none. The times and the target value are Strings sent as given.
     */
    @FormUrlEncoded
    @POST("addTimer")
    suspend fun addTimer(
        @Field("start_time") start_time: String?,
        @Field("end_time") end_time: String?,
        @Field("target_resource_id") target_resource_id: Int?,
        @Field("target_resource_value") target_resource_value: String?,
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("space_id") space_id: Int?,
        @Field("device_id") device_id: Int?,
        @Field("title") title: String?,
        @Field("description") description: String = " "
    ): Response<GeneralResponse>

    /**
     * The timers for one resource are parsed as SwitchboardResponse, not a timer-specific type.
     */
    @FormUrlEncoded
    @POST("getTimers")
    suspend fun getTimers(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("space_id") space_id: Int?,
        @Field("device_id") device_id: Int?,
        @Field("resource_id") resource_id: Int?
    ): Response<SwitchboardResponse>

    /**
     * resource_id comes first and is non-null, so it is always sent; the rest of the id chain is
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("getRules")
    suspend fun getRules(
        @Field("resource_id") resource_id: Int,
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("space_id") space_id: Int?,
        @Field("device_id") device_id: Int?
    ): Response<SwitchRulesResponse>

    /**
     * rule_id is a non-null Int, so the rule to remove is always in the body.
     */
    @FormUrlEncoded
    @POST("removeRule")
    suspend fun removeRule(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("space_id") space_id: Int?,
        @Field("device_id") device_id: Int?,
        @Field("resource_id") resource_id: Int?,
        @Field("rule_id") rule_id: Int
    ): Response<GeneralResponse>

    /**
     * target_resource_id is the only non-null field. The sensor ids, on and off values and
     * if_greater are integers that are omitted when null.
     */
    @FormUrlEncoded
    @POST("addRule")
    suspend fun addRule(
        @Field("title") title: String?,
        @Field("target_resource_id") target_resource_id: Int,
        @Field("sensor_id") sensor_id: Int?,
        @Field("on_value") on_value: Int?,
        @Field("off_value") off_value: Int?,
        @Field("if_greater") if_greater: Int?,
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("space_id") space_id: Int?,
        @Field("device_id") device_id: Int?,
        @Field("sensor_acc_id") sensor_acc_id: Int?
    ): Response<GeneralResponse>

    /**
     * timer_id is a non-null Int and is always sent, while the surrounding ids may be omitted.
     */
    @FormUrlEncoded
    @POST("removeTimer")
    suspend fun removeTimer(
        @Field("user_id") user_id: Int?,
        @Field("site_id") site_id: Int?,
        @Field("hub_id") hub_id: Int?,
        @Field("space_id") space_id: Int?,
        @Field("device_id") device_id: Int?,
        @Field("resource_id") resource_id: Int?,
        @Field("timer_id") timer_id: Int
    ): Response<GeneralResponse>

    /**
     * Sends only email and the new password, with no user_id or current password, unlike
     * changePassword.
     */
    @FormUrlEncoded
    @POST("setNewPassword")
    suspend fun setNewPassword(
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Response<GeneralResponse>

    /**
     * The code is sent under activation_code next to the email.
     */
    @FormUrlEncoded
    @POST("verifyEmail")
    suspend fun verifyEmail(
        @Field("email") email: String?,
        @Field("activation_code") verificationCode: String?
    ): Response<GeneralResponse>

    /**
     * The argument named pin is sent as the email field.
     */
    @FormUrlEncoded
    @POST("verifyEmailOnly")
    suspend fun verifyEmailOnly(
        @Field("email") pin: String?
    ): Response<GeneralResponse>

    companion object {

        // As an operator invoke, this lets callers write Apis(interceptor) as if calling a
        // constructor. Each call builds a new OkHttpClient and Retrofit instance, so reusing the
        // returned Apis is what shares one connection pool.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): Apis {

            // The interceptor is added as an application interceptor, so it runs once per call
            // before any network work. All three timeouts are raised from OkHttp's 10-second
            // default to 60 seconds.
            val okkHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .readTimeout(60L, TimeUnit.SECONDS)
                .connectTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build()

            // The base URL ends with a slash, as Retrofit requires, so a relative path such as
            // login resolves to .../apis/login. Its host part is whatever serverAddress returns
            // for the given literal.
            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl("http://${serverAddress("203.0.113.10")}/has/index.php/apis/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Apis::class.java)
        }

    }

}
