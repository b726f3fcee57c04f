/*
 * Collects UI helpers for activities and fragments: toasts, snackbars and logging, one app-wide
 * progress dialog with a 20-second timeout, and text watchers that clear errors or report edits.
 * It also covers Glide loading, keyboard control, per-user SharedPreferences, bitmap and Base64
 * conversion, runtime permission requests and login field checks. The dialog, its timeout Handler
 * and its Runnable live in the ViewUtils companion and are shared by showProgressDialog,
 * checkTimeProgressDialog and hideProgressDialog. Most preference accessors join the given key
 * with the email stored under spEmail, so values written before an email is stored land under the
 * bare key.
 */
package com.brivivia.homeaccess.utils

import android.app.ProgressDialog
import android.os.Handler
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.brivivia.homeaccess.R
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * A utility class to create activity/fragment UI related functionality
 */
class ViewUtils {
    /**
     * These fields are process-wide, so every screen sees and replaces the same dialog and
     * timeout.
     */
    companion object {
        /**
         * Progress indicator shown on the top of UI
         */
        var progress: ProgressDialog? = null
        /**
         * Main-looper handler that posts the timeout. It is set by checkTimeProgressDialog and
         * cleared by hideProgressDialog.
         */
        var handler: Handler? = null
        /**
         * The pending timeout task, kept so it can be removed before it fires.
         */
        var runnable: Runnable? = null
    }

}
fun Context.toast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

@JvmName("toastIn")
fun toast(context: Context, message: String?) = context.toast(message)

fun Fragment.toast(message: String?) {
    // requireContext throws if the fragment is not attached, so call this only while attached.
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
}

fun log(message: String?) {
    // Logs at error level with the fixed tag TAG. A null message throws through the assertion.
    Log.e("TAG", message!!)
}

@JvmName("logThis")
fun String.log() = log(this)

fun View.snackBar(message: String) {
    // setDuration(2000) overrides LENGTH_SHORT, so the snackbar shows for 2000 ms.
    Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
        .setDuration(2000).show()
}

@JvmName("snackBarOn")
fun snackBar(view: View, message: String?) = view.snackBar(message.toString())

/**
 * There is a single shared dialog. A call made while one already exists for this screen does
 * nothing, so nested loads do not stack dialogs. One left from another screen is replaced.
 */
fun Context.showProgressDialog() {
    val current = ViewUtils.progress
    // Compares the owning activity by identity. A dialog created from a non-Activity context has
    // no owner, so the next call from any context replaces it.
    if (current != null && current.ownerActivity !== this) {
        // Any exception from dismiss is printed and the reference is still dropped, so a stale
        // dialog cannot block a new one.
        try {
            current.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ViewUtils.progress = null
    }
    if (ViewUtils.progress == null) {
        ViewUtils.progress = ProgressDialog(this)
        (this as? Activity)?.let { ViewUtils.progress?.setOwnerActivity(it) }
        ViewUtils.progress?.setMessage(resources.getString(R.string.loading))
        // Not cancelable, so back presses and outside taps leave it up until hideProgressDialog or
        // the timeout removes it.
        ViewUtils.progress?.setCancelable(false)
        ViewUtils.progress?.show()
    }
}

@JvmName("showProgressDialogIn")
fun showProgressDialog(context: Context) = context.showProgressDialog()

fun hideProgressDialog() {
    // The timeout is cancelled first, so it cannot fire after loading ends and show the retry
    // toast.
    ViewUtils.runnable?.let { ViewUtils.handler?.removeCallbacks(it) }
    ViewUtils.handler = null
    ViewUtils.runnable = null
    // Only a showing dialog is dismissed and forgotten. One that exists but is not showing keeps
    // its reference.
    if (ViewUtils.progress != null && ViewUtils.progress!!.isShowing) {
        ViewUtils.progress?.dismiss()
        ViewUtils.progress = null
    }
}

// Dismisses the progress dialog and asks the user to retry if it is still showing after 20 seconds
fun Context.checkTimeProgressDialog() {
    // Any earlier timeout is removed so at most one is pending. Calling this again restarts the
    // 20-second window.
    if (ViewUtils.handler != null && ViewUtils.runnable != null) {
        ViewUtils.handler?.removeCallbacks(ViewUtils.runnable!!)
        ViewUtils.handler = null
        ViewUtils.runnable = null
    }
    // The main looper makes the runnable run on the UI thread, whatever thread called this.
    ViewUtils.handler = Handler(Looper.getMainLooper())
    // The runnable keeps only the application context, which outlives the screen and is enough for
    // a toast.
    val appContext = applicationContext
    ViewUtils.runnable = Runnable {
        try {
            // Does nothing if the dialog was already hidden. Otherwise it dismisses the dialog,
            // sets Globals.isThemeRoleBackError and shows a retry toast.
            if (ViewUtils.progress != null && ViewUtils.progress!!.isShowing) {
                ViewUtils.progress?.dismiss()
                ViewUtils.progress = null
                Globals.isThemeRoleBackError = true
                Toast.makeText(appContext, "Please try again", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Call this after showProgressDialog; hideProgressDialog cancels this post.
    ViewUtils.handler?.postDelayed(ViewUtils.runnable!!, 20000)
}

@JvmName("checkTimeProgressDialogIn")
fun checkTimeProgressDialog(context: Context) = context.checkTimeProgressDialog()


fun ProgressBar.show() {
    visibility = View.VISIBLE
}

fun ProgressBar.hide() {
    // GONE also frees the layout space, unlike INVISIBLE.
    visibility = View.GONE
}

/**
 * Runs the callback with the whole current text after every edit. A null editable reaches the
 * callback as the text null.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Every change sets Globals.isThemeDiscard, including a programmatic setText made
            // after the listener was added.
            Globals.isThemeDiscard = true
        }
    })
}

/**
 * Gives each layout's edit text a watcher that clears a shown error at the next edit. Layouts
 * without an edit text are skipped, and calling this again adds another watcher.
 */
fun resetTextInputErrorsOnTextChanged(vararg textInputLayouts: TextInputLayout) {
    textInputLayouts.forEach { textInputLayout ->
        textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (textInputLayout.error != null) {
                    textInputLayout.error = null
                    // Turning error display off also removes the space the layout reserved for the
                    // error text.
                    textInputLayout.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }
}

@JvmName("resetTextInputErrorsOnTextChangedOn")
fun Array<TextInputLayout>.resetTextInputErrorsOnTextChanged() = resetTextInputErrorsOnTextChanged(*this)

@JvmName("resetTextInputErrorsOnTextChangedOf")
fun resetTextInputErrorsOnTextChanged(textInputLayouts: Array<TextInputLayout>) = resetTextInputErrorsOnTextChanged(*textInputLayouts)

/**
 * Works like the TextInputLayout version but clears the EditText's own error. Each call adds a new
 * watcher.
 */
fun resetEditTextErrorsOnTextChanged(vararg textInputLayouts: EditText) {
    textInputLayouts.forEach { editText ->
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (editText.error != null) {
                    editText.error = null
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }
}

@JvmName("resetEditTextErrorsOnTextChangedOn")
fun EditText.resetEditTextErrorsOnTextChanged() = resetEditTextErrorsOnTextChanged(this)

@JvmName("resetEditTextErrorsOnTextChangedOnAll")
fun Array<EditText>.resetEditTextErrorsOnTextChanged() = resetEditTextErrorsOnTextChanged(*this)


fun Context.glide(imageView: ImageView, drawable: Int) {
    // Loads a resource ID into the view. Glide ties the request to the lifecycle of the context it
    // is given.
    Glide.with(this).load(drawable).into(imageView)
}

fun Context.glideDrawableTop(textView: TextView, type: Int) {
    // Uses the text view's own context, not the receiver. Once ready, the circle-cropped image
    // becomes the top compound drawable at its intrinsic size.
    Glide.with(textView.context).load(type).apply(RequestOptions.circleCropTransform())
        .apply(
            RequestOptions.placeholderOf(
                R.drawable.ic_ceiling_lamp_off
            )
        ).into(object : SimpleTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, resource, null, null)
        }
    })
}

fun Fragment.glide(imageView: ImageView, drawable: Int) {
    Glide.with(this).load(drawable).into(imageView)
}

@JvmName("glideIn")
fun glide(fragment: Fragment, imageView: ImageView, drawable: Int) = fragment.glide(imageView, drawable)

fun glideRound(imageView: ImageView, url: Any?) {
    // Circle-crops whatever Glide accepts as a model, such as a URL string, Uri or resource ID,
    // using the view's context.
    Glide.with(imageView.context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView)
}

fun glideCurvedEdges(imageView: ImageView, url: Any?) {
    // CenterCrop runs before RoundedCorners, so the 24-pixel radius rounds the cropped bounds
    // rather than the source image.
    Glide.with(imageView.context).load(url).transform(CenterCrop(), RoundedCorners(24)).into(imageView)
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardIn")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

fun Context.showKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, 0)
}

fun Context.getStringPreferences(key: String): String? {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    // Reads the value stored under key joined with the email stored at spEmail. For example, key
    // theme with stored email user1 reads themeuser1. With no email stored the bare key is used,
    // and a missing value gives an empty string.
    return sharedPreferences.getString(
        key + (sharedPreferences.getString(
            getString(R.string.spEmail),
            ""
        )), ""
    )
}

@JvmName("getStringPreferencesOf")
fun getStringPreferences(context: Context, key: String) = context.getStringPreferences(key)

fun Context.getEmailStringPreferences(key: String): String? {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    // Reads the bare key without the email suffix, so it can read the stored email itself.
    return sharedPreferences.getString(key, "")
}

fun Context.getIntPreferences(key: String): Int? {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    // A missing value gives 0.
    return sharedPreferences.getInt(
        key + (sharedPreferences.getString(
            getString(R.string.spEmail),
            ""
        )), 0
    )
}

@JvmName("getIntPreferencesOf")
fun getIntPreferences(context: Context, key: String) = context.getIntPreferences(key)

fun Context.getBooleanPreferences(key: String): Boolean? {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    // A missing value gives true, which is why setVibrateEffect vibrates by default.
    return sharedPreferences.getBoolean(
        key + (sharedPreferences.getString(
            getString(R.string.spEmail),
            ""
        )), true
    )
}

@JvmName("getBooleanPreferencesOf")
fun getBooleanPreferences(context: Context, key: String) = context.getBooleanPreferences(key)

fun Context.putStringPreferences(key: String, value: String) {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    val editor = sharedPreferences.edit()
    // The suffix is read at write time, so the value lands under the current user's key. apply
    // writes to disk in the background.
    editor.putString(
        key + (sharedPreferences.getString(
            getString(R.string.spEmail),
            ""
        )), value
    ).apply()
}

@JvmName("putStringPreferencesIn")
fun putStringPreferences(context: Context, key: String, value: String) = context.putStringPreferences(key, value)

fun Context.putEmailStringPreferences(key: String, value: String) {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    val editor = sharedPreferences.edit()
    // Writes the bare key. Saving spEmail here changes the suffix every per-user accessor uses
    // from then on.
    editor.putString(key, value).apply()
}

@JvmName("putEmailStringPreferencesIn")
fun putEmailStringPreferences(context: Context, key: String, value: String) = context.putEmailStringPreferences(key, value)

fun Context.putIntPreferences(key: String, value: Int) {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    val editor = sharedPreferences.edit()
    editor.putInt(
        key + (sharedPreferences.getString(
            getString(R.string.spEmail),
            ""
        )), value
    ).apply()
}

@JvmName("putIntPreferencesIn")
fun putIntPreferences(context: Context, key: String, value: Int) = context.putIntPreferences(key, value)

fun Context.putBooleanPreferences(key: String, value: Boolean) {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    val editor = sharedPreferences.edit()
    editor.putBoolean(
        key + (sharedPreferences.getString(
            getString(R.string.spEmail),
            ""
        )), value
    ).apply()
}

@JvmName("putBooleanPreferencesIn")
fun putBooleanPreferences(context: Context, key: String, value: Boolean) = context.putBooleanPreferences(key, value)

fun Context.removePreferences(key: String) {
    val sharedPreferences = this.getSharedPreferences(
        this.resources.getString(R.string.shared_preferences),
        Context.MODE_PRIVATE
    )
    // contains and remove build the same suffixed key, and a missing key is skipped.
    if (sharedPreferences.contains(key + (sharedPreferences.getString(getString(R.string.spEmail), "")))) {
        val editor = sharedPreferences.edit()
        editor.remove(key + (sharedPreferences.getString(getString(R.string.spEmail), ""))).apply()
    }
}

@JvmName("removePreferencesIn")
fun removePreferences(context: Context, key: String) = context.removePreferences(key)

@Throws(IOException::class)
fun Context.imageUriToBitmap(uri: Uri): Bitmap {
    // ImageDecoder exists from API 28, and older versions use the MediaStore call. An unreadable
    // URI surfaces as IOException.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source: ImageDecoder.Source =
            ImageDecoder.createSource(contentResolver, uri)
        ImageDecoder.decodeBitmap(source)
    } else {
        MediaStore.Images.Media.getBitmap(contentResolver, uri)
    }
}

@JvmName("imageUriToBitmapIn")
fun imageUriToBitmap(context: Context, uri: Uri) = context.imageUriToBitmap(uri)

fun encodeToBase64(image: Bitmap): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // PNG is lossless, so the quality of 80 does not change the output.
    image.compress(Bitmap.CompressFormat.PNG,80, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    // DEFAULT inserts line breaks. decodeBase64 decodes with flags 0, which is DEFAULT and accepts
    // them.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

fun decodeBase64(input: String?): Bitmap? {
    val decodedByte = Base64.decode(input, 0)
    // Invalid Base64 makes decode throw IllegalArgumentException, and bytes that are not a
    // decodable image give null.
    return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
}

/**
 * Returns true only if the permission is already granted. Otherwise it starts a request with value
 * as the request code and returns false, and the answer arrives later in the permission callback.
 * A null activity, or a value matching none of the three resource integers, also returns false.
 * The receiver is used only for resources.
 */
fun Context.checkPermissions(activity: Activity?, fragment: Fragment?, value: Int) : Boolean {
    val granted = if (activity != null) {
        if (value == resources.getInteger(R.integer.camera_permission)) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // A request made through the fragment delivers its result to the fragment's
                // callback instead of the activity's.
                if (fragment != null)
                    fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), resources.getInteger(R.integer.camera_permission))
                else
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.CAMERA),
                        resources.getInteger(R.integer.camera_permission)
                    )
                false
            } else {
                true
            }
        } else if (value == resources.getInteger(R.integer.location_permission)) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (fragment != null)
                    fragment.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), resources.getInteger(R.integer.location_permission))
                else
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        resources.getInteger(R.integer.location_permission)
                    )
                false
            } else {
                true
            }
        } else if(value == resources.getInteger(R.integer.storage_permission)) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Storage is always requested through the activity, even when a fragment is given,
                // so the result goes to the activity.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    resources.getInteger(R.integer.storage_permission)
                )
                false
            } else {
                true
            }
        }else {
            false
        }
    } else {
        false
    }
    return granted
}

@JvmName("checkPermissionsIn")
fun checkPermissions(context: Context, activity: Activity?, fragment: Fragment?, value: Int) = context.checkPermissions(activity, fragment, value)

fun isUserNameValid(username: String?): Boolean {
    // Requires an @ and a full match of the platform email pattern. null throws through the
    // assertion.
    return username!!.contains('@') && Patterns.EMAIL_ADDRESS.matcher(username).matches()
}

fun isPasswordValid(password: String?): Boolean {
    // Requires at least 6 characters; null throws.
    return password!!.length > 5
}

@JvmName("isPasswordValidThis")
fun String.isPasswordValid() = isPasswordValid(this)
