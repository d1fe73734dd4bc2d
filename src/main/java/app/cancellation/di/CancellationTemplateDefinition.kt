package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCase
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCaseImpl

/**
 * A Function2 with the scope first is the same type as u.g.c.l.a.(u.g.c.i.a) -> T, so this object
 * fits where definition lambdas go.
 */
internal object CancellationTemplateDefinition : Function2<u.g.c.l.a, u.g.c.i.a, CancellationTemplateUseCase> {
    override fun invoke(scope: u.g.c.l.a, params: u.g.c.i.a): CancellationTemplateUseCase {
        return CancellationTemplateUseCaseImpl(scope.h(CancellationRepository::class, null, null))
    }
}
