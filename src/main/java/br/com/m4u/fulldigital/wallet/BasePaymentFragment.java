/*
 * Shared base for the payment screens. Subclasses fill the public offer and customer fields from
 * their arguments, then call buildAuthorizationRequest to combine them with a chosen card and CVV.
 * The observer from buildPaymentObservable consumes the authorize response. Failures go to
 * reportError and an error dialog; successes go to the listener, an optional confirmation dialog
 * and finish(). The processing flag and the listener are the state shared with subclasses, and the
 * listener starts as NULL_LISTENER.
 */
package br.com.m4u.fulldigital.wallet;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import app.payment.strings.StringIds;

import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.dto.model.Customer;
import br.com.m4u.fulldigital.wallet.dto.model.DocumentType;
import br.com.m4u.fulldigital.wallet.dto.model.IdentifierType;
import br.com.m4u.fulldigital.wallet.dto.model.PaymentInfo;
import br.com.m4u.fulldigital.wallet.dto.model.PaymentResult;
import br.com.m4u.fulldigital.wallet.dto.model.Renewal;
import br.com.m4u.fulldigital.wallet.ui.dialog.CardDialogs;
import br.com.m4u.fulldigital.wallet.log.LogHandler;

import androidx.fragment.app.FragmentTransaction;

import retrofit2.Response;
import io.reactivex.observers.DisposableObserver;

public class BasePaymentFragment extends Fragment {

    private static final String TAG = BasePaymentFragment.class.getSimpleName();

    // Default listener that only logs errors.
    public static final PaymentListener NULL_LISTENER = new PaymentListener() {
        @Override
        public void onSuccess(String transactionId) {
        }

        @Override
        public void onError(int errorCode, String message) {
            LogHandler.log(errorCode + " : " + message);
        }
    };

    /**
     * Subclasses write these public fields in onCreate, and they are read when the request is
     * built. showModals decides whether a successful payment shows the confirmation dialog and
     * removes this fragment.
     */
    public boolean showModals;
    public String authCode;
    public String msisdn;
    public String documentNumber;
    public boolean developmentMode;
    public String offer;
    public String offerDescription;
    public String offerPrice;
    public String renewalPeriod;
    public String offerExternalCode;
    public String offerOrigin;
    public PaymentListener listener;
    /**
     * True while an authorize call is in flight; onComplete and the success branch reset it.
     */
    public boolean processing;
    public String paymentType;

    public BasePaymentFragment() {
        this.processing = false;
        this.listener = NULL_LISTENER;
    }

    /**
     * Every field is copied as it stands at call time, so the subclass must have read its
     * arguments first. Only the token and the CVV come from the chosen card, and msisdn doubles as
     * the external id.
     */
    public PaymentInfo buildAuthorizationRequest(Card card, String cvv) {
        PaymentInfo response = new PaymentInfo();
        response.setOffering(offer);
        response.setOfferingDescription(offerDescription);
        response.setValue(offerPrice);
        response.setRenewal(buildRenewal());
        response.setPaymentType(paymentType);
        response.setExternalId(msisdn);
        response.setToken(card.getToken());
        response.setCvv(cvv);
        response.setCustomer(buildCustomer(documentNumber));

        return response;
    }

    private Renewal buildRenewal() {
        Renewal renewal = new Renewal();
        renewal.setPeriod(renewalPeriod);
        renewal.setOfferExternalCode(offerExternalCode);
        renewal.setOfferOrigin(offerOrigin);

        return renewal;
    }

    /**
     * Static so it can be used without a fragment; the document type and identifier type are
     * fixed, and only the number varies.
     */
    public static Customer buildCustomer(String documentNumber) {
        Customer customer = new Customer();
        customer.setDocumentType(DocumentType.CPF);
        customer.setType(IdentifierType.MSISDN);
        customer.setDocumentNumber(documentNumber);

        return customer;
    }

    // Handles the payment result: errors are reported and shown, success notifies the listener.
    public DisposableObserver<Response<PaymentResult>> buildPaymentObservable(final Dialog modal, final Dialog progress) {
        return new DisposableObserver() {

            // Shared cleanup, which both error paths also call directly after showing their
            // dialog.
            @Override
            public void onComplete() {
                progress.dismiss();
                processing = false;
            }

            @Override
            public void onError(Throwable e) {
                // A transport failure has no HTTP status, so it is reported with code 0.
                String message = e.getMessage();
                reportError(0, message);

                String title = getString(StringIds.error_payment_failed);
                String bodyText = getString(StringIds.error_payment_generic_message);
                CardDialogs.errorDialog(progress.getContext(), title, bodyText);

                onComplete();
            }

            public void handleResponse(Response<PaymentResult> result) {
                // Any status from 400 up is a failure. 422 gets the anti-theft text and every
                // other failure gets the generic one, e.g. 404 and 500 both show
                // error_payment_generic_message. The listener receives the same code and text.
                if (result.code() >= 400) {

                    String title = getString(StringIds.error_payment_failed);
                    String message = result.code() == 422 ? getString(StringIds.error_anti_thief) : getString(StringIds.error_payment_generic_message);
                    reportError(result.code(), message);
                    CardDialogs.errorDialog(progress.getContext(), title,  message);

                    onComplete();

                } else {
                    // This branch clears processing itself because it does not call onComplete. A
                    // null body skips only the listener; the dialogs and finish still run.
                    processing = false;
                    PaymentResult results = result.body();

                    if (results != null) {
                        listener.onSuccess(results.getTransactionId());
                    }

                    if (showModals) {
                        CardDialogs.confirmPaymentDialog(progress.getContext());

                        // Callers pass null when no dialog hosted the CVV entry.
                        if (modal != null) {
                            modal.dismiss();
                        }

                        finish();
                    }
                }
            }

            @Override
            public void onNext(Object o) {
                // The observer is raw-typed, so each emitted item is cast back to a Response here.
                handleResponse((Response) o);
            }
        };
    }

    /**
     * Removes this fragment through its fragment manager, so the fragment must still be attached
     * when the response arrives.
     */
    public void finish() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction
            .remove(this)
            .commit();
    }

    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    private void reportError(int code, String message) {
        LogHandler.log(code + " : " + message);
        listener.onError(code, message);
    }
}
