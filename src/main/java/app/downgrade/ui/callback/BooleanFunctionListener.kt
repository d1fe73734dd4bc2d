package app.downgrade.ui.callback

import app.nav.strings.e_2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a Boolean-returning function as a listener; equality and hash follow the wrapped function.
 */
internal class BooleanFunctionListener(
    private val function: Function0<Boolean>
) : e_2.b, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun b(): Boolean {
        return function()
    }

    /**
     * Two wrappers of the same function compare equal even though they are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is e_2.b || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    /**
     * Hashes the delegate so the hash stays consistent with equals.
     */
    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
