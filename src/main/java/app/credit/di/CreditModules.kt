package app.credit.di

import com.valrobex.network.service.ServiceConnector
import app.velrara.VelraRaRepository
import app.velrara.presentation.viewmodel.VelraRaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object CreditModules {

    private val serviceModule = module {
        // single makes every VelraRaViewModel receive the same repository instance.
        single { VelraRaRepository(get()) }
    }

    private val viewModelModule = module {
        // viewModel ties each instance to its owner, so it outlives configuration changes.
        viewModel { VelraRaViewModel(get()) }
    }

    // Replaces any ServiceConnector definition registered by another module
    private val connectorModule = module {
        single(override = true) { ServiceConnector() }
    }

    fun getServiceModule() = serviceModule

    fun getConnectorModule() = connectorModule

    fun getViewModelModule() = viewModelModule
}
