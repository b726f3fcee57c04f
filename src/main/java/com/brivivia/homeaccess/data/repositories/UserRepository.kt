/*
 * Wraps the user-account endpoints behind suspend methods. Each method passes its arguments
 * unchanged to one service call and runs that call through the inherited apiRequest wrapper, which
 * yields the typed response. Login is the only method that chooses its target when called: a
 * non-empty Globals.offlineServerAddress sends it through an OfflineApis service built from the
 * shared Retrofit instance, and otherwise it uses the injected Apis. Callers must run these
 * methods inside a coroutine.
 */
package com.brivivia.homeaccess.data.repositories

import com.brivivia.homeaccess.data.network.SafeApiRequest
import com.brivivia.homeaccess.data.network.responses.ChangePasswordResponse
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.LoginResponse
import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.network.rest.OfflineApis
import com.brivivia.homeaccess.data.network.rest.RetrofitClientInstance
import com.brivivia.homeaccess.utils.Globals

class UserRepository(private val apis: Apis) : SafeApiRequest() {

    suspend fun userLogin(email: String?, password: String?): LoginResponse {
        // A configured offline server address routes the login to the local server
        var response = if(Globals.offlineServerAddress.isNotEmpty()){
            // A new OfflineApis proxy is created on every offline login. The !! throws
            // NullPointerException if retrofitInstance has not been set.
            val offlineApis = RetrofitClientInstance.retrofitInstance!!.create(OfflineApis::class.java)
            apiRequest { offlineApis.userLogin(email,password) }
        } else {
            apiRequest { apis.userLogin(email, password) }
        }
        return response
    }

    suspend fun userSignUp(
        fName: String?,
        lName: String?,
        phone: String?,
        email: String?,
        password: String?
    ): GeneralResponse {
        // Null name, phone, email or password values are not checked here and go straight to the
        // service call.
        return apiRequest { apis.userSignUp(fName, lName, phone, email, password) }
    }

    suspend fun verifyEmail(email: String?, activation_code: String?): GeneralResponse {
        return apiRequest { apis.verifyEmail(email, activation_code) }
    }

    suspend fun verifyEmailOnly(email: String?): GeneralResponse {
        return apiRequest { apis.verifyEmailOnly(email) }
    }

    suspend fun setNewPassword(email: String?, password: String?): GeneralResponse {
        return apiRequest { apis.setNewPassword(email, password) }
    }

    suspend fun updateProfile(
        userId: Int,
        fName: String?,
        lName: String?,
        phone: String?,
        hubId: Int?
    ): GeneralResponse {
        return apiRequest { apis.updateProfile(userId, fName, lName, phone, hubId) }
    }

    /**
     * This is the only call here that returns ChangePasswordResponse; the other non-login calls
     * return GeneralResponse.
     */
    suspend fun changePassword(
        userId: Int,
        currentPassword: String?,
        newPassword: String?,
        hubId: Int?
    ): ChangePasswordResponse {
        return apiRequest {
            apis.changePassword(
                userId,
                currentPassword,
                newPassword,
                hubId
            )
        }
    }

    /**
     * Unlike updateProfile and changePassword, userId is nullable here, so a null id reaches the
     * service unchecked.
     */
    suspend fun uploadImage(userId: Int?, userProfile: String?, hubId: Int?): GeneralResponse{
        return apiRequest { apis.uploadImage(userId,userProfile,hubId) }
    }

}
