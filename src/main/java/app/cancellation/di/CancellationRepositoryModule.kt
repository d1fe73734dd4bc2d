package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository
import com.valrobex.network.feature.cancellation.data.repository.CancellationRepositoryImpl
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApi
import com.valrobex.network.feature.cancellation.data.source.remote.api.CancellationApiWSO2
import u.g.c.e.e_2

internal object CancellationRepositoryModule : Function1<u.g.c.h.a, Unit> {
    override fun invoke(module: u.g.c.h.a) {
        with(module) {

            val rootScope = this.b()
            // Both CancellationApi and CancellationApiWSO2 must be resolvable. The third argument
            // is not looked up in the scope; it is read from CancellationModules each time the
            // definition runs.
            val definition: u.g.c.l.a.(u.g.c.i.a) -> CancellationRepository = {
                CancellationRepositoryImpl(
                    this.h(CancellationApi::class, null, null),
                    this.h(CancellationApiWSO2::class, null, null),
                    CancellationModules.getModuleName()
                )
            }
            val cancellationRepositorySingle = u.g.c.e.a(
                rootScope,
                CancellationRepository::class,
                null,
                definition,
                e_2.Factory,
                emptyList(),
                this.e(false, false)
            )

            rootScope.h(cancellationRepositorySingle, false)
        }
    }
}
