package app.cancellation.di

import app.cancellation.cache.eligibility.EligibilityCacheReader
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.inputs.InputFilter2
import cancel.type.viewmodel.CancelTypeViewModel
import u.g.c.e.e_2

/**
 * Registers CancelTypeViewModel. Besides the two template cache lookups, it needs InputFilter2 and
 * EligibilityCacheReader.
 */
internal object CancellationConfirmationModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // The four lookups happen each time this lambda runs, in constructor order.
            val definition: u.g.c.l.a.(u.g.c.i.a) -> CancelTypeViewModel = {
                CancelTypeViewModel(
                    this.h(TemplateCacheReader::class, null, null),
                    this.h(TemplateExistenceChecker::class, null, null),
                    this.h(InputFilter2::class, null, null),
                    this.h(EligibilityCacheReader::class, null, null)
                )
            }
            val confirmationViewModelSingle = u.g.c.e.a(
                rootScope,
                CancelTypeViewModel::class,
                null,
                definition,
                e_2.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(confirmationViewModelSingle, false)
            u.g.b.a.d.a.a(confirmationViewModelSingle)
        }
    }
}
