/*
 * Adapts a Boolean-returning lambda into a navigate-up listener: navigating up runs the lambda and
 * returns its result, while equality and hashing go by the wrapped lambda.
 */
package app.tracking.core

import androidx.navigation.ui.AppBarConfiguration
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a `() -> Boolean` lambda to the [AppBarConfiguration.OnNavigateUpListener] listener interface. */
class ConditionWrapper(val condition: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = condition

    override fun onNavigateUp(): Boolean = condition()

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal only when the other object implements both interfaces and holds
        // an equal delegate lambda.
        if (other !is AppBarConfiguration.OnNavigateUpListener || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
