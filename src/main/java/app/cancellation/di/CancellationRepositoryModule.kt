/*
 * Binds CancellationRepository to CancellationRepositoryImpl, which takes two API clients from the
 * scope plus a module name string. Both use-case implementations in these modules are built on
 * this binding.
 */
package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository
import com.valrobex.network.feature.cancellation.data.repository.CancellationRepositoryImpl
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApi
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApiWSO2
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CancellationRepositoryModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // The third argument comes from a direct call to CancellationModules.getModuleName(),
            // not a scope lookup, and it is evaluated each time a repository is built.
            val definition: Scope.(DefinitionParameters) -> CancellationRepository = {
                CancellationRepositoryImpl(
                    this.get(CancellationApi::class, null, null),
                    this.get(CancellationApiWSO2::class, null, null),
                    CancellationModules.getModuleName()
                )
            }
            // With Factory, no repository is shared. Each use-case resolution creates its own
            // repository, along with fresh lookups of both API types.
            val cancellationRepositorySingle = u.g.c.e.a(
                rootScope,
                CancellationRepository::class,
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
