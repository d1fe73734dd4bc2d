/*
 * Registers the order cancellation use case as one shared Koin instance, replacing any earlier
 * binding of that type.
 */
package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.PostOrderCancellationUseCaseImpl
import org.koin.core.module.Module

/**
 * The constructor argument is resolved by type from the container.
 */
val PostOrderCancellationUseCaseDefinition: Module.() -> Unit get() = {
    single<PostOrderCancellationUseCase>(override = true) { PostOrderCancellationUseCaseImpl(get()) }
}
