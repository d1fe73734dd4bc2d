/*
 * Runs the PayNow payment screen. It loads remote-config modules (plan, recharge options,
 * per-option bank details), looks up an auth code for an MSISDN, posts auth-code checkouts, and
 * posts Google Pay payments followed by a barcode submission. Each request runs on Schedulers.io,
 * delivers on the main thread and is added to the inherited disposables. Success handlers do not
 * use the fetched objects; they re-read title, description, options and banks from the
 * PayNowContentProvider in paymentInfo and push those to the view. Failures become retry, lookup,
 * option or check errors on the view, and are recorded with CrashReporter except on the Google Pay
 * error path.
 */
package app.paynow.presenter2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.paynow.RequestPostAuthCodePaymentCheckout;
import com.valrobex.data.entity.paynow.ResponsePostAuthCodePaymentCheckout;
import com.valrobex.network.feature.m4u.model.entity.RenlaTraRechargePaymentResponse;
import com.lanlevio.module.protocol.model.domain.ProtocolPostResponse;

import g.t.i.paynow.PayNowContent;
import app.m4u.recharge.repository.RenlaTraRechargeRepository;
import app.m4u.recharge.repository.RenlaTraRechargeRepositoryImpl;
import app.m4u.recharge.repository.PayNowContentProvider;
import app.selvilor.RenlaTraRepository;
import app.paynow.contract.PayNowPresenterContract;
import app.paynow.contract.PayNowViewContract;
import app.paynow.repository.PayNowRepository;
import app.payment.remoteconfig.PaymentScreenLoader;
import app.payment.remoteconfig.RechargeOptionsLoader;
import app.payment.model.PaymentRequest2;
import app.remoteconfig.RemoteConfigRepository;
import app.remoteconfig.module.RemoteConfigModule;
import app.remoteconfig.repository.RemoteConfigRepositoryImpl;
import app.ui.base3.BasePresenter;
import app.ui.helpers.CrashReporter;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.HttpException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayNowPresenter2 extends BasePresenter implements PayNowPresenterContract {

    public RemoteConfigRepository rechargeRepository;
    public PayNowRepository paymentRepository;
    public RenlaTraRechargeRepository msisdnRepository;
    public RenlaTraRepository sessionCache;

    public PayNowViewContract view;
    /**
     * Supplies title, description, payment methods, bank options, line number and customer id to
     * every view update and to payAuthCode.
     */
    public PayNowContent paymentInfo;

    public PayNowPresenter2(Context context, PayNowViewContract view) {
        super();

        paymentInfo = new PayNowContentProvider(context);
        this.view = view;

        rechargeRepository = new RemoteConfigRepositoryImpl();
        paymentRepository = new PayNowRepository(context);
        sessionCache = new RenlaTraRepository(context);
        // The MSISDN repository is built on the same sessionCache instance, so sessionCache must
        // be created first.
        msisdnRepository = new RenlaTraRechargeRepositoryImpl(sessionCache);
    }

    /**
     * Handle an error while posting the Google Pay payment
     */
    private void onPaymentCheckError(Throwable throwable) throws Exception {
        // An error that is not a retrofit2 HttpException passes null, so the view shows its own
        // text.
        if (!(throwable instanceof HttpException)) {
            this.view.showCheckError(null);
            return;
        }
        HttpException exception = (HttpException)throwable;

        // Only a 401 has its body parsed for a server message; every other HTTP code passes null.
        // Example: a 401 body whose "message" field is a string shows that string; a missing or
        // non-primitive message shows null.
        if(exception.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {

            // Reading the body can throw IOException, and a body that is not a JSON object makes
            // getAsJsonObject or the null result of fromJson throw. These escape to the catch in
            // processGooglePay, which still calls showCheckError(null).
            JsonElement element = new Gson().fromJson(exception
                    .response()
                    .errorBody().string(), JsonElement.class);

            // A primitive message reaches the view as plain text; a missing one passes null.
            JsonElement message = element.getAsJsonObject().get("message");
            this.view.showCheckError(message != null && message.isJsonPrimitive() ? message.getAsString() : null);
        } else {
            this.view.showCheckError(null);
        }
    }

    /**
     * Called once the payment has been posted; submits the barcode
     */
    private void onBarcodeReceived(String code) throws Exception {
        // Reached only from doOnComplete in processGooglePay, so the barcode is submitted only
        // after the payment post completes.
        this.submitBarcode(code);
    }

    private void onProtocolSuccess(ProtocolPostResponse response) throws Exception {
        this.view.onSuccess(response.getProtocolNumber());
    }

    private void onPaymentError(Throwable error) throws Exception {
        CrashReporter.recordException(error);
        this.view.onError();
    }

    /**
     * Used only by the auth-code checkout. It hides progress before offering a retry.
     */
    private void onRechargeError(Throwable error) throws Exception {
        CrashReporter.recordException(error);
        this.view.hideProgress();
        this.view.showRetry();
    }

    /**
     * The loaded options are ignored. Title and description go out first, then the option list,
     * both from paymentInfo.
     */
    private void onRechargeOptionsLoaded(RechargeOptionsLoader options) throws Exception {
        this.showTitleAndDescription();
        this.showOptionList();
    }

    private void onPlanLoadError(Throwable error) throws Exception {
        CrashReporter.recordException(error);
        this.view.showRetry();
    }

    /**
     * The tapped position is carried through so the view updates that card; the banks come from
     * paymentInfo, not from the loader.
     */
    private void onPaymentOptionLoaded(int clickedPosition, PaymentScreenLoader options) throws Exception {
        this.showPaymentOptionAt(clickedPosition);
    }

    private void onPaymentOptionError(int clickPosition, Throwable error) throws Exception {
        CrashReporter.recordException(error);
        this.view.showErrorCode(clickPosition);
    }

    private void onPlanTypeLoaded(RechargeOptionsLoader options) throws Exception {
        this.showTitleAndDescription();
        this.showOptionList();
    }

    private void onPlanTypeError(Throwable error) throws Exception {
        CrashReporter.recordException(error);
        this.view.showRetry();
    }

    /**
     * The lookup's code goes to showTokenAuthCode, separate from showAuthCode, which the checkout
     * uses.
     */
    private void onAuthCodeResponse(RenlaTraRechargePaymentResponse authCodeResponse) throws Exception {
        this.view.showTokenAuthCode(authCodeResponse.getAuthCode());
    }

    private void onMsisdnLookupError(Throwable error) throws Exception {
        this.view.hideProgress();
        CrashReporter.recordException(error);
        this.view.showLookupError();
    }


    /**
     * Use this method to open a remote config module.
     * Based on remote config module id, it will be called the specifics loading for
     * the module linked to that id.
     */
    @Override
    public void openAppModule(String id, int position) {
        // The loop does not stop at the first match, so every module with this id starts its own
        // load. An id that matches nothing starts no load and calls nothing on the view.
        for (RemoteConfigModule module : RemoteConfigModule.values()) {
            if (module.getModuleId().equals(id)) {
                loadPaymentOptions(ProfileManager.INSTANCE.getSegmentName(), module, position);
            }
        }
    }

    @Override
    public void loadMsisdnData(String msisdn) {
        this.loadMsisdnInfo(msisdn);
    }

    public void onAuthCodeCheckoutSuccess(ResponsePostAuthCodePaymentCheckout responsePostAuthCodePaymentCheckout) {
        this.view.showAuthCode(responsePostAuthCodePaymentCheckout.getAuthCode());
    }

    /**
     * Submit the barcode to the server
     */
    public final void submitBarcode(String barcode) {
        // Success passes the protocol number to onSuccess; failure is recorded and reported
        // through onError.
        io.reactivex.disposables.Disposable disposable =this.paymentRepository.postBarCode(barcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProtocolSuccess,
                        this::onPaymentError);

        this.disposables.add(disposable);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void showTitleAndDescription() {
        this.view.showTitle(this.paymentInfo.getTitle(), this.paymentInfo.getDescription());
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void showOptionList() {
        List<RechargeOptionsLoader.PaymentOption> optionsList = this.paymentInfo.getPaymentMethods();
        this.view.showOptions(optionsList);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void loadPlanForBarcode(String barcode) {
        // The barcode argument is not used. The plan is always the APP_PAYMENT_PAYNOW module for
        // the current profile segment.
        this.loadPlanType(ProfileManager.INSTANCE.getSegmentName(), RemoteConfigModule.APP_PAYMENT_PAYNOW);
    }

    /**
     * Submit the auth code checkout to the server
     */
    public final void submitAuthCodeCheckout(String barcode, int value, String lineNumber, String cpf){
        // The fourth argument is the literal "cpf" and the fifth is the value passed in.
        // payAuthCode supplies paymentInfo.getCustomerId() for it. A failure goes to
        // onRechargeError.
        RequestPostAuthCodePaymentCheckout requestPostAuthCodePaymentCheckout = new RequestPostAuthCodePaymentCheckout(barcode, value, lineNumber, "cpf", cpf);
        io.reactivex.disposables.Disposable disposable = this.paymentRepository.postAuthCodePaymentCheckout(requestPostAuthCodePaymentCheckout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthCodeCheckoutSuccess,
                        this::onRechargeError);

        this.disposables.add(disposable);
    }

    /**
     * @{inheritDoc}
     */
    @Override
    public void payWithGooglePay(PaymentRequest2 paymentRequest, String barcode, String tokenGPay){
        this.processGooglePay(paymentRequest, barcode, tokenGPay);
    }

    public final void processGooglePay(PaymentRequest2 paymentRequest, String barcode, String tokenGPay){
        // doOnError maps the failure to a check error, and the try/catch makes sure the view still
        // gets showCheckError(null) if that mapping throws. onErrorComplete then swallows the
        // error, because a subscribe() with no error consumer would otherwise pass it to the
        // global RxJava error handler.
        io.reactivex.disposables.Disposable disposable = this.paymentRepository.postPayment(paymentRequest, tokenGPay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> this.onBarcodeReceived(barcode))
                .doOnError(throwable -> {
                    try {
                        this.onPaymentCheckError(throwable);
                    } catch (Exception e) {
                        this.view.showCheckError(null);
                    }
                })
                .onErrorComplete()
                .subscribe();

        this.disposables.add(disposable);
    }

    public void showPaymentOptionAt(int clickPosition) {
        List<RechargeOptionsLoader.PaymentDetails> banks = this.paymentInfo.getBankOptions();
        this.view.showPaymentOptions(clickPosition, banks);
    }

    public final void loadPlanType(String segment, RemoteConfigModule module) {
        // The try only covers exceptions thrown while building the chain; failures after
        // subscription arrive in onPlanLoadError instead.
        try {
            io.reactivex.disposables.Disposable planType =
                    this.rechargeRepository
                            .fetchModuleFlow(segment, module)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(options -> this.onRechargeOptionsLoaded(options),
                                    error -> this.onPlanLoadError(error));

            this.disposables.add(planType);

        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    public final void loadPaymentOptions(String segmentId, RemoteConfigModule module, int clickPosition) {

        // clickPosition is captured in both callbacks, so success and failure both report to the
        // card that was tapped.
        io.reactivex.disposables.Disposable paymentOption =
                this.rechargeRepository
                        .fetchModuleConfig(segmentId, module)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(options -> this.onPaymentOptionLoaded(clickPosition, options),
                                error -> this.onPaymentOptionError(clickPosition, error));

        this.disposables.add(paymentOption);
    }

    @Override
    public void loadRechargeOptions() {
        this.loadRechargeOptionsByType(ProfileManager.INSTANCE.getSegmentName(),
                RemoteConfigModule.APP_PAYMENT_RECHARGE);
    }

    @Override
    public void payAuthCode(String barcode, int paymentValue) {
        this.submitAuthCodeCheckout(barcode, paymentValue,
                this.paymentInfo.getLineNumber(), this.paymentInfo.getCustomerId());
    }

    public final void loadRechargeOptionsByType(String type, RemoteConfigModule paynowRecharge) {
        try {
            // A null segment becomes an empty string and a null module falls back to
            // APP_PAYMENT_RECHARGE before the fetch.
            if(type == null){
                type = "";
            }
            if(paynowRecharge == null){
                paynowRecharge = RemoteConfigModule.APP_PAYMENT_RECHARGE;
            }

            io.reactivex.disposables.Disposable planType =
                    this.rechargeRepository
                            .fetchModuleInfo(type, paynowRecharge)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(options -> this.onPlanTypeLoaded(options),
                                    error -> this.onPlanTypeError(error));

            this.disposables.add(planType);

        } catch (Exception ex) {
            CrashReporter.recordException(ex);
        }
    }

    public final void loadMsisdnInfo(String msisdn){
        try{
            //get Authorization code
            io.reactivex.disposables.Disposable rechargePayment =
                    this.msisdnRepository.getRechargePayment(msisdn)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onAuthCodeResponse,
                                    this::onMsisdnLookupError);

            this.disposables.add(rechargePayment);
        } catch (Exception ex) {
            // A synchronous failure shows the lookup error without hiding progress.
            // onMsisdnLookupError, by contrast, hides progress first.
            CrashReporter.recordException(ex);
            this.view.showLookupError();
        }
    }
}
