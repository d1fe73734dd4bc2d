/*
 * Declares the Dagger bindings that build the app's remote service and provider objects. Each one
 * is scoped @Singleton, so a component that installs this module creates it once and reuses it.
 * Most providers take TimApiFactory, Application and AccessTokenRepository from the graph and pass
 * them straight to the constructor in that order. A few return an interface or supertype while
 * building a concrete class, so consumers must inject the declared type. The benefits binding is a
 * chain: ServiceConnector feeds BenefitsRepositoryImpl, which feeds BenefitsUseCaseImpl. Dagger
 * resolves that order from the parameters, not from the order of the methods here.
 */
package app.di2

import android.app.Application

import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository
import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepositoryImpl
import com.valrobex.network.service.ServiceConnector
import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository
import com.lanlevio.module.data.source.remote.api.TimApiFactory
import com.lanlevio.module.data.source.remote.api.jallerio.SelneNixService
import com.lanlevio.module.data.source.remote.api.authentication.profile.service.CustomerService
import com.lanlevio.module.data.source.remote.api.cep.CepService
import com.lanlevio.module.data.source.remote.api.chatbot.ChatBotService
import com.lanlevio.module.data.source.remote.api.customer.accountdata.AccountDataService
import com.lanlevio.module.data.source.remote.api.customer.balancebasic.BalanceBasicService
import com.lanlevio.module.data.source.remote.api.customer.balancegroupmanagement.CustomerGroupManagementService
import com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup.BalanceHistoryBasketService
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import com.lanlevio.module.data.source.remote.api.customer.changepassword.CustomerAccessManagementService
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService
import com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement.CustomerConsumptionService
import com.lanlevio.module.data.source.remote.api.customer.loyalty.LoyaltyService
import com.lanlevio.module.data.source.remote.api.dashboard.DashboardService
import com.lanlevio.module.data.source.remote.api.faq.secondmenu.FaqService
import com.lanlevio.module.data.source.remote.api.invoice.CalteLinFamilyService
import com.lanlevio.module.data.source.remote.api.invoicedetail.InvoiceDetailService
import com.lanlevio.module.data.source.remote.api.myprofile.MyProfileService
import com.lanlevio.module.data.source.remote.api.myprofile.usecase.benefitsusecase.BenefitsUseCase
import com.lanlevio.module.data.source.remote.api.myprofile.usecase.benefitsusecase.BenefitsUseCaseImpl
import com.lanlevio.module.data.source.remote.api.product.ProductService
import com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement.ProductOfferingService
import com.lanlevio.module.data.source.remote.api.pushnotification.PushNotificationService
import com.lanlevio.module.data.source.remote.api.pushoptin.PushOptinService
import com.lanlevio.module.data.source.remote.api.reactivation.ReactivationService
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService
import com.lanlevio.module.paynow.model.service.PayNowService
import com.lanlevio.module.paynowpaymentoption.model.service.PayNowPaymentOptionService
import com.lanlevio.module.roaming.model.service.RoamingService
import app.roaming.RoamingDataSource
import app.stories.api.StoriesProvider
import app.concierge.data.ConciergeService
import app.core.main.data.service.ContactService
import app.concierge.data.remote.ConciergeRemoteProvider
import app.renlatra.RenlaTraProvider
import protocol.remote.ProtocolProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ServiceModule {
    /**
     * Arguments go to PushNotificationService by position, so its constructor must keep the order
     * factory, application, token repository, or this call stops compiling.
     */
    @Provides
    @Singleton
    fun createPushNotificationService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): PushNotificationService =
        PushNotificationService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * This binding is distinct from the push notification binding, so each type gets its own
     * single instance even though both are built from the same three parameters.
     */
    @Provides
    @Singleton
    fun createPushOptinService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): PushOptinService =
        PushOptinService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The three parameters must themselves be bound elsewhere in the component, or the graph fails
     * to compile when anything requests ReactivationService.
     */
    @Provides
    @Singleton
    fun createReactivationService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ReactivationService =
        ReactivationService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Returns the RoamingDataSource type while constructing RoamingService, so code must inject
     * RoamingDataSource, since RoamingService itself has no binding in this module.
     */
    @Provides
    @Singleton
    fun createRoamingService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): RoamingDataSource =
        RoamingService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The method name does not match what it builds, and injection sites receive this instance by
     * asking for StoriesProvider.
     */
    @Provides
    @Singleton
    fun createRemoteService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): StoriesProvider =
        StoriesProvider(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Dagger builds this once on the first request and then reuses it for every later injection of
     * ServicesVasService within the component.
     */
    @Provides
    @Singleton
    fun createServicesVasService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ServicesVasService =
        ServicesVasService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Unlike most providers here, this takes no TimApiFactory. SelneNixService
     * therefore does not depend on that binding, and adding it to the constructor would need a
     * change here.
     */
    @Provides
    @Singleton
    fun createSelneNixService(
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): SelneNixService =
        SelneNixService(
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Binds the ConciergeService type to ConciergeRemoteProvider, so swapping the implementation
     * means changing only this constructor call, because consumers see the declared type.
     */
    @Provides
    @Singleton
    fun createSupportService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ConciergeService =
        ConciergeRemoteProvider(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * ContactService is both the declared type and the constructed class, so this binding has no
     * indirection.
     */
    @Provides
    @Singleton
    fun createContactService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ContactService =
        ContactService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * A change to the AccountDataService constructor must be mirrored in this call and in this
     * method's parameter list.
     */
    @Provides
    @Singleton
    fun createAccountDataService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): AccountDataService =
        AccountDataService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * ProductOfferingService is a different key from ProductService further down, so each is built
     * separately.
     */
    @Provides
    @Singleton
    fun createProductOfferingService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ProductOfferingService =
        ProductOfferingService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The balance basic and balance history basket services are two separate singletons even
     * though both take identical parameters.
     */
    @Provides
    @Singleton
    fun createBalanceBasicService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): BalanceBasicService =
        BalanceBasicService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The order of methods in this module carries no meaning, so this one could move anywhere
     * without changing the graph.
     */
    @Provides
    @Singleton
    fun createBalanceHistoryBasketService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): BalanceHistoryBasketService =
        BalanceHistoryBasketService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Takes no dependencies, so it is constructed directly, and its single instance is what
     * createBenefitsRepository receives.
     */
    @Provides
    @Singleton
    fun createServiceConnector(): ServiceConnector =
        ServiceConnector()

    /**
     * Dagger supplies the connector from createServiceConnector, and the result is exposed as the
     * BenefitsRepository type, with BenefitsRepositoryImpl hidden from consumers.
     */
    @Provides
    @Singleton
    fun createBenefitsRepository(connector: ServiceConnector): BenefitsRepository =
        BenefitsRepositoryImpl(connector)

    /**
     * This is the last link of the benefits chain: it needs BenefitsRepository, so requesting the
     * use case first forces the connector and the repository to be built.
     */
    @Provides
    @Singleton
    fun createBenefitsUseCase(benefits: BenefitsRepository): BenefitsUseCase =
        BenefitsUseCaseImpl(benefits)

    /**
     * Billing profile requests resolve to one shared instance built from the usual three
     * dependencies.
     */
    @Provides
    @Singleton
    fun createBillingProfileService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): BillingProfileService =
        BillingProfileService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * If CepService gains a constructor parameter, add it both to this method's parameters and to
     * the call.
     */
    @Provides
    @Singleton
    fun createCepService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): CepService =
        CepService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * ChatBotService gets a single instance, so any state it holds lives as long as the component
     * does.
     */
    @Provides
    @Singleton
    fun createChatBotService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ChatBotService =
        ChatBotService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Communication message requests are satisfied here, passing the factory, application and
     * token repository through unchanged.
     */
    @Provides
    @Singleton
    fun createCommunicationMessageService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): CommunicationMessageService =
        CommunicationMessageService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The customer access management service is constructed with nothing beyond the three injected
     * values.
     */
    @Provides
    @Singleton
    fun createCustomerAccessManagementService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): CustomerAccessManagementService =
        CustomerAccessManagementService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Dagger creates this instance lazily on the first injection rather than when the module is
     * loaded.
     */
    @Provides
    @Singleton
    fun createCustomerConsumptionService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): CustomerConsumptionService =
        CustomerConsumptionService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The group management binding stays distinct from the consumption binding above because its
     * return type differs.
     */
    @Provides
    @Singleton
    fun createCustomerGroupManagementService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): CustomerGroupManagementService =
        CustomerGroupManagementService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Like SelneNixService, this takes only Application and the token repository, with
     * no TimApiFactory.
     */
    @Provides
    @Singleton
    fun createCustomerService(
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): CustomerService =
        CustomerService(
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The dashboard service singleton is built the same way as the customer services around it.
     */
    @Provides
    @Singleton
    fun createDashboardService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): DashboardService =
        DashboardService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The FAQ service is bound directly under its concrete type.
     */
    @Provides
    @Singleton
    fun createFaqService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): FaqService =
        FaqService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * This binding and CalteLinFamilyService below are separate types, and so they are separate
     * instances.
     */
    @Provides
    @Singleton
    fun createInvoiceDetailService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): InvoiceDetailService =
        InvoiceDetailService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * CalteLinFamilyService is constructed with the same three parameters and cached for the
     * component's lifetime.
     */
    @Provides
    @Singleton
    fun createCalteLinFamilyService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): CalteLinFamilyService =
        CalteLinFamilyService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The loyalty service binding is another plain three-argument constructor call with no
     * interface indirection.
     */
    @Provides
    @Singleton
    fun createLoyaltyService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): LoyaltyService =
        LoyaltyService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * RenlaTraProvider is built the same way as the services, so it also gets one shared instance
     * per component.
     */
    @Provides
    @Singleton
    fun createRenlaTraProvider(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): RenlaTraProvider =
        RenlaTraProvider(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * BenefitsUseCase, from a neighbouring package, is bound separately above and is not built
     * from this service.
     */
    @Provides
    @Singleton
    fun createMyProfileService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): MyProfileService =
        MyProfileService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Bound separately from PayNowService below, so injecting one does not build the other.
     */
    @Provides
    @Singleton
    fun createPayNowPaymentOptionService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): PayNowPaymentOptionService =
        PayNowPaymentOptionService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * The PayNowService singleton is built from the usual three dependencies.
     */
    @Provides
    @Singleton
    fun createPayNowService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): PayNowService =
        PayNowService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * ProductService is built here under its concrete type and shared across all injection sites
     * in the component.
     */
    @Provides
    @Singleton
    fun createProductService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ProductService =
        ProductService(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )

    /**
     * Named createExtraService but bound to ProtocolProvider by its return type, so callers inject
     * ProtocolProvider to get this instance.
     */
    @Provides
    @Singleton
    fun createExtraService(
        timApiFactory: TimApiFactory,
        application: Application,
        accessTokenRepositoryFactory: AccessTokenRepository
    ): ProtocolProvider =
        ProtocolProvider(
            timApiFactory,
            application,
            accessTokenRepositoryFactory
        )
}
