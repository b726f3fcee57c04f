/*
 * Groups small checks and conversions used across the app: Play services and location
 * availability, connectivity through NetworkUtil, a vibration gated by a stored preference, and
 * Gson parsing of JSON arrays. It also builds zero-padded device codes, reads them back, and
 * validates text. Each Context or Activity extension has a plain twin under a separate JVM name,
 * and several string checks have a String-extension twin, all simply forwarding. setVibrateEffect
 * depends on the per-user preference key scheme defined in ViewUtils.
 */
package com.brivivia.homeaccess.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.brivivia.homeaccess.R
import java.util.regex.Pattern

/**
 * check google play services availability
 */
fun Activity.checkPlayServices(view: View): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(this)
    // A user-fixable problem gets the platform error dialog, and anything else only gets a
    // snackbar on the given view. Both paths return false.
    if (result != ConnectionResult.SUCCESS) {
        if (googleAPI.isUserResolvableError(result)) {
            googleAPI.getErrorDialog(
                this, result,
                9000
            ).show()
        } else {
            snackBar(view, resources.getString(R.string.google_play_service_not_available))
        }
        return false
    }
    return true
}

@JvmName("checkPlayServicesIn")
fun checkPlayServices(activity: Activity, view: View) = activity.checkPlayServices(view)

/**
 * check Internet Connectivity
 */
fun Context.isInternetConnected(): Boolean {
    // status 0 means not connected
    return NetworkUtil.getConnectivityStatus(this) != 0
}

@JvmName("isInternetConnectedIn")
fun isInternetConnected(context: Context) = context.isInternetConnected()


/**
 * set Vibrate Effect
 */
fun Context.setVibrateEffect() {
    // The preference read defaults to true, so the device vibrates unless the current user's flag
    // was stored as false. The key is suffixed with the stored email, like every per-user
    // preference.
    val isVibrate = getBooleanPreferences(this, getString(R.string.spIsVibrate))!!
    if (isVibrate) {
        val v = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrate for 50 milliseconds
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(50)
        }
    }
}

@JvmName("setVibrateEffectIn")
fun setVibrateEffect(context: Context) = context.setVibrateEffect()


/**
 * Parses a JSON array text and converts each element to cls with Gson. Any exception, including
 * non-array or malformed input, is printed and swallowed. The caller then gets an empty list, or
 * the elements converted before the failure.
 */
fun <T> getObjectList(jsonString: String?, cls: Class<T>?): ArrayList<T> {
    val listData: ArrayList<T> = ArrayList<T>()
    try {
        val array: JsonArray? = JsonParser.parseString(jsonString).getAsJsonArray()
        for (jsonElement: JsonElement in array!!) {
            listData.add(Gson().fromJson<T>(jsonElement, cls))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return listData
}

@JvmName("getObjectListOf")
fun <T> String.getObjectList(cls: Class<T>?) = getObjectList(this, cls)


/**
 * check whether location is enabled
 */
@Suppress("DEPRECATION")
fun Context.isLocationEnable(): Boolean {
    var locationMode: Int
    val locationProviders: String
    // LOCATION_MODE exists from KitKat. Any mode other than off counts as enabled, and a missing
    // setting counts as disabled.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        try {
            locationMode = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            return false
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    } else {
        // Before KitKat the setting is a list of allowed providers, and location counts as enabled
        // when the list is non-empty.
        locationProviders =
            Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
        return !TextUtils.isEmpty(locationProviders)
    }
}

@JvmName("isLocationEnableIn")
fun isLocationEnable(context: Context) = context.isLocationEnable()

/**
 * check whether the given service is running
 */
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    for (service in manager!!.getRunningServices(Integer.MAX_VALUE))
        // Matches on the fully qualified class name of each running service.
        if (serviceClass.name == service.service.className)
            return true
    return false
}

@JvmName("isServiceRunningIn")
fun isServiceRunning(context: Context, serviceClass: Class<*>) = context.isServiceRunning(serviceClass)

/**
 * generate Qr Code almost like comapny code
 */
fun Context.generateQrCode(deviceModel: Int, deviceID: Int): String {
    // Left-pads the model to 7 digits and the ID to 8 before both are filled into the company_code
    // string resource. For example, model 42 and ID 123 give 0000042 and 00000123. Longer numbers
    // are kept whole, because a negative pad size adds no zeros.
    val model = generateStartId(7 - deviceModel.toString().length) + deviceModel
    var deviceId = deviceID.toString()
    deviceId = generateStartId(8 - deviceId.length) + deviceID
    return resources.getString(
        R.string.company_code,
        model, deviceId
    )
}

@JvmName("generateQrCodeIn")
fun generateQrCode(context: Context, deviceModel: Int, deviceID: Int) = context.generateQrCode(deviceModel, deviceID)

/**
 * fun for add "0" put
 */
fun generateStartId(size: Int): String {
    // Returns size zeros; zero or a negative size gives an empty string.
    val n = size
    val sb = StringBuilder()
    for (i in 0 until n) {
        sb.append("0")
    }
    return sb.toString()
}


/**
 * fun for get string with dot "." deviceID value
 */
fun getCurrentDeviceId(code: String): Int {
    // Takes the text from the last dot on, so a code without a dot makes lastIndexOf return -1 and
    // substring throw. For ABC.00012 the loop drops the dot, then stops because the next character
    // compares above char code 0. toInt reads 00012 as 12, and a non-numeric tail makes it throw.
    var substring = code.substring(code.lastIndexOf("."))
    while (substring[0] == '.' || substring[0] == '0') {
        val endIndex = substring.length
        substring = substring.substring(1, endIndex)
        if (substring.length < 2 || substring[1] > 0.toChar()) {
            break
        }
    }
    return substring.toInt()
}

@JvmName("getCurrentDeviceIdOf")
fun String.getCurrentDeviceId() = getCurrentDeviceId(this)

/**
 * fun for checking special character.
 */
fun checkSpecialChar(content: String): Boolean {
    // find reports any single listed punctuation character anywhere in the text. Letters, digits,
    // spaces, hyphens, asterisks, apostrophes and square brackets are not in the set.
    val p = Pattern.compile("[`~!@#$%^&()_+=/.,;?><:\"{}|\\\\]", Pattern.CASE_INSENSITIVE)
    val m = p.matcher(content)
    return m.find()
}

@JvmName("checkSpecialCharOf")
fun String.checkSpecialChar() = checkSpecialChar(this)

/**
 * fun for checking special character without dot.
 */
fun checkSpecialCharWithoutFullStop(content: String): Boolean {
    // Same set without the dot, so text such as 1.5 passes.
    val p = Pattern.compile("[`~!@#$%^&()_+=/,;?><:\"{}|\\\\]", Pattern.CASE_INSENSITIVE)
    val m = p.matcher(content)
    return m.find()
}

/**
 * fun for checking special character Password.
 */
fun checkSpecialCharPassword(content: String): Boolean {
    // Only a semicolon is rejected in passwords.
    val p = Pattern.compile("[;]", Pattern.CASE_INSENSITIVE)
    val m = p.matcher(content)
    return m.find()
}

@JvmName("checkSpecialCharPasswordOf")
fun String.checkSpecialCharPassword() = checkSpecialCharPassword(this)

/**
 * fun for checking phone number is valid or not
 */
fun validCellPhone(number: String): Boolean {
    // Counts characters only, so a plus sign, spaces or letters within 10 to 13 characters still
    // pass.
    return number.length in 10..13
}

@JvmName("validCellPhoneOf")
fun String.validCellPhone() = validCellPhone(this)
