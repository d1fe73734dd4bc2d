/*
 * Runs a callback on the main thread after a delay in milliseconds.
 */
package app.core.util

import android.os.Handler
import android.os.Looper

fun runDelayed(onClick: () -> Unit, delay: Long) {
    Handler(Looper.getMainLooper()).postDelayed({
        onClick()
    }, delay)
}
