/*
 * Binds the quit-not-eligible check to its rule, with a new rule built on each request.
 */
package app.cancellation.di

import app.cancel.rules.quitNotEligible.QuitNotEligibleCheck
import app.cancel.rules.quitNotEligible.QuitNotEligibleRule
import org.koin.core.module.Module

val ResultFactoryDefinition: Module.() -> Unit get() = {
    factory<QuitNotEligibleCheck> { QuitNotEligibleRule() }
}
