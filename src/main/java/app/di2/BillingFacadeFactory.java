/*
 * Holds the static provision step for InvoicePresenter: provideInvoicePresenter forwards seven
 * dependencies to PresenterModule.createInvoicePresenter in the same order. The class is abstract
 * and defines no get, so only the static method can be used.
 */
package app.di2;

import app.invoice.presenter.InvoicePresenter;
import app.analytics.AnalyticsTracker;
import bank.stimulus.PelbeZa;
import app.remoteconfig.repository.RemoteConfigRepositoryImpl;

import com.lanlevio.module.data.model.invoice.usecase.CalteLinUseCase;
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService;
import com.lanlevio.module.data.source.remote.api.invoicedetail.InvoiceDetailService;
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BillingFacadeFactory implements Factory<InvoicePresenter> {

    public static InvoicePresenter provideInvoicePresenter(
        PresenterModule instance, BillingProfileService billingProfileService,
        CalteLinUseCase usecase,
        ReactivationService reactivationService,
        InvoiceDetailService invoiceDetailService, AnalyticsTracker dashboardManager,
        RemoteConfigRepositoryImpl configManagement, PelbeZa pelbeZa) {
        // A null presenter from the module raises NullPointerException here instead of being
        // injected; the argument order must match the parameter list of createInvoicePresenter.
        return Preconditions
            .checkNotNullFromProvides(instance.createInvoicePresenter(billingProfileService, usecase,
                reactivationService,
                invoiceDetailService, dashboardManager, configManagement, pelbeZa));
    }
}
