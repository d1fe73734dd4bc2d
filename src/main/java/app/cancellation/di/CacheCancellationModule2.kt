package app.cancellation.di

import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import app.cancellation.cache.store.eligibility.CacheEligibilityWriter
import app.cancellation.cache.store.eligibility.EligibilityWriter
import u.g.c.e.e_2

/**
 * Binds EligibilityWriter to CacheEligibilityWriter, backed by CacheCancellationRepository.
 */
internal object CacheCancellationModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            val definition: u.g.c.l.a.(u.g.c.i.a) -> EligibilityWriter = {
                CacheEligibilityWriter(this.h(CacheCancellationRepository::class, null, null))
            }
            // Despite its name, this entry holds the EligibilityWriter definition. It uses
            // e_2.Factory, while TemplateWriter over the same repository uses e_2.Single.
            val cancellationRepositorySingle = u.g.c.e.a(
                rootScope,
                EligibilityWriter::class,
                null,
                definition,
                e_2.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancellationRepositorySingle, false)
        }
    }
}
