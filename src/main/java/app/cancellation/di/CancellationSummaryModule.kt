/*
 * Registers CancellationResultViewModel as a Factory entry built from TemplateCacheReader and
 * TemplateExistenceChecker. CancelTypeViewModel and CancelRequestViewModel take the same pair.
 */
package app.cancellation.di

import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.result.CancellationResultViewModel
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancellationSummaryModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // Neither cache writer is requested here, so this view model has no dependency on the
            // Single TemplateWriter.
            val definition: Scope.(DefinitionParameters) -> CancellationResultViewModel = {
                CancellationResultViewModel(
                    this.get(TemplateCacheReader::class, null, null),
                    this.get(TemplateExistenceChecker::class, null, null)
                )
            }
            val cancellationSummarySingle = u.g.c.e.a(
                rootScope,
                CancellationResultViewModel::class,
                null,
                definition,
                Kind.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancellationSummarySingle, false)
            // This follows the same order as the other view-model modules: rootScope.h first, then
            // u.g.b.a.d.a.a.
            u.g.b.a.d.a.a(cancellationSummarySingle)
        }
    }
}
