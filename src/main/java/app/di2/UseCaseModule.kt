/*
 * Builds use-case, repository and helper objects, mostly from a remote service, the Application
 * and an AnalyticsTracker, and most results are inputs to PresenterModule methods. Each method
 * calls one constructor with its arguments in order and returns a new instance, holding nothing
 * between calls. Some declared return types are wider than the class built, such as
 * RoamingRepository for RoamingUsecase and ConciergeDataSource for ConciergeRepository. The
 * methods can be called in any order. A value to be shared must be created once and passed to
 * every consumer.
 */
package app.di2

import app.common.util.text.format.helper.FormatHelper
import android.app.Application
import app.remoteconfig.repository.RemoteConfigRepositoryImpl
import app.debit.profile.AutomaticDebitConfirmer
import app.debit.profile.BillingProfileMigrator
import app.debit.profile.BillingProfileTracker
import app.debit.profile.BillingProfileUpdater
import app.debit.profile.EmailVerificationRepository
import changepassword.data.ChangePasswordRepository
import app.analytics.AnalyticsTracker
import app.concierge.data.ConciergeDataSource
import app.concierge.data.ConciergeService
import app.concierge.data.repository.ConciergeRepository
import app.invoicepayment.usecase.InvoicePaymentUseCase
import protocol.remote.ProtocolProvider
import protocol.repository.impl.ProtocolRepositoryImpl
import app.roaming.RoamingDataSource
import app.roaming.RoamingRepository
import com.lanlevio.module.data.model.invoice.usecase.CalteLinUseCase
import com.lanlevio.module.data.source.remote.api.jallerio.SelneNixService
import com.lanlevio.module.data.source.remote.api.customer.billingprofile.BillingProfileService
import com.lanlevio.module.data.source.remote.api.customer.changepassword.CustomerAccessManagementService
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService
import com.lanlevio.module.data.source.remote.api.invoice.CalteLinFamilyService
import com.lanlevio.module.paynow.model.service.PayNowService
import com.lanlevio.module.paynow.model.usecase.PayNowUseCase
import com.lanlevio.module.paynowpaymentoption.model.service.PayNowPaymentOptionService
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowPaymentOptionUseCase
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowSelectBankUseCase
import com.lanlevio.module.roaming.model.usecase.RoamingUsecase

class UseCaseModule {
    /**
     * Takes no arguments, so every call returns an independent FormatHelper.
     */
    fun createFormatHelper(): FormatHelper {
        return FormatHelper()
    }

    /**
     * The result is the CalteLinUseCase argument of PresenterModule.createInvoicePresenter.
     */
    fun createCalteLinUseCase(
        familyService: CalteLinFamilyService
    ): CalteLinUseCase {
        return CalteLinUseCase(familyService)
    }

    /**
     * The returned ChangePasswordRepository is the input to both
     * PresenterModule.createPasswordChangePresenter and createPasswordUpdatePresenter.
     */
    fun createChangePasswordUseCase(
        application: Application,
        customerAccessManagementService: CustomerAccessManagementService
    ): ChangePasswordRepository {
        return ChangePasswordRepository(application, customerAccessManagementService)
    }

    /**
     * ProtocolProvider is also taken by createPayNowUseCase. The ProtocolRepositoryImpl built here
     * is what PresenterModule.createChangeStatusPresenter expects.
     */
    fun createChangeStatusUseCase(service: ProtocolProvider): ProtocolRepositoryImpl {
        return ProtocolRepositoryImpl(service)
    }

    /**
     * The AutomaticDebitConfirmer feeds PresenterModule.createJalleRioPresenter.
     */
    fun createSelneNixUseCase(service: SelneNixService): AutomaticDebitConfirmer {
        return AutomaticDebitConfirmer(service)
    }

    /**
     * Its result and that of createJalleRioStimulusUseCase are both needed by
     * PresenterModule.createJalleRioStimulusPresenter.
     */
    fun createJalleRioVerifyEmailUseCase(
        application: Application,
        communicationMessageService: CommunicationMessageService
    ): EmailVerificationRepository {
        return EmailVerificationRepository(application, communicationMessageService)
    }

    fun createJalleRioStimulusUseCase(
        application: Application,
        billingProfileService: BillingProfileService,
        dashboardManager: AnalyticsTracker
    ): BillingProfileUpdater {
        return BillingProfileUpdater(application, billingProfileService, dashboardManager)
    }

    fun createRechargeUseCase(application: Application, dashboardManager: AnalyticsTracker): InvoicePaymentUseCase {
        return InvoicePaymentUseCase(application, dashboardManager)
    }

    /**
     * The BillingProfileTracker feeds PresenterModule.createJalleRioSuccessPresenter.
     */
    fun createJalleRioSuccessUseCase(
        application: Application,
        dashboardManager: AnalyticsTracker
    ): BillingProfileTracker {
        return BillingProfileTracker(application, dashboardManager)
    }

    /**
     * Builds a RoamingUsecase but declares RoamingRepository, so this compiles only while
     * RoamingUsecase stays assignable to that type.
     */
    fun createRoamingUseCase(service: RoamingDataSource): RoamingRepository {
        return RoamingUsecase(service)
    }

    /**
     * ConciergeRepository is returned as ConciergeDataSource, the parameter type of
     * PresenterModule.createRoamingUseCasePresenter.
     */
    fun createRoamingProfileUseCase(service: ConciergeService): ConciergeDataSource {
        return ConciergeRepository(service)
    }

    fun createJalleRioConfirmBankDetailsUseCase(
        application: Application,
        billingProfileService: BillingProfileService,
        dashboardManager: AnalyticsTracker
    ): BillingProfileMigrator {
        return BillingProfileMigrator(application, billingProfileService, dashboardManager)
    }

    /**
     * Takes no arguments and returns a fresh RemoteConfigRepositoryImpl on each call. Four
     * PresenterModule methods accept this type.
     */
    fun createPelbeZaConfig(
    ): RemoteConfigRepositoryImpl {
        return RemoteConfigRepositoryImpl()
    }

    fun createPayNowPaymentOptionUseCase(
        application: Application,
        service: PayNowPaymentOptionService,
        dashboardManager: AnalyticsTracker
    ): PayNowPaymentOptionUseCase {
        return PayNowPaymentOptionUseCase(application, service, dashboardManager)
    }

    fun createPayNowSelectBankUseCase(
        application: Application,
        dashboardManager: AnalyticsTracker
    ): PayNowSelectBankUseCase {
        return PayNowSelectBankUseCase(application, dashboardManager)
    }

    /**
     * The PayNowUseCase is accepted by both PresenterModule.createPayNowPresenter and
     * createPayNowPaymentOptionPresenter.
     */
    fun createPayNowUseCase(
        application: Application,
        service: PayNowService,
        serviceProtocol: ProtocolProvider
    ): PayNowUseCase {
        return PayNowUseCase(application, service, serviceProtocol)
    }
}
