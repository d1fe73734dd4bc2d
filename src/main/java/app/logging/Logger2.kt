package app.logging

import timber.log.Timber

/**
 * The app's log: hands each entry on to Timber, under a tag when one is given.
 */
object Logger2 {

    @JvmStatic
    fun d(t: Throwable) = Timber.d(t)

    @JvmStatic
    fun e(message: String?) = Timber.e(message)

    @JvmStatic
    fun logError(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    class Tagged(private val tag: String) {
        fun d(t: Throwable) = Timber.tag(tag).d(t)

        fun error(message: String) = Timber.tag(tag).e(message)
    }
}
