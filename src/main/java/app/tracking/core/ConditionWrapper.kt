package app.tracking.core

import app.nav.strings.e_2
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a `() -> Boolean` lambda to the [e_2.b] listener interface. */
class ConditionWrapper(val condition: () -> Boolean) : e_2.b, FunctionAdapter {
    /**
     * Equality and hashing both go through this delegate, so two wrappers around the same lambda
     * count as equal.
     */
    override fun getFunctionDelegate(): Function<*> = condition

    override fun b(): Boolean = condition()

    override fun equals(other: Any?): Boolean {
        if (other !is e_2.b || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
