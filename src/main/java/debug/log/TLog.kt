package debug.log

import android.util.Log

/**
 * The debug log of the lanlevio onboarding (written from its caller): debug and error lines under one tag.
 */
object TLog {
    private const val TAG = "TLog"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
