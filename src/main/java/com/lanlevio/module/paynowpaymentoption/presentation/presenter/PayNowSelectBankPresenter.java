/*
 * Drives the bank-selection screen. loadBankList fetches the APP_PAYMENT_INVOICE_BANKS module for
 * the customer segment; once it arrives, the view gets the bank name and id as title and
 * description, followed by the bank options built by the use case. A failed fetch only hides the
 * loading indicator. The log methods forward to the use case's tracking calls, and bindView must
 * precede loading because the callbacks write to the view.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.presenter;

import com.lanlevio.module.paynowpaymentoption.model.PayNowPaymentOptionModelContract;
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowSelectBankUseCase;
import com.lanlevio.module.paynowpaymentoption.presentation.PayNowPaymentOptionPresentationContract;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.injection.BasePresenter;
import app.payment.remoteconfig.PaymentScreenLoader;
import app.remoteconfig.RemoteConfigRepository;
import app.remoteconfig.module.RemoteConfigModule;
import app.remoteconfig.repository.RemoteConfigRepositoryImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayNowSelectBankPresenter extends BasePresenter implements PayNowPaymentOptionPresentationContract.SelectBankPresenter {

    public PayNowPaymentOptionPresentationContract.SelectBankView view;
    public PayNowPaymentOptionModelContract.SelectBank useCase;
    public RemoteConfigRepository usecaseConfigManagement;

    public PayNowSelectBankPresenter(PayNowSelectBankUseCase useCase, RemoteConfigRepositoryImpl usecaseConfigManagement) {
        this.useCase = useCase;
        this.usecaseConfigManagement = usecaseConfigManagement;
    }

    public void bindView(PayNowPaymentOptionPresentationContract.SelectBankView view) {
        this.view = view;
    }

    public final void loadBanks(String planType, RemoteConfigModule remoteConfigModule) {

        // Work runs on io and results arrive on the main thread, with the disposable kept only
        // when a delegate exists. The emitted config is not read; data comes from
        // PaymentScreenLoader.INSTANCE through the use case.
        Disposable disposable = usecaseConfigManagement.fetchModuleDetails(planType, remoteConfigModule)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> onBanksLoaded(config),
            error -> onBanksError(error));

        if (getDelegate() != null) {
            getDelegate().add(disposable);
        }
    }

    private void onBanksLoaded(PaymentScreenLoader config) throws Exception {
        showTitleAndDescription();
        showBankOptions();
    }

    private void onBanksError(Throwable throwable) throws Exception {
        view.hideLoading();
    }

    public void showTitleAndDescription() {
        // The name fills the title slot and the id the description slot, matching the loader's
        // title and description.
        view.setTitleAndDescription(useCase.getSelectedBankName(), useCase.getSelectedBankId());
    }

    public void loadBankList() {
        loadBanks(ProfileManagerFamily.INSTANCE.getCustomerSegmentId(), RemoteConfigModule.APP_PAYMENT_INVOICE_BANKS);
    }

    public void showBankOptions() {
        view.showBanks(useCase.getBankOptions());
    }


    public void logTrackingEvent(String category, String screen, String label) {
        // Goes to the injected tracker with a timestamp, unlike the two methods below, which go
        // through AnalyticsManager.
        useCase.selectBank(category, screen, label);
    }

    public void logFirebaseEvent(String paynow_bankselection, String payment, String paynowPayment, String button_click) {
        useCase.updateBankOption(paynow_bankselection, payment, paynowPayment, button_click);
    }


    public void logGaEvent(String paynow_bankselection, String payment, String paynowPayment) {
        useCase.updateBankDetails(paynow_bankselection, payment, paynowPayment);
    }
}
