/*
 * Registers one shared eligibility cache reader in a Koin module, replacing any earlier binding
 * for that type.
 */
package app.cancellation.di

import app.cancellation.cache.eligibility.CacheEligibilityReader
import app.cancellation.cache.eligibility.EligibilityCacheReader
import org.koin.core.module.Module

val CacheCancellationAltSingleDefinition: Module.() -> Unit get() = {
    single<EligibilityCacheReader>(override = true) { CacheEligibilityReader(get()) }
}
