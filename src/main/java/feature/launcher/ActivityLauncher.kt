/*
 * Builds explicit intents from class names resolved at runtime and starts them, turning any
 * failure into a log entry and a toast rather than a crash.
 */
package feature.launcher

import android.content.Context
import android.content.Intent
import android.widget.Toast
import common.R
import timber.log.Timber

object ActivityLauncher {

    fun createIntent(
        context: Context,
        className: String
    ): Intent {
        // Class.forName throws when no class with this name exists in the app.
        return Intent(context, Class.forName(className))
    }

    fun launch(
        context: Context,
        className: String,
        extras: Intent.() -> Unit = {}
    ) {
        launchWithFallback(context, className, extras) { intent ->
            context.startActivity(intent)
        }
    }

    /**
     * Unlike launch, this has no catch, so exceptions from startActivity reach the caller.
     */
    fun startIntent(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    // Shows a toast instead of crashing when the target activity cannot be resolved or started.
    fun launchWithFallback(
        context: Context,
        className: String,
        extras: Intent.() -> Unit,
        fallback: (Intent) -> Unit
    ) {
        try {
            val intent = createIntent(context, className)
            intent.extras()
            // The fallback lambda runs inside the try, so errors from startActivity are caught
            // along with class lookup failures.
            fallback(intent)
        } catch (e: Exception) {
            Timber.e(e)
            Toast.makeText(context, R.string.unavailable_feature, Toast.LENGTH_LONG).show()
        }
    }
}
