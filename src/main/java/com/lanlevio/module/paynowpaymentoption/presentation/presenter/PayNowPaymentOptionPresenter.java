/*
 * Drives the payment-option screen. Config loads fetch a remote-config module for the profile's
 * customer segment and, on success, push title, description and networks, or the card options for
 * a list position, all read through the use case. Payment submission runs the service call and,
 * once it completes, looks up the protocol number for the barcode; auth-code checkout posts a
 * request and shows the returned code. Every Rx chain subscribes on io and delivers on the main
 * thread, storing its disposable in the delegate when one exists. bindView must run first, since
 * the callbacks write to the view.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.lanlevio.module.paynow.model.PayNowModelContract;
import com.lanlevio.module.paynow.model.usecase.PayNowUseCase;
import com.lanlevio.module.paynowpaymentoption.model.PayNowPaymentOptionModelContract;
import com.lanlevio.module.paynowpaymentoption.model.domain.PaymentRequest;
import com.lanlevio.module.paynowpaymentoption.model.domain.RequestPostAuthCodePaymentCheckout;
import com.lanlevio.module.paynowpaymentoption.model.domain.ResponsePostAuthCodePaymentCheckout;
import com.lanlevio.module.paynowpaymentoption.model.usecase.PayNowPaymentOptionUseCase;
import com.lanlevio.module.paynowpaymentoption.presentation.PayNowPaymentOptionPresentationContract;
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse;
import com.lanlevio.module.shared.profile.ProfileManagerFamily;

import app.injection.BasePresenter;
import app.payment.remoteconfig.PaymentScreenLoader;
import app.payment.remoteconfig.RechargeOptionsLoader;
import app.remoteconfig.RemoteConfigRepository;
import app.remoteconfig.module.RemoteConfigModule;
import app.remoteconfig.repository.RemoteConfigRepositoryImpl;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class PayNowPaymentOptionPresenter extends BasePresenter implements PayNowPaymentOptionPresentationContract.PaymentOptionPresenter {

    public PayNowPaymentOptionPresentationContract.PaymentOptionView view;
    public PayNowPaymentOptionModelContract.PaymentOption useCase;
    public RemoteConfigRepository usecaseConfigManagement;
    public PayNowModelContract.UseCase payNowUseCase;
    /**
     * The bar code of the invoice that the screen pays (its "barcode" argument).
     */
    public String barcode = "";


    public PayNowPaymentOptionPresenter(PayNowPaymentOptionUseCase useCase, RemoteConfigRepositoryImpl usecaseConfigManagement, PayNowUseCase payNowUseCase) {
        this.useCase = useCase;
        this.usecaseConfigManagement = usecaseConfigManagement;
        this.payNowUseCase = payNowUseCase;
    }

    public void bindView(PayNowPaymentOptionPresentationContract.PaymentOptionView childView) {
        this.view = childView;

    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void logFirebaseEvent(String paynow_cardselection, String payment, String paynowPayment, String button_click) {
        useCase.updateBankOption(paynow_cardselection, payment, paynowPayment, button_click);
    }

    public void logGaEvent(String paynow_cardselection, String payment, String paynowPayment) {
        useCase.updateCardDetails(paynow_cardselection, payment, paynowPayment);
    }

    /**
     * The barCode argument, not the barcode field, is the value used for the status lookup.
     */
    public void submitPayment(final PaymentRequest paymentRequest,final String barCode) {
        processPaymentAndRedirect(paymentRequest,barCode);
    }

    public void loadPaymentOption(String planType, int position) {

        // Every module whose id equals planType starts its own load, and no match loads nothing.
        // planType only selects the module; the customer segment id is passed as the account type.
        for(RemoteConfigModule remoteConfigModule : RemoteConfigModule.values()){
            if(remoteConfigModule.getModuleId().equals(planType)){
                loadPaymentOptionAt(ProfileManagerFamily.INSTANCE.getCustomerSegmentId(), remoteConfigModule, position);
            }
        }
    }

    public void loadPayNowConfig(String planType) {
        // Loads the APP_PAYMENT_PAYNOW module for the customer segment.
        loadConfig(ProfileManagerFamily.INSTANCE.getCustomerSegmentId(), RemoteConfigModule.APP_PAYMENT_PAYNOW);
    }

    public void submitAuthCode(String barCode, int amount) {
        // The gateway id is the profile MSISDN and the merchant id the CPF/CNPJ, both read from
        // the profile at call time.
        requestAuthCodeCheckout(barCode, amount,
                useCase.getGatewayId(),
                useCase.getMerchantId());
    }

    public void onCheckoutSuccess(ResponsePostAuthCodePaymentCheckout response) {
        view.showAuthCode(response.getAuthCode());
    }

    public final void processPaymentAndRedirect(PaymentRequest paymentRequest, final String barCode) {
        // On completion the status lookup starts. On error the HTTP message handler runs, and if
        // it throws itself, for example on an unreadable body, a null message is shown.
        // onErrorComplete then turns the error into completion so the bare subscribe() has no
        // error to hand to RxJava's global handler. Because it sits after doOnComplete, a failed
        // payment never triggers the status lookup.
        Disposable disposable = useCase.submitPayment(paymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        fetchStatus(barCode);
                    }
                })
                .doOnError(throwable -> {
                    try {
                        onHttpError(throwable);
                    } catch (Exception e) {
                        view.showHttpError(null);
                    }
                })
                .onErrorComplete()
                .subscribe();
        // Without a delegate the disposable is not kept, so the chain runs on with no way to
        // cancel it here.
        if (getDelegate() != null) {
            getDelegate().add(disposable);
        }
    }

    /**
     * Success hands the protocol number to the view, and any failure just calls onError, with no
     * message.
     */
    public final void fetchStatus(String barcode) {
        Disposable disposable = payNowUseCase.getProtocolNumber(barcode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSuccessResponse(response),
                        error -> onErrorResponse(error));
        if (getDelegate() != null) {
                getDelegate().add(disposable);
            }
    }


    private void onSuccessResponse(ProtocolPostResponse response) throws Exception {
        view.onSuccess(response.getProtocolNumber());
    }

    private void onErrorResponse(Throwable throwable) throws Exception{
        view.onError();
    }

    /**
     * For 400, 401 and 409 the error body is parsed as JSON and its "message" field is shown. Any
     * other value shows a null message. A missing or non-primitive message also shows a null
     * message.
     */
    private void onHttpError(Throwable throwable) throws Exception {
        // Errors that are not HTTP responses, such as network failures, show a null message.
        if (!(throwable instanceof HttpException)) {
            view.showHttpError(null);
            return;
        }
        HttpException error = (HttpException) throwable;
        switch (error.code()) {
            case 400:
            case 401:
            case 409:
                // errorBody().string() consumes the body. A body that is not a JSON object, such
                // as [], makes getAsJsonObject throw, and the caller then shows a null message. A
                // 409 with {"message":"Code expired"} shows Code expired.
                JsonElement jsonElement = new Gson().fromJson(error.response().errorBody().string(), JsonElement.class);
                JsonElement messageElement = jsonElement.getAsJsonObject().get("message");
                view.showHttpError(messageElement != null && messageElement.isJsonPrimitive()
                        ? messageElement.getAsString() : null);
                break;
            default:
                view.showHttpError(null);
        }
    }

    private void onPaymentError(Throwable c) throws Exception{
        // Unlike the HTTP error path, this one also hides the loading indicator.
        view.showPaymentError();
        view.hideLoading();
    }

    public final void requestAuthCodeCheckout(String barCode, int amount, String gatewayId, String merchantId) {
        // The fourth argument is always the literal cpf, and amount is the int given by the
        // caller, passed with no conversion.
        RequestPostAuthCodePaymentCheckout request = new RequestPostAuthCodePaymentCheckout(
                barCode,
                amount,
                gatewayId,
                "cpf",
                merchantId
        );
        Disposable disposable = useCase.postAuthCodeCheckout(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCheckoutSuccess,
                        this::onPaymentError);
        if (getDelegate() != null) {
            getDelegate().add(disposable);
        }
    }


    public final void loadConfig(String planType, RemoteConfigModule remoteConfigModule) {
        // planType here receives the customer segment id from loadPayNowConfig. The try covers
        // only exceptions thrown while building and subscribing the chain; errors emitted later go
        // to handleLoadingError. Both paths hide the loading indicator.
        try {
            Disposable disposable = usecaseConfigManagement.fetchModuleFlow(planType, remoteConfigModule)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(config -> onConfigLoaded(config),
                            error -> handleLoadingError(error));

            if (getDelegate() != null) {
                getDelegate().add(disposable);
            }
        }catch (Exception c) {
            view.hideLoading();
        }
    }

    /**
     * The emitted config is not read; title, description and networks are read again through the
     * use case from RechargeOptionsLoader.INSTANCE.
     */
    private void onConfigLoaded(RechargeOptionsLoader config) throws Exception {
        showTitleAndDescription();
        showBankList();
    }

    private void handleLoadingError(Throwable throwable) throws Exception {
        view.hideLoading();
    }

    public final void loadPaymentOptionAt(String accountType, RemoteConfigModule remoteConfigModule, int position) {

        // Uses fetchModuleConfig rather than the flow call above. Success rebuilds the whole card
        // list and passes the position back, while failure reports the position and leaves the
        // loading indicator as it is.
        Disposable disposable = usecaseConfigManagement.fetchModuleConfig(accountType, remoteConfigModule)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> onBankPositionLoaded(position, config),
                        error -> onPositionError(position, error));
        if (getDelegate() != null) {
            getDelegate().add(disposable);
        }
    }

    private void onBankPositionLoaded(int position, PaymentScreenLoader config) throws Exception {
        showOptionsAt(position);
    }

    private void onPositionError(int position, Throwable th) throws Exception {
        view.showPositionError(position);
    }

    public void showTitleAndDescription() {
        view.setTitleAndDescription(useCase.getTitle(), useCase.getDescription());
    }


    public void showOptionsAt(int position) {
        // getCardOptions rebuilds the list from the loader on each call, so two positions receive
        // two separate lists.
        view.showOptions(position, useCase.getCardOptions());
    }

    public void showBankList() {
        view.showPaymentOptions(useCase.getPaymentNetworks());
    }
}
