/*
 * Forwards any Throwable it is invoked with to CrashReporter.recordException, so it fits where a
 * (Throwable) -> Unit handler is expected.
 */
package app.analytics

import app.ui.helpers.CrashReporter

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) = CrashReporter.recordException(throwable)

}
