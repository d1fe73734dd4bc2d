package app.cancellation.di

import com.valrobex.essential.cache.hawk.cancellation.repository.CacheCancellationRepository
import app.cancellation.cache.store.template.CacheTemplateWriter
import app.cancellation.cache.store.template.TemplateWriter
import u.g.c.e.e_2

internal object CancellationCacheStoreModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            val definition: u.g.c.l.a.(u.g.c.i.a) -> TemplateWriter = {
                CacheTemplateWriter(
                    this.h(CacheCancellationRepository::class, null, null)
                )
            }
            // Despite its name, this holds the TemplateWriter definition. It uses e_2.Single with
            // d(true, false), while EligibilityWriter uses e_2.Factory.
            val eligibilityWriterSingle = u.g.c.e.a(
                rootScope,
                TemplateWriter::class,
                null,
                definition,
                e_2.Single,
                emptyList(),
                this.d(true, false)
            )

            rootScope.h(eligibilityWriterSingle, false)
        }
    }
}
