package app.cancellation.di

import com.valrobex.network.service.ServiceConnector
import org.koin.core.definition.Kind
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServiceConnectorModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // No lookups are needed because the constructor takes no arguments.
            val definition: Scope.(DefinitionParameters) -> ServiceConnector = { ServiceConnector() }
            // Uses Kind.Single and d(true, false) instead of the Kind.Factory and e(false, false)
            // pair used by most entries here.
            val serviceConnectorSingle = u.g.c.e.a(
                rootScope,
                ServiceConnector::class,
                null,
                definition,
                Kind.Single,
                emptyList(),
                this.d(true, false)
            )

            rootScope.h(serviceConnectorSingle, false)
        }
    }
}
