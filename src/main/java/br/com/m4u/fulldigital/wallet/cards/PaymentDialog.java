/*
 * Drives card payment from a dialog. A click on the bound root view reads the validated card and
 * opens a confirmation dialog. Its positive button dismisses it and calls submitCardActivation.
 * That method collects the CVV and the offering, customer and renewal from the providers, then
 * calls activateCard. activateCard builds a SubscriptionRequest and subscribes a PaymentObserver
 * on the io scheduler, with results delivered on the main thread. The observer turns HTTP status
 * codes and failures into error dialogs or a listener callback.
 */
package br.com.m4u.fulldigital.wallet.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.payment.strings.StringIds;
import app.payment.strings.ViewIds;
import br.com.m4u.fulldigital.wallet.PaymentListener;
import br.com.m4u.fulldigital.wallet.dto.model.Customer;
import br.com.m4u.fulldigital.wallet.dto.model.PaymentResult;
import br.com.m4u.fulldigital.wallet.dto.model.Renewal;
import br.com.m4u.fulldigital.wallet.dto.request.CreditCard;
import br.com.m4u.fulldigital.wallet.dto.request.SubscriptionRequest;
import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.model.Offering;
import br.com.m4u.fulldigital.wallet.ui.dialog.CardDialogs;
import br.com.m4u.fulldigital.wallet.ui.dialog.ErrorDialogs;

import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class PaymentDialog extends CardListFragment {

    public PaymentListener listener;

    /**
     * The no-argument form passes empty strings for every text setting and turns sandbox on.
     */
    public PaymentDialog() {
        super("", "","", "" ,true);
        this.listener = null;
    }

    public PaymentDialog(String merchantKey, String externalId,String description,String montlyValue, boolean sandbox) {
        super(merchantKey, externalId,description,montlyValue, sandbox);
        this.listener = null;
    }

    @Override
    public void bindCardOptions(final Dialog dialog, View root) {
        root.setOnClickListener(v -> showCardOptions(dialog, v));
    }

    private void showCardOptions(final Dialog dialog, View view) {
        Card card = CardDataReader.read(dialog);
        // Invalid input has already moved focus to the bad field, so no confirmation is shown.
        if (card == null) { return; }

        final Dialog cardOptionsDialog = CardDialogs.confirmPaymentDialog(dialog.getContext());

        // The Card is captured when the confirmation opens, but the CVV is read again from the
        // form on submission.
        cardOptionsDialog.findViewById(ViewIds.dialog_positive_button)
        .setOnClickListener(v -> dismissAndActivate(cardOptionsDialog, dialog, card, v));
    }

    private void dismissAndActivate(Dialog cardOptionsDialog,
            Dialog dialog, Card card, View view) {

        cardOptionsDialog.dismiss();
        submitCardActivation(dialog, card);
    }

    /**
     * Each instance owns the progress and card dialogs for a single submission and closes them
     * depending on the outcome.
     */
    class PaymentObserver extends CardListFragment.CardCallback<Object> {

        private final Dialog  progressDialog;
        private final Dialog cardDialog;
        private final Context context;

        PaymentObserver(Context context, Dialog progressDialog, Dialog cardDialog) {
            this.context = context;
            this.progressDialog = progressDialog;
            this.cardDialog = cardDialog;
        }

        private void handleError(Throwable e, Dialog aggregatorDialog) {
            PaymentDialog.this.handleError(e, aggregatorDialog);
        }

        public void handleResponse(Response<PaymentResult> response) {
            // On any status of 400 or above, 422 shows the anti-theft message and every other code
            // shows the server error. The progress dialog is closed and refreshing stops. The card
            // dialog stays open so the user can correct the data and retry.
            if (response.code() >= 400) {
                logError(response.code(), response.message());
                if (response.code() == 422) {
                    String messageForAntiThief = context.getString(StringIds.error_anti_thief);
                    ErrorDialogs.showMessage(context,messageForAntiThief);
                } else {
                    ErrorDialogs.showServerError(context);
                }
                progressDialog.dismiss();
                stopRefreshing();
                return;
            }

            // The listener is only told about success when there is a body, but the card dialog
            // closes either way. The progress dialog is closed later, in onComplete.
            PaymentResult result = response.body();
            if (result != null) {
                listener.onSuccess(result.getTransactionId());
            }
            cardDialog.dismiss();
        }

        @Override public void onComplete() {
            progressDialog.dismiss();
            super.onComplete();
        }

        /**
         * An UnknownHostException delays the error handling by 1000 ms. The network error dialog
         * is shown right away in both branches.
         */
        @Override public void onError(Throwable e) {
            if (e instanceof UnknownHostException) {
                // Unresolved host: report the error after a short delay
                new Handler().postDelayed(() -> handleError(e, progressDialog), 1000);
            } else {
                handleError(e, progressDialog);
            }
            ErrorDialogs.showNetworkError(context);
        }

        // Retrofit

        @Override public void onNext(Object response) {
            // The cast relies on createSubscription emitting Response<PaymentResult> items.
            handleResponse((Response<PaymentResult>) response);
        }
    }

    @Override
    public void submitCardActivation(Dialog cardDialog, Card card) {
        final Context context = cardDialog.getContext();
        Dialog progressDialog = CardDialogs.progressDialog(context);
        String cvv = CardDataReader.getCvv(cardDialog);
        PaymentObserver observer = new PaymentObserver(context, progressDialog, cardDialog);
        Offering offering = offeringProvider.get();
        Customer customer = customerProvider.get();
        Renewal renewal = renewalProvider.get();
        // ownerName is passed as the external_id argument and returnUrl as the description
        // argument, so those are the values that end up in the request.
        activateCard(ownerName, card, cvv,customer,offering,renewal, Schedulers.io(), observer,returnUrl);
    }

    /**
     * Both constructors leave listener null, so it has to be set before a response with a body
     * reaches handleResponse.
     */
    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    @Override
    public void activateCard(String external_id, Card card, String cvv, Customer customer, Offering offering, Renewal renewal, Scheduler scheduler, Observer observer,String description) {
        // The request combines the offering's id, description and value, the customer, the
        // renewal, and a CreditCard that carries the CVV alongside the Card's fields.
        SubscriptionRequest request = new SubscriptionRequest();
        request.setExternalId(external_id);
        request.setOffering(offering.getId());
        request.setOfferingDescription(offering.getDescription());
        request.setValue(offering.getValue());
        request.setDescription(description);
        request.setCustomer(customer);
        request.setCreditCard(new CreditCard(card.getNumber(),card.getName(),card.getDate(),cvv));
        request.setRenewal(renewal);
        // Work runs on the given scheduler, but results are observed on the main thread, because
        // the observer dismisses dialogs and shows new ones.
        session
                .createSubscription(external_id, request)
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
