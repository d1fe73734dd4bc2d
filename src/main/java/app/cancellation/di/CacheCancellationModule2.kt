/*
 * Registers EligibilityWriter so that each request gets a new CacheEligibilityWriter wrapping the
 * CacheCancellationRepository resolved from the requesting scope. The definition lambda is built
 * first, then passed with Kind.Factory to u.g.c.e.a, and the result goes to rootScope.h.
 */
package app.cancellation.di

import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import app.cancellation.cache.store.eligibility.CacheEligibilityWriter
import app.cancellation.cache.store.eligibility.EligibilityWriter
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CacheCancellationModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // The repository lookup runs inside the lambda, so CacheCancellationRepository must be
            // resolvable when an EligibilityWriter is requested, not when this module is invoked.
            val definition: Scope.(DefinitionParameters) -> EligibilityWriter = {
                CacheEligibilityWriter(this.get(CacheCancellationRepository::class, null, null))
            }
            // Despite its name, this entry holds the EligibilityWriter definition. It uses
            // Kind.Factory, while TemplateWriter over the same repository uses Kind.Single.
            val cancellationRepositorySingle = u.g.c.e.a(
                rootScope,
                EligibilityWriter::class,
                null,
                definition,
                Kind.Factory,
                emptyList(),
                this.e(false, false)
            )

            // The entry only goes to rootScope.h; u.g.b.a.d.a.a is not called here, unlike the
            // view-model modules.
            rootScope.h(cancellationRepositorySingle, false)
        }
    }
}
