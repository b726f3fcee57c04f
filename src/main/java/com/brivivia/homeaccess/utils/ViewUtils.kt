package com.brivivia.homeaccess.utils

import android.app.ProgressDialog
import android.os.Handler

/**
 * A utility class to create activity/fragment UI related functionality
 */
class ViewUtils {
    /**
     * One progress dialog and one handler/runnable pair are shared by every caller.
     */
    companion object {
        /**
         * Progress indicator shown on the top of UI
         */
        var progress: ProgressDialog? = null
        var handler: Handler? = null
        var runnable: Runnable? = null
    }

}
