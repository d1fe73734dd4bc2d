package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.repository.CancellationRepository
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCase
import com.valrobex.network.feature.cancellation.data.usecase.template.CancellationTemplateUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A Function2 with the scope first is the same type as Scope.(DefinitionParameters) -> T, so this object
 * fits where definition lambdas go.
 */
internal object CancellationTemplateDefinition : Function2<Scope, DefinitionParameters, CancellationTemplateUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CancellationTemplateUseCase {
        return CancellationTemplateUseCaseImpl(scope.get(CancellationRepository::class, null, null))
    }
}
