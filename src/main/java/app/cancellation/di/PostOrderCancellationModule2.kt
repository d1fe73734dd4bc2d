/*
 * Registers CancelRequestViewModel as a Factory entry built from five scope lookups. These are the
 * post-order cancellation and body use cases, the two template cache types shared with the other
 * view models, and d0, which CancellationManagerViewModel also requests.
 */
package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCase
import app.cancelrequest.viewmodel.CancelRequestViewModel
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import o.a.d0
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PostOrderCancellationModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // Each get call runs when the definition runs, not when this module is invoked.
            val definition: Scope.(DefinitionParameters) -> CancelRequestViewModel = {
                CancelRequestViewModel(
                    this.get(PostOrderCancellationUseCase::class, null, null),
                    this.get(TemplateCacheReader::class, null, null),
                    this.get(TemplateExistenceChecker::class, null, null),
                    this.get(GetPostOrderBodyUseCase::class, null, null),
                    this.get(d0::class, null, null)
                )
            }
            // Kind.Factory gives a new CancelRequestViewModel per resolution, and all five lookups
            // run again each time.
            val cancelRequestSingle = u.g.c.e.a(
                rootScope,
                CancelRequestViewModel::class,
                null,
                definition,
                Kind.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancelRequestSingle, false)
            // This call comes after rootScope.h with the same entry, matching the other view-model
            // registrations.
            u.g.b.a.d.a.a(cancelRequestSingle)
        }
    }
}
