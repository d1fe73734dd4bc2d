/*
 * Repeatedly calls the listener's onTick on the main thread. start posts the runnable, which ticks
 * and then reposts itself after delayMillis until stop removes it.
 */
package app.chat.balloon

import android.os.Handler
import android.os.Looper

class PeriodicTask (private val listener: TickListener?) {

    interface TickListener {
        fun onTick()
    }

    private var delayMillis = 0L
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            listener?.onTick()
            handler.postDelayed(this, delayMillis) // Re-schedule the task
        }
    }

    fun start() = handler.postDelayed(runnable, delayMillis)

    fun stop() = handler.removeCallbacks(runnable)

}
