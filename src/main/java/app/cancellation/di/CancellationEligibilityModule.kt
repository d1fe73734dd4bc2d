/*
 * Binds the CancellationEligibilityUseCase interface to CancellationEligibilityUseCaseImpl, built
 * over a CancellationRepository taken from the scope at request time. CancellationManagerViewModel
 * is its only consumer in these modules.
 */
package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository
import com.valrobex.network.feature.cancellation.data.usecase.eligibility.CancellationEligibilityUseCase
import com.valrobex.network.feature.cancellation.data.usecase.eligibility.CancellationEligibilityUseCaseImpl
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancellationEligibilityModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            val definition: Scope.(DefinitionParameters) -> CancellationEligibilityUseCase = {
                CancellationEligibilityUseCaseImpl(this.get(CancellationRepository::class, null, null))
            }
            // The Factory kind means each request builds a new use case, and since
            // CancellationRepository is also a Factory entry, it builds a new repository too.
            val cancellationRepositorySingle = u.g.c.e.a(
                rootScope,
                CancellationEligibilityUseCase::class,
                null,
                definition,
                Kind.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancellationRepositorySingle, false)
        }
    }
}
