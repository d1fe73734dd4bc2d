package app.helpers

import app.ui.helpers.CrashReporter

/**
 * Sends this handled exception through the app's crash reporter.
 */
fun Throwable.recordException() = CrashReporter.recordException(this)
