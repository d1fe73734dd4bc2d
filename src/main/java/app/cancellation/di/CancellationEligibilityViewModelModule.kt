/*
 * Registers CancellationManagerViewModel, the only consumer in these modules of both cancellation
 * use cases and both cache writers. Each resolution pulls six dependencies from the scope,
 * including CancelFlowSelector and a d0 instance.
 */
package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.usecase.eligibility.CancellationEligibilityUseCase
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCase
import app.cancel.flow.CancelFlowSelector
import app.cancellation.cache.store.eligibility.EligibilityWriter
import app.cancellation.cache.store.template.TemplateWriter
import app.cancellation.viewmodel.CancellationManagerViewModel
import o.a.d0
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancellationEligibilityViewModelModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // Lifetimes differ: TemplateWriter is Single and EligibilityWriter is Factory. So two
            // of these view models get distinct eligibility writers but share the same template
            // writer.
            val definition: Scope.(DefinitionParameters) -> CancellationManagerViewModel = {
                CancellationManagerViewModel(
                    this.get(CancellationEligibilityUseCase::class, null, null),
                    this.get(CancellationTemplateUseCase::class, null, null),
                    this.get(EligibilityWriter::class, null, null),
                    this.get(TemplateWriter::class, null, null),
                    this.get(CancelFlowSelector::class, null, null),
                    this.get(d0::class, null, null)
                )
            }
            // The kind is Factory despite the name, so there is one new view model per resolution.
            val cancellationFlowMviViewModelSingle = u.g.c.e.a(
                rootScope,
                CancellationManagerViewModel::class,
                null,
                definition,
                Kind.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancellationFlowMviViewModelSingle, false)
            // As in the other view-model modules, u.g.b.a.d.a.a gets the entry after rootScope.h.
            u.g.b.a.d.a.a(cancellationFlowMviViewModelSingle)
        }
    }
}
