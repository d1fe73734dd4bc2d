/*
 * Binds the post-order body use case as a Koin factory, so each request builds a fresh instance
 * without injected dependencies.
 */
package app.cancellation.di

import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCase
import com.valrobex.network.feature.cancellation.data.usecase.ordercancellation.GetPostOrderBodyUseCaseImpl
import org.koin.core.module.Module

val GetPostOrderBodyUseCaseDefinition: Module.() -> Unit get() = {
    factory<GetPostOrderBodyUseCase> { GetPostOrderBodyUseCaseImpl() }
}
