package app.cancellation.di

import com.valrobex.network.service.ServiceConnector
import u.g.c.e.e_2

internal object ServiceConnectorModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // No lookups are needed because the constructor takes no arguments.
            val definition: u.g.c.l.a.(u.g.c.i.a) -> ServiceConnector = { ServiceConnector() }
            // Uses e_2.Single and d(true, false) instead of the e_2.Factory and e(false, false)
            // pair used by most entries here.
            val serviceConnectorSingle = u.g.c.e.a(
                rootScope,
                ServiceConnector::class,
                null,
                definition,
                e_2.Single,
                emptyList(),
                this.d(true, false)
            )

            rootScope.h(serviceConnectorSingle, false)
        }
    }
}
