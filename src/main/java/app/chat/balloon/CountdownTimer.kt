/*
 * Counts elapsed time on the main thread and reports it as mm:ss text. Every 100 ms the runnable
 * adds the interval to the stored time, reports the formatted value through the listener, then
 * reposts itself until stop removes it.
 */
package app.chat.balloon

import android.os.Handler
import android.os.Looper

class CountdownTimer(
    private val listener: TimeListener
) {

    interface TimeListener {
        fun onTimeUpdated(time: String)
    }

    private var timeMillis = 0L
    private val intervalMillis = 100L // Tick interval of the timer
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            updateElapsed(timeMillis + intervalMillis)
            handler.postDelayed(this, intervalMillis) // Re-schedule the task
        }
    }

    private fun formatElapsed() = formatMillis(timeMillis)

    fun start() = handler.postDelayed(runnable, intervalMillis)

    fun stop() = handler.removeCallbacks(runnable)

    /**
     * Stopping first keeps a pending tick from overwriting the 00:00 that is reported next.
     */
    fun reset() {
        stop()
        updateElapsed(0L)
    }

    fun updateElapsed(timeMillis: Long) {
        this.timeMillis = timeMillis
        listener.onTimeUpdated(formatElapsed())
    }

    companion object {
        fun formatMillis(millis: Long): String {
            // Example: 125000 ms gives 2 minutes and 5 seconds, shown as 02:05; minutes wrap at
            // 60, so whole hours are dropped.
            val minutes = (millis / 60000) % 60
            val seconds = (millis / 1000) % 60
            return "%02d:%02d".format(minutes, seconds)
        }
    }

}
