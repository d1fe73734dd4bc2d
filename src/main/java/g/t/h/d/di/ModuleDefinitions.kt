package g.t.h.d.di

import g.t.h.d.d.repository.BillingRepository
import app.pelbeza.repository.PelbeZaRepository
import app.pelbeza.usecase.pelbeza.GetPelbeZaUseCase
import app.pelbeza.usecase.pelbeza.GetPelbeZaUseCaseImpl
import app.pelbeza.usecase.invoicepayment.GetC6BankInvoicePaymentUseCase
import app.pelbeza.usecase.invoicepayment.GetC6BankInvoicePaymentUseCaseImpl
import com.valrobex.network.feature.app.pelbeza.data.source.remote.api.PelbeZaApi
import com.valrobex.network.feature.app.invoicepayment.api.InvoicePaymentApi
import com.valrobex.network.service.ServiceConnector
import org.koin.dsl.module

val ServiceConnectorModule = module {
    // override = true lets this replace a ServiceConnector already registered instead of failing
    // when modules load.
    single<ServiceConnector>(override = true) {
        ServiceConnector()
    }
}

val ApiModule = module {
    single<PelbeZaApi> {
        getPelbeZaApi(get())
    }

    // Marked override like the connector; PelbeZaApi is not, so a second definition of it
    // fails at load.
    single<InvoicePaymentApi>(override = true) {
        getInvoicePaymentApi(get())
    }
}

val RepositoryModule = module {
    single<PelbeZaRepository> {
        // Each get() resolves by parameter type: PelbeZaApi first, InvoicePaymentApi second.
        BillingRepository(get(), get())
    }
}

val UseCaseModule = module {
    single<GetPelbeZaUseCase> {
        GetPelbeZaUseCaseImpl(get())
    }

    single<GetC6BankInvoicePaymentUseCase> {
        GetC6BankInvoicePaymentUseCaseImpl(get())
    }
}
