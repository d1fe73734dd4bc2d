package debug.log

import android.util.Log

/**
 * The debug log of the lanlevio splash (written from its caller): error lines under one tag.
 */
object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
