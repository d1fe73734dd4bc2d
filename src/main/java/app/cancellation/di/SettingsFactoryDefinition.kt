/*
 * Provides the cancel flow selector as a Koin factory backed by the resolver.
 */
package app.cancellation.di

import app.cancel.flow.CancelFlowResolver
import app.cancel.flow.CancelFlowSelector
import org.koin.core.module.Module

val SettingsFactoryDefinition: Module.() -> Unit get() = {
    factory {
        // The cast makes Koin register this definition under the selector type rather than the
        // resolver type; the four arguments are resolved by type.
        CancelFlowResolver(get(), get(), get(), get()) as CancelFlowSelector
    }
}
