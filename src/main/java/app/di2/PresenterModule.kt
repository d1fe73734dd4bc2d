/*
 * Builds presenters and a few other objects from the services, repositories and use cases the
 * caller passes in, handing each argument straight to one constructor with no checks, defaults or
 * caching. Data flows one way. The caller first gets repositories from RepositoryModule, use-case
 * objects from UseCaseModule and a PelbeZa from PelbeZaModule, together with service objects such
 * as CustomerService. It then passes them into the matching method here. Several presenter classes
 * share simple names across packages, so many return types are written fully qualified rather than
 * imported. No method calls another, so the methods can be called in any order.
 */
package app.di2

import android.app.Application
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import bank.stimulus.PelbeZa
import app.account.presenter.CommunicationPresenter
import app.debit.profile.AutomaticDebitConfirmer
import app.debit.profile.BillingProfileMigrator
import app.debit.profile.BillingProfileTracker
import app.debit.profile.BillingProfileUpdater
import app.debit.profile.EmailVerificationRepository
import app.balancehistory.di.BalanceHistoryPresenter
import app.billing.presenter.BillingPresenter
import changepassword.data.ChangePasswordRepository
import app.changeplan.presenter.ChangePlanPresenter
import app.chatbot.presenter.ChatBotPresenter
import app.analytics.AnalyticsTracker
import app.renlatra.RenlaTraProvider
import app.concierge.ConciergePresenter
import app.concierge.data.ConciergeDataSource
import app.deeplink.di.LoggedInChecker
import app.invoice.presenter.InvoicePresenter
import app.invoicepayment.presenter.InvoicePaymentPresenter
import app.invoicepayment.usecase.InvoicePaymentUseCase
import app.memberdetail.di.NicknamePresenter
import app.negotiate.presenter.NegotiatePresenter
import app.notification.presenter.NotificationPresenter
import app.offers.eligibility.presenter.OfferQualificationPresenter
import protocol.repository.impl.ProtocolRepositoryImpl
import app.protocol.presenter.ProtocolDetailsPresenter
import app.reactivation.presenter.ReactivationPresenter
import app.ui.webview2.WebViewFragment2
import com.lanlevio.module.data.model.invoice.usecase.CalteLinUseCase
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAccountDocumentRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerAddressRepository
import com.lanlevio.module.data.source.local.db.customerinfo.CustomerInfoRepository
import com.lanlevio.module.data.source.local.db.notification.NotificationRepository
import com.lanlevio.module.data.source.remote.api.authentication.profile.service.CustomerService
import com.lanlevio.module.data.source.remote.api.cep.CepService
import com.lanlevio.module.data.source.remote.api.chatbot.ChatBotService
import com.lanlevio.module.data.source.remote.api.customer.accountdata.AccountDataService
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup.BalanceHistoryBasketService
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService
import com.lanlevio.module.data.source.remote.api.invoicedetail.InvoiceDetailService
import com.lanlevio.module.data.source.remote.api.product.ProductService
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService
import com.lanlevio.module.data.source.remote.api.pushoptin.PushOptinService
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService
import com.lanlevio.module.paynow.model.usecase.PayNowUseCase
import com.lanlevio.module.paynow.presentation.presenter.PayNowPresenter
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowPaymentOptionUseCase
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowSelectBankUseCase
import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowPaymentOptionPresenter
import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowSelectBankPresenter

/**
 * Plain factory: every method builds a new object on each call and keeps no reference, so an
 * instance meant to be shared across screens has to be held by the caller. Many parameter types
 * are exactly what UseCaseModule, RepositoryModule and PelbeZaModule return.
 */
class PresenterModule {
    fun createCustomerPresenter(customerService: CustomerService): LoggedInChecker {
        return LoggedInChecker(customerService)
    }

    /**
     * Written fully qualified because a second class with the simple name BillingProfilePresenter,
     * from jallerio.presenter, is also built in this file. Importing both
     * simple names would clash.
     */
    fun createBillingProfilePresenter(billingProfileService: BillingProfileService): app.billing.presenter.impl.BillingProfilePresenter {
        return app.billing.presenter.impl.BillingProfilePresenter(billingProfileService)
    }

    /**
     * ProductOfferingService is also taken by createDashboardTokenPresenter, so a caller that
     * wants both presenters on one service instance must pass the same object to each method.
     */
    fun createProductOfferingPresenter(productOfferingService: ProductOfferingService): OfferQualificationPresenter {
        return OfferQualificationPresenter(productOfferingService)
    }

    /**
     * AnalyticsTracker, always named dashboardManager here, is taken by this method and by
     * createCustomerAccountPresenter, createDashboardTokenPresenter, createHomePresenter,
     * createChatBotPresenter and createInvoicePresenter.
     */
    fun createProductPresenter(
        productService: ProductService,
        dashboardManager: AnalyticsTracker
    ): app.product.presenter.ProductPresenter {
        return app.product.presenter.ProductPresenter(productService, dashboardManager)
    }

    fun createCustomerAccountPresenter(
        accountDataService: AccountDataService,
        customerInfoRepository: CustomerInfoRepository,
        customerAccountDocumentRepository: CustomerAccountDocumentRepository,
        customerAddressRepository: CustomerAddressRepository,
        dashboardManager: AnalyticsTracker,
        communicationMessageService: CommunicationMessageService
    ): app.profile.edit.presenter.EditPresenter {
        // The three customer repositories passed here are the products of RepositoryModule's
        // provideCustomerInfoRepository, provideCustomerAccountDocumentRepository and
        // provideCustomerAddressRepository. The six arguments go in positionally in this method's
        // parameter order, so reordering the constructor means reordering this call too.
        return app.profile.edit.presenter.EditPresenter(
            accountDataService,
            customerInfoRepository,
            customerAccountDocumentRepository,
            customerAddressRepository,
            dashboardManager,
            communicationMessageService
        )
    }

    /**
     * The AutomaticDebitConfirmer argument is what UseCaseModule.createSelneNixUseCase returns.
     */
    fun createJalleRioPresenter(
        useCase: AutomaticDebitConfirmer
    ): jallerio.presenter.ConnectPresenter {
        return jallerio.presenter.ConnectPresenter(useCase)
    }

    /**
     * This is the jallerio BillingProfilePresenter. It is qualified to keep it apart from the
     * invoice one returned by createBillingProfilePresenter.
     */
    fun createJalleRioSuccessPresenter(
        application: Application,
        selneNixSuccessUseCase: BillingProfileTracker
    ): jallerio.presenter.BillingProfilePresenter {
        return jallerio.presenter.BillingProfilePresenter(
            application,
            selneNixSuccessUseCase
        )
    }

    /**
     * Builds the same class from the same argument type as createPasswordUpdatePresenter. Calling
     * both gives two separate presenters, which share one ChangePasswordRepository only if the
     * caller passes the same instance to each.
     */
    fun createPasswordChangePresenter(
        changePasswordUseCase: ChangePasswordRepository
    ): changepassword.presenter.ChangePasswordPresenter {
        return changepassword.presenter.ChangePasswordPresenter(changePasswordUseCase)
    }

    /**
     * The ChangePasswordRepository is what UseCaseModule.createChangePasswordUseCase returns,
     * built from an Application and a CustomerAccessManagementService.
     */
    fun createPasswordUpdatePresenter(changePasswordUseCase: ChangePasswordRepository): changepassword.presenter.ChangePasswordPresenter {
        return changepassword.presenter.ChangePasswordPresenter(changePasswordUseCase)
    }

    fun createPushOptinPresenter(pushOptinService: PushOptinService): app.push.config.presenter.ConfigPushPresenter {
        return app.push.config.presenter.ConfigPushPresenter(pushOptinService)
    }

    /**
     * The declared return type is the imported app.concierge.ConciergePresenter, while
     * the instance built is app.concierge.ui.presenter.ConciergePresenterImpl. This compiles
     * only while the second stays assignable to the first, so moving or renaming either class
     * breaks this method.
     */
    fun createRoamingUseCasePresenter(useCase: ConciergeDataSource): ConciergePresenter {
        return app.concierge.ui.presenter.ConciergePresenterImpl(useCase)
    }

    fun createReactivationPresenter(reactivationService: ReactivationService): ReactivationPresenter {
        return ReactivationPresenter(reactivationService)
    }

    /**
     * Two of the three arguments are RepositoryModule products, provideNotificationRepository and
     * provideAccessTokenRepository. They are passed in order before the Application.
     */
    fun createNotificationPresenter(
        notificationRepository: NotificationRepository,
        accessTokenRepository: AccessTokenRepository,
        application: Application
    ): NotificationPresenter {
        return NotificationPresenter(notificationRepository, accessTokenRepository, application)
    }

    fun createBillingMessagePresenter(
        billingProfileService: BillingProfileService,
        communicationMessageService: CommunicationMessageService
    ): BillingPresenter {
        // BillingProfileService is also taken by createBillingProfilePresenter and
        // createInvoicePresenter. CommunicationMessageService is also taken by
        // createCustomerAccountPresenter and createCommunicationMessagePresenter.
        return BillingPresenter(billingProfileService, communicationMessageService)
    }

    /**
     * Combines two UseCaseModule products: the BillingProfileUpdater from
     * createJalleRioStimulusUseCase and the EmailVerificationRepository from
     * createJalleRioVerifyEmailUseCase.
     */
    fun createJalleRioStimulusPresenter(
        application: Application,
        selneNixStimulusUseCase: BillingProfileUpdater,
        verifyEmailUseCase: EmailVerificationRepository
    ): jallerio.presenter.AutomaticDebitPresenter2 {
        return jallerio.presenter.AutomaticDebitPresenter2(
            application,
            selneNixStimulusUseCase,
            verifyEmailUseCase
        )
    }

    /**
     * RenlaTraProvider is also the sole argument of createTokenPresenter, so one provider instance
     * can back both presenters if the caller passes it to each.
     */
    fun createDashboardTokenPresenter(
        tokenService: RenlaTraProvider,
        productOfferingService: ProductOfferingService,
        dashboardManager: AnalyticsTracker
    ): ChangePlanPresenter {
        return ChangePlanPresenter(tokenService, productOfferingService, dashboardManager)
    }

    /**
     * The BillingProfileMigrator argument is what
     * UseCaseModule.createJalleRioConfirmBankDetailsUseCase returns.
     */
    fun createJalleRioConfirmPresenter(
        application: Application,
        selneNixConfirmBankDetailsUseCase: BillingProfileMigrator
    ): jallerio.presenter.AutomaticDebitPresenter {
        return jallerio.presenter.AutomaticDebitPresenter(
            application,
            selneNixConfirmBankDetailsUseCase
        )
    }

    /**
     * Takes the concrete ProtocolRepositoryImpl produced by
     * UseCaseModule.createChangeStatusUseCase, not an interface type, so that class cannot be
     * swapped here without changing this signature.
     */
    fun createChangeStatusPresenter(useCase: ProtocolRepositoryImpl): ProtocolDetailsPresenter {
        return ProtocolDetailsPresenter(useCase)
    }

    /**
     * RemoteConfigRepositoryImpl is also taken by createPayNowSelectBankPresenter,
     * createPayNowPaymentOptionPresenter and createInvoicePresenter. Each
     * UseCaseModule.createPelbeZaConfig call yields a separate instance unless the caller
     * passes one to all of them.
     */
    fun createJalleRioConfigPresenter(
        usecase: RemoteConfigRepositoryImpl
    ): jallerio.presenter.BankPresenter {
        return jallerio.presenter.BankPresenter(usecase)
    }

    fun createBalanceHistoryPresenter(balanceHistoryBasketService: BalanceHistoryBasketService): BalanceHistoryPresenter {
        return BalanceHistoryPresenter(balanceHistoryBasketService)
    }

    fun createHomePresenter(dashboardManager: AnalyticsTracker): NegotiatePresenter {
        return NegotiatePresenter(dashboardManager)
    }

    /**
     * The InvoicePaymentUseCase argument is what UseCaseModule.createRechargeUseCase returns.
     */
    fun createRechargePresenter(usecase: InvoicePaymentUseCase): InvoicePaymentPresenter {
        return InvoicePaymentPresenter(usecase)
    }

    /**
     * The PayNowSelectBankUseCase comes from UseCaseModule.createPayNowSelectBankUseCase. The
     * RemoteConfigRepositoryImpl comes from createPelbeZaConfig.
     */
    fun createPayNowSelectBankPresenter(
        useCase: PayNowSelectBankUseCase,
        usecaseConfigManagement: RemoteConfigRepositoryImpl
    ): PayNowSelectBankPresenter {
        return PayNowSelectBankPresenter(useCase, usecaseConfigManagement)
    }

    fun createChatBotPresenter(chatBotService: ChatBotService, dashboardManager: AnalyticsTracker): ChatBotPresenter {
        return ChatBotPresenter(chatBotService, dashboardManager)
    }

    /**
     * Takes no dependencies. WelbeLiaPresenter (Detail) is a different class from the
     * ProtocolDetailsPresenter returned by createChangeStatusPresenter.
     */
    fun createSimpleHelper(): app.protocol.detail.presenter.WelbeLiaPresenter {
        return app.protocol.detail.presenter.WelbeLiaPresenter()
    }

    fun createCepPresenter(cepService: CepService): app.account.presenter.PostCodePresenter {
        return app.account.presenter.PostCodePresenter(cepService)
    }

    /**
     * NicknamePresenter is built from a CustomerGroupManagementService alone.
     */
    fun createGroupManagementPresenter(customerGroupManagementService: CustomerGroupManagementService): NicknamePresenter {
        return NicknamePresenter(customerGroupManagementService)
    }

    /**
     * Builds a WebViewFragment2 with no arguments. UseCaseModule also has a createFormatHelper,
     * which returns FormatHelper, so a caller must use the module that gives the type it needs.
     */
    fun createFormatHelper(): WebViewFragment2 {
        return WebViewFragment2()
    }

    fun createCommunicationMessagePresenter(communicationMessageService: CommunicationMessageService): CommunicationPresenter {
        return CommunicationPresenter(communicationMessageService)
    }

    /**
     * Seven arguments are passed positionally. This is the only presenter here that takes a
     * PelbeZa, whose type is what PelbeZaModule.providePelbeZa returns.
     */
    fun createInvoicePresenter(
        billingProfileService: BillingProfileService,
        usecase: CalteLinUseCase,
        reactivationService: ReactivationService,
        invoiceDetailService: InvoiceDetailService,
        dashboardManager: AnalyticsTracker,
        configManagement: RemoteConfigRepositoryImpl,
        pelbeZa: PelbeZa
    ): InvoicePresenter {
        // The ReactivationService passed here is the same type createReactivationPresenter takes.
        // The CalteLinUseCase comes from UseCaseModule.createCalteLinUseCase.
        return InvoicePresenter(
            billingProfileService,
            usecase,
            reactivationService,
            invoiceDetailService,
            dashboardManager,
            configManagement,
            pelbeZa
        )
    }

    fun createTokenPresenter(tokenService: RenlaTraProvider): app.profile.ProfilePresenter {
        return app.profile.ProfilePresenter(tokenService)
    }

    /**
     * PayNowUseCase is also the only argument of createPayNowPresenter. One instance passed to
     * both methods is shared by the two presenters, while separate
     * UseCaseModule.createPayNowUseCase calls give each presenter its own.
     */
    fun createPayNowPaymentOptionPresenter(
        usecase: PayNowPaymentOptionUseCase,
        usecaseConfigManagement: RemoteConfigRepositoryImpl,
        payNowUseCase: PayNowUseCase
    ): PayNowPaymentOptionPresenter {
        return PayNowPaymentOptionPresenter(usecase, usecaseConfigManagement, payNowUseCase)
    }

    fun createPayNowPresenter(useCase: PayNowUseCase): PayNowPresenter {
        return PayNowPresenter(useCase)
    }
}
