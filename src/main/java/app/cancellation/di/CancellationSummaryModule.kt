package app.cancellation.di

import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.result.CancellationResultViewModel
import u.g.c.e.e_2

/**
 * Registers CancellationResultViewModel, built from the two template cache lookups:
 * TemplateCacheReader and TemplateExistenceChecker.
 */
internal object CancellationSummaryModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            val definition: u.g.c.l.a.(u.g.c.i.a) -> CancellationResultViewModel = {
                CancellationResultViewModel(
                    this.h(TemplateCacheReader::class, null, null),
                    this.h(TemplateExistenceChecker::class, null, null)
                )
            }
            val cancellationSummarySingle = u.g.c.e.a(
                rootScope,
                CancellationResultViewModel::class,
                null,
                definition,
                e_2.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancellationSummarySingle, false)
            // Runs after the entry is added to rootScope, as in the other view model modules.
            u.g.b.a.d.a.a(cancellationSummarySingle)
        }
    }
}
