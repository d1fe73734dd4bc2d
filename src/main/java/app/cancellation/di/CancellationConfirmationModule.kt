/*
 * Registers CancelTypeViewModel as a Factory entry, so each resolution builds a new view model
 * from dependencies looked up at that moment. The entry is passed to rootScope.h and then to
 * u.g.b.a.d.a.a, the same two calls every view-model module in these files makes.
 */
package app.cancellation.di

import app.cancellation.cache.eligibility.EligibilityCacheReader
import app.cancellation.cache.exists.TemplateExistenceChecker
import app.cancellation.cache.template.TemplateCacheReader
import app.cancellation.inputs.InputFilter2
import cancel.type.viewmodel.CancelTypeViewModel
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Registers CancelTypeViewModel. Besides the two template cache lookups, it needs InputFilter2 and
 * EligibilityCacheReader.
 */
internal object CancellationConfirmationModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // Each get uses the class as key and a null qualifier, so the unqualified binding for
            // each type is picked, and the four lookups repeat on every resolution.
            val definition: Scope.(DefinitionParameters) -> CancelTypeViewModel = {
                CancelTypeViewModel(
                    this.get(TemplateCacheReader::class, null, null),
                    this.get(TemplateExistenceChecker::class, null, null),
                    this.get(InputFilter2::class, null, null),
                    this.get(EligibilityCacheReader::class, null, null)
                )
            }
            // Despite the Single suffix, the kind passed is Kind.Factory.
            val confirmationViewModelSingle = u.g.c.e.a(
                rootScope,
                CancelTypeViewModel::class,
                null,
                definition,
                Kind.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(confirmationViewModelSingle, false)
            // Receives the same entry just after rootScope.h; only the files registering a view
            // model make this call.
            u.g.b.a.d.a.a(confirmationViewModelSingle)
        }
    }
}
