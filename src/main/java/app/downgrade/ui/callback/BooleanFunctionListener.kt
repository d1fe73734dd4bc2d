/*
 * Adapts a Kotlin function returning Boolean into the navigate-up listener used by
 * AppBarConfiguration, so onNavigateUp just runs the function and returns its result.
 */
package app.downgrade.ui.callback

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Boolean-returning function as a listener; equality and hash follow the wrapped function.
 */
internal class BooleanFunctionListener(
    private val function: Function0<Boolean>
) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onNavigateUp(): Boolean {
        return function()
    }

    override fun equals(other: Any?): Boolean {
        // The other object must implement both the listener and FunctionAdapter; only then are the
        // two wrapped delegates compared.
        if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
