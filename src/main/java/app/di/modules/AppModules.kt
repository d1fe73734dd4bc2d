/*
 * Declares the Koin definitions that wire payment and Pix services, use cases and view models
 * together. Each single is bound to an interface type, so a lookup by that type returns one shared
 * implementation. Constructors receive their dependencies through get(), which resolves by each
 * parameter's declared type when the definition is first created.
 */
package app.di.modules

import app.gpay.usecase.GPayPaymentUseCase
import app.gpay.usecase.GetGPayPaymentUseCaseImpl
import app.pix.remote.PixRemoteService
import app.pix.remote.PixRemoteServiceImpl
import payment.remote.PaymentApi
import payment.remote.PaymentRepositoryImpl
import payment.protocol.ProtocolRepository
import payment.protocol.ProtocolRepositoryImpl
import app.evbemex.domain.invoice.authcode.AuthCodePaymentDataSource
import app.evbemex.domain.invoice.authcode.AuthCodePaymentDataSourceImpl
import app.evbemex.domain.invoice.barcodepix.BarcodePixUseCase
import app.evbemex.domain.invoice.barcodepix.BarcodePixUseCaseImpl
import app.evbemex.domain.invoice.protocol.ProtocolPostM4UUseCase
import app.evbemex.domain.invoice.protocol.ProtocolPostM4UUseCaseImpl
import evbemex.viewmodel.BarcodePixViewModel
import app.invoicepayment.viewmodel.ProtocolNumberViewModel
import com.valrobex.network.service.ServiceConnector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModules {
    val dispatcherModule = module {
        // Any constructor asking for a CoroutineDispatcher receives Dispatchers.IO, so work
        // launched on that injected dispatcher runs on the IO thread pool.
        single<CoroutineDispatcher>(createdAtStart = true) {
            Dispatchers.IO
        }
    }

    val dataModule = module {
        single<AuthCodePaymentDataSource> {
            AuthCodePaymentDataSourceImpl(get())
        }
    }

    val serviceModule = module {
        // Registered under the PaymentApi type rather than its own class, so a lookup for
        // PaymentRepositoryImpl by class finds no definition.
        single<PaymentApi> {
            PaymentRepositoryImpl(get())
        }
        single<ProtocolRepository> {
            ProtocolRepositoryImpl(get())
        }
        single<PixRemoteService> {
            PixRemoteServiceImpl(get())
        }
    }

    val connectorModule = module {
        // Built eagerly, so the connector already exists when the first service is resolved; it replaces
        // the connector that a module loaded before it (the signed-in screens') defines.
        single<ServiceConnector>(override = true, createdAtStart = true) {
            ServiceConnector()
        }
    }

    val repositoryModule = module {
        single<BarcodePixUseCase> {
            BarcodePixUseCaseImpl(get())
        }
        single<ProtocolPostM4UUseCase> {
            ProtocolPostM4UUseCaseImpl(get())
        }
        single<GPayPaymentUseCase> {
            GetGPayPaymentUseCaseImpl(get())
        }
    }

    val viewModelModule = module {
        // A viewModel definition yields a new instance for each owner instead of a singleton; all
        // five get() arguments must resolve from loaded modules, or creation fails.
        viewModel {
            BarcodePixViewModel(get(), get(), get(), get(), get())
        }
        viewModel {
            ProtocolNumberViewModel(get())
        }
    }
}
