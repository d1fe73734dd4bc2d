/*
 * Registers TemplateWriter as Kind.Single, which in Koin keeps one CacheTemplateWriter and hands
 * it to every consumer. The writer wraps CacheCancellationRepository, and
 * CancellationManagerViewModel receives it.
 */
package app.cancellation.di

import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import app.cancellation.cache.store.template.CacheTemplateWriter
import app.cancellation.cache.store.template.TemplateWriter
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancellationCacheStoreModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // Because the kind is Single, this lambda runs only on the first resolution, and later
            // requests reuse that writer and the repository it captured.
            val definition: Scope.(DefinitionParameters) -> TemplateWriter = {
                CacheTemplateWriter(
                    this.get(CacheCancellationRepository::class, null, null)
                )
            }
            // Despite its name, this holds the TemplateWriter definition. It uses Kind.Single with
            // d(true, false), while EligibilityWriter uses Kind.Factory.
            val eligibilityWriterSingle = u.g.c.e.a(
                rootScope,
                TemplateWriter::class,
                null,
                definition,
                Kind.Single,
                emptyList(),
                this.d(true, false)
            )

            // As with the other non-view-model entries, only rootScope.h receives it.
            rootScope.h(eligibilityWriterSingle, false)
        }
    }
}
