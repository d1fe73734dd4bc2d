package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.usecase.eligibility.CancellationEligibilityUseCase
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCase
import app.cancel.flow.CancelFlowSelector
import app.cancellation.cache.store.eligibility.EligibilityWriter
import app.cancellation.cache.store.template.TemplateWriter
import app.cancellation.viewmodel.CancellationManagerViewModel
import o.a.d0
import u.g.c.e.e_2

/**
 * Registers CancellationManagerViewModel, which takes both writers (EligibilityWriter and
 * TemplateWriter) and both network use cases, plus CancelFlowSelector and d0.
 */
internal object CancellationEligibilityViewModelModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // All six types need definitions when this runs. The writers come from
            // CacheCancellationModule and CancellationCacheStoreModule, and the eligibility use
            // case comes from CancellationEligibilityModule.
            val definition: u.g.c.l.a.(u.g.c.i.a) -> CancellationManagerViewModel = {
                CancellationManagerViewModel(
                    this.h(CancellationEligibilityUseCase::class, null, null),
                    this.h(CancellationTemplateUseCase::class, null, null),
                    this.h(EligibilityWriter::class, null, null),
                    this.h(TemplateWriter::class, null, null),
                    this.h(CancelFlowSelector::class, null, null),
                    this.h(d0::class, null, null)
                )
            }
            val cancellationFlowMviViewModelSingle = u.g.c.e.a(
                rootScope,
                CancellationManagerViewModel::class,
                null,
                definition,
                e_2.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancellationFlowMviViewModelSingle, false)
            u.g.b.a.d.a.a(cancellationFlowMviViewModelSingle)
        }
    }
}
