/*
 * Reads the elapsedRealtime clock as raw milliseconds and as whole seconds elapsed since a start
 * value.
 */
@file:JvmName("ElapsedClock")

package app.chat.clock

import android.os.SystemClock

/**
 * Integer division truncates, so 2,999 ms elapsed gives 1.
 */
fun secondsSince(startTime: Long): Long =
    (SystemClock.elapsedRealtime() - startTime) / 1_000L

@get:JvmName("currentTimeMillis")
val currentTimeMillis: Long
    get() = SystemClock.elapsedRealtime()
