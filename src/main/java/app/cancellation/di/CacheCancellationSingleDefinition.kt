/*
 * Registers one shared template cache reader in a Koin module, replacing any earlier binding for
 * that type.
 */
package app.cancellation.di

import app.cancellation.cache.template.CacheTemplateReader
import app.cancellation.cache.template.TemplateCacheReader
import org.koin.core.module.Module

val CacheCancellationSingleDefinition: Module.() -> Unit get() = {
    single<TemplateCacheReader>(override = true) { CacheTemplateReader(get()) }
}
