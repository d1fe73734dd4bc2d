/*
 * Shows the customer's saved cards in a pull-to-refresh list, and lets the user include, activate
 * or remove a card through dialogs. createView inflates the layout, and setupViews wires the
 * title, the refresh gesture and the include button before the first fetch. Every fetch or change
 * goes through the inherited session: the work runs on the given scheduler, and results reach an
 * RxJava observer on the main thread. These observers render cards or error views, dismiss
 * progress dialogs and stop the refresh spinner, and the CardCallback subclasses reload the list
 * once an action completes. The CardViewFactory decides which view is built for each card.
 */
package br.com.m4u.fulldigital.wallet.cards;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.strings.DimenRes;
import app.payment.strings.LayoutRes;
import app.payment.strings.StringIds;
import app.payment.strings.ViewIds;

import br.com.m4u.fulldigital.wallet.service.activation.ActivationService;
import br.com.m4u.fulldigital.wallet.service.card.CardService;
import br.com.m4u.fulldigital.wallet.service.repository.CardRepository;
import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.domain.CardHolder;
import br.com.m4u.fulldigital.wallet.model.CardList;
import br.com.m4u.fulldigital.wallet.components.render.CardListRenderer;
import br.com.m4u.fulldigital.wallet.components.render.OfferCardRenderer;
import br.com.m4u.fulldigital.wallet.components.renewal.RenewalCardRenderer;
import br.com.m4u.fulldigital.wallet.components.source.CardsDataSource;
import br.com.m4u.fulldigital.wallet.dto.model.Customer;
import br.com.m4u.fulldigital.wallet.model.Offering;
import javax.inject.Provider;
import br.com.m4u.fulldigital.wallet.dto.model.DocumentType;
import br.com.m4u.fulldigital.wallet.dto.model.IdentifierType;
import br.com.m4u.fulldigital.wallet.dto.model.Renewal;
import br.com.m4u.fulldigital.wallet.dto.request.CardRequest;
import br.com.m4u.fulldigital.wallet.dto.request.CreditCard;
import br.com.m4u.fulldigital.wallet.dto.request.PaymentRequest;
import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.ui.cardview.CardViewFactory;
import br.com.m4u.fulldigital.wallet.ui.cardview.DefaultCardViewFactory;
import br.com.m4u.fulldigital.wallet.ui.dialog.CardDialogs;
import br.com.m4u.fulldigital.wallet.ui.dialog.ErrorDialogs;
import br.com.m4u.fulldigital.wallet.f.c.cvv.CvvFocusListener;
import br.com.m4u.fulldigital.wallet.log.LogHandler;

import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import retrofit2.Response;

/**
 * createView must run before any fetch, because startRefreshing and stopRefreshing use
 * refreshLayout and CardCallback reloads through the rootView field, and both are set during
 * createView.
 */
public class CardListFragment extends PaymentConfig {

    public SwipeRefreshLayout refreshLayout;
    /**
     * Stays null after the no-argument constructor until setCardViewFactory is called, and
     * renderCards and setupCardButtons dereference it.
     */
    private CardViewFactory cardViewBuilder;
    public ActivationService activationService;
    public CardService cardService;
    public CardRepository cardRepository;
    private View rootView;
    /**
     * Read only in setupViews, so a setTitle call made after createView does not change the view
     * already built; the same holds for includeButtonLabel.
     */
    private String title = "";
    private String includeButtonLabel = "";

    /**
     * Base observer for card actions: an error only stops the spinner, while normal completion
     * refetches the list from rootView. An override of onComplete that skips super drops that
     * reload. onNext ignores values unless overridden.
     */
    public abstract class CardCallback<T> extends DisposableObserver<T> {
        @Override
        public void onError(Throwable e) {
            stopRefreshing();
        }

        @Override
        public void onComplete() {
            loadCards(rootView);
        }

        @Override
        public void onNext(T value) {

        }
    }

    /**
     * The spinner is turned on before subscribing, so the callback's stopRefreshing has something
     * to end; orderId and ownerName are inherited and go in as the document and the service id.
     */
    private void fetchCardsInto(final ViewGroup groupCards) {
        startRefreshing();
        final DisposableObserver<Response<CardList>> callbackCards = newCardsCallback(groupCards);
        requestCards(orderId, ownerName, Schedulers.io(), callbackCards);
    }

    /**
     * Leaves cardViewBuilder null, so the factory must then be supplied through setCardViewFactory
     * before cards render.
     */
    public CardListFragment() {
        super("", "", "", "", true);
    }

    public CardListFragment(String first, String second, String third, String fourth, boolean flag) {
        super(first, second, third, fourth, flag);
        cardViewBuilder = new DefaultCardViewFactory();
    }

    /**
     * Observer for one card-list fetch into groupCards. RxJava ends a stream with either onError
     * or onComplete, never both, so onError calls onComplete itself to stop the spinner after
     * replacing the list with an error view.
     */
    public DisposableObserver<Response<CardList>> newCardsCallback(final ViewGroup groupCards) {
        return new DisposableObserver<Response<CardList>>() {
            @Override
            public void onError(Throwable e) {
                // Exceptions carry no status, so they are logged with code 0.
                logError(0, e.getMessage());

                groupCards.removeAllViews();
                // Inflated without a parent, so the layout root's own params are dropped and
                // addView supplies the group's defaults.
                final View errorView = LayoutInflater.from(groupCards.getContext()).inflate(LayoutRes.server_error, null);
                final TextView textView = errorView.findViewById(ViewIds.list_card_error);
                textView.setText(StringIds.error_loading_cards_message);
                groupCards.addView(errorView);

                onComplete();
            }

            public void handleResponse(Response<CardList> cardListResponse) {
                Card[] cards = new Card[0];
                // Any status of 300 or above counts as failure. A 404 swaps in the plain error
                // layout and returns early; any other failure shows a dialog and falls through
                // with the empty array, so a 500 for example clears the list and renders nothing.
                if (cardListResponse.code() >= 300) {
                    logError(cardListResponse.code(), cardListResponse.message());

                    if (cardListResponse.code() == 404) {
                        groupCards.removeAllViews();
                        final View errorView = LayoutInflater.from(groupCards.getContext()).inflate(LayoutRes.server_error, null);
                        groupCards.addView(errorView);

                        onComplete();
                        return;
                    } else {
                        ErrorDialogs.showLoadCardsError(groupCards.getContext());
                    }
                } else {
                    CardList cardList = cardListResponse.body();
                    // A success with a null body keeps the empty array, which renders an empty
                    // list.
                    if (cardList != null) cards = cardList.getCards();
                }
                // groupCards is passed as the root, and findViewById also matches the view it is
                // called on, so renderCards finds the card_list group itself.
                renderCards(groupCards.getContext(), groupCards, cards);
            }

            @Override
            public void onComplete() {
                stopRefreshing();
            }

            @Override
            public void onNext(Response<CardList> value) {
                handleResponse(value);
            }
        };
    }

    /**
     * Writes one line such as "404 : Not Found"; a null message is printed as null.
     */
    public void logError(int code, String message) {
        LogHandler.log(code + " : " + message);
    }

    /**
     * Used for the include-card form: the click reads the card from the form dialog only at that
     * moment, so edits made before tapping are picked up.
     */
    public void bindCardOptions(Dialog cvvDialog, View option) {
        option.setOnClickListener(v -> {
            showCardOptions(cvvDialog, v);
        });
    }

    private void showCardOptions(Dialog cvvDialog, View v) {
        final Context context = cvvDialog.getContext();
        final Card card = CardDataReader.read(cvvDialog);
        // With no card read, the click ends here with no dialog shown and the form left open.
        if (card == null) return;

        final Dialog alertDialog = CardDialogs.addCardDialog(context);
        final View close = alertDialog.findViewById(ViewIds.dialog_positive_button);
        // The confirmation's positive button dismisses it and submits the form's card; the form
        // dialog itself closes only on a successful response.
        close.setOnClickListener(v2 -> showActivateDialog(alertDialog, cvvDialog, card, v2));
    }

    /**
     * Dialog overload used by the include flow; the View overload further down serves each card's
     * activate button.
     */
    private void showActivateDialog(Dialog alertDialog, Dialog dialog, Card card, View v2) {
        alertDialog.dismiss();
        submitCardActivation(dialog, card);
    }

    /**
     * Sends the form's card as a payment request. In onError the create-card error dialog appears
     * for every kind of error, whatever path the progress dialog takes.
     */
    public void submitCardActivation(Dialog dialog, Card card) {
        final Context context = dialog.getContext();
        final Dialog progressDialog = CardDialogs.progressDialog(context);
        final String cvv = CardDataReader.getCvv(dialog);

        CardCallback<Response<Object>> cbCreateCard = new CardCallback<Response<Object>>() {
            @Override
            public void onError(Throwable e) {
                // Host not reachable: dismiss the progress dialog after a short delay
                if (e instanceof UnknownHostException) {
                    new Handler().postDelayed(() -> handleError(e, progressDialog), 1000);
                } else {
                    handleError(e, progressDialog);
                }
                ErrorDialogs.showCreateCardError(context);
            }

            public void handleResponse(Response<Object> cardResponse) {
                // Failure here starts at 400, unlike the list fetch's 300. A 422 gets the
                // anti-theft text, any other failure a generic message, and the form stays open
                // for another try; only a success closes it.
                if (cardResponse.code() >= 400) {
                    logError(cardResponse.code(), cardResponse.message());

                    if (cardResponse.code() == 422)
                        ErrorDialogs.showCreateCardErrorMessage(context, context.getString(StringIds.error_anti_thief));
                    else
                        ErrorDialogs.showCreateCardMessageError(context);

                    progressDialog.dismiss();
                    stopRefreshing();
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onComplete() {
                // Closes progress before the inherited reload, which restarts the spinner and
                // refetches the list.
                progressDialog.dismiss();
                super.onComplete();
            }

            @Override
            public void onNext(Response<Object> value) {
                handleResponse(value);
            }
        };

        CardHolder cardHolder = cardService.getCardHolder();
        Customer customer = activationService.getCustomer();

        // The CardHolder argument selects the CardHolder overload below rather than the Offering
        // one that throws; null fills the renewal slot.
        activateCard(ownerName, card, cvv, customer, cardHolder, null, Schedulers.io(), cbCreateCard, returnUrl);
    }

    /**
     * Rebuilds card_list from scratch in array order. Secondary cards get side margins plus a
     * bottom gap; an active card gets side margins only and, when the array holds more than one
     * card, an other-cards view right after it. For example [inactive, active, inactive] yields
     * secondary, active, other-cards, secondary.
     */
    public void renderCards(Context context, View rootView, Card[] cards) {
        final ViewGroup cardList = rootView.findViewById(ViewIds.card_list);
        cardList.removeAllViews();

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; this one params object is shared by every
        // secondary card, since their margins are equal.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);

        // getDimension returns pixels as a float, and the cast truncates any fraction.
        final int modalMargins = (int) context.getResources().getDimension(DimenRes.modal_horizontal);
        final int bottomMargin = (int) context.getResources().getDimension(DimenRes.modal_text_offset);
        params.setMargins(modalMargins, 0, modalMargins, bottomMargin);

        LayoutInflater inflater = LayoutInflater.from(context);

        for (Card card : cards) {
            if (card.isActive()) {
                LinearLayout.LayoutParams paramsCards = new LinearLayout.LayoutParams(-1, -2);
                paramsCards.setMargins(modalMargins, 0, modalMargins, 0);

                cardViewBuilder.buildActiveCard(cardList, paramsCards, inflater, card);

                if (cards.length > 1)
                    addOtherCardsView(context, cardList, modalMargins, inflater);
            } else {
                final View v = cardViewBuilder.buildSecondaryCard(cardList, params, inflater, card);
                // Only secondary cards get activate and remove buttons wired.
                setupCardButtons(v, card);
            }
        }
    }

    /**
     * Inflated with cardList as parent but not attached, so its own params can be set before
     * addView; the small icon offset serves as both top and bottom margin.
     */
    public static void addOtherCardsView(Context context, ViewGroup cardList, int modalMargins, LayoutInflater inflater) {
        final View add = inflater.inflate(LayoutRes.other_cards, cardList, false);
        final LinearLayout.LayoutParams paramsAdd = new LinearLayout.LayoutParams(-1, -2);

        final int offset = (int) context.getResources().getDimension(DimenRes.icon_offset_small);
        paramsAdd.setMargins(modalMargins, offset, modalMargins, offset);
        cardList.addView(add, paramsAdd);
    }

    /**
     * Order matters: refreshLayout must be set before loadCards, because the fetch calls
     * startRefreshing on it.
     */
    public void setupViews(View rootView) {
        setTitleText(rootView);
        setupRefreshLayout(rootView);
        setupIncludeCardButton(rootView);
        loadCards(rootView);
    }

    private void setTitleText(View rootView) {
        final TextView includedCardTitle = rootView.findViewById(ViewIds.title);
        includedCardTitle.setText(title);
    }

    private void setupRefreshLayout(View rootView) {
        refreshLayout = rootView.findViewById(ViewIds.refresh_layout);
        // A pull refetches the whole list the same way as the first load.
        refreshLayout.setOnRefreshListener(() -> onRefresh(rootView));
    }

    private void loadCards(View rootView) {
        ViewGroup layoutCards = rootView.findViewById(ViewIds.card_list);
        fetchCardsInto(layoutCards);
    }

    private void setupIncludeCardButton(View rootView) {
        Button includeCardButton = rootView.findViewById(ViewIds.button_include_card);
        includeCardButton.setText(includeButtonLabel);
        includeCardButton.setOnClickListener(v -> showIncludeCardDialog(rootView, v));
    }

    private void showIncludeCardDialog(View rootView, View v) {
        final Dialog includeDialog = CardDialogs.formCardDialog(rootView.getContext());
        bindCardOptions(includeDialog, includeDialog.findViewById(ViewIds.dialog_positive_button));
    }

    private void onRefresh(View rootView) {
        loadCards(rootView);
    }


    /**
     * Inflates without attaching to parent and keeps the root in rootView, from which CardCallback
     * and the activation success path later reload.
     */
    public View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutRes.list_card, parent, false);
        setupViews(rootView);
        return rootView;
    }

    /**
     * Throws NullPointerException if called before setupRefreshLayout, while refreshLayout is
     * still null; stopRefreshing has the same precondition.
     */
    public void startRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * The factory hook runs last, after the default listeners, so an implementation can change or
     * replace them.
     */
    public void setupCardButtons(final View cardView, final Card card) {
        final View activateCard = cardView.findViewById(ViewIds.button_activate_card);
        activateCard.setOnClickListener((View v) -> showActivateDialog(cardView, card, v));
        final View removeCard = cardView.findViewById(ViewIds.button_remove_card);

        removeCard.setOnClickListener((View v) -> showRemoveDialog(cardView, card, v));
        cardViewBuilder.onSetupButtons(cardView, card);
    }

    private void showRemoveDialog(View cardView, Card card, View v2) {
        // Only the card number goes on; it names the card to delete.
        showConfirmDialog(cardView.getContext(), card.getNumber());
    }

    private void showConfirmDialog(Context context, String cardNumber) {
        final Dialog confirmDialog = CardDialogs.warningDialog(context);
        final View confirm = confirmDialog.findViewById(ViewIds.dialog_positive_button);
        confirm.setOnClickListener(v -> dismissAndSubmit(confirmDialog, context, cardNumber, v));
    }

    /**
     * Closes the warning first, then deletes the card. A 400-or-above response shows the removal
     * error, but the stream still completes, so onComplete then closes progress again and reloads
     * the list either way. On an exception, super.onError stops the spinner and no reload happens.
     */
    private void dismissAndSubmit(Dialog dialog, Context context, String cardNumber, View v2) {
        dialog.dismiss();
        final Dialog progressDialog = CardDialogs.progressDialog(context);


        CardCallback<Response<Object>> cb = new CardCallback<Response<Object>>() {
            @Override
            public void onError(Throwable e) {
                logError(0, e.getMessage());
                ErrorDialogs.showRemoveCardError(context);
                super.onError(e);
                progressDialog.dismiss();
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
                super.onComplete();
            }

            @Override
            public void onNext(Response<Object> value) {
                handleResponse(value);
            }

            public void handleResponse(Response<Object> response) {
                if (response.code() >= 400) {
                    logError(response.code(), response.message());
                    ErrorDialogs.showRemoveCardError(context);
                    progressDialog.dismiss();
                }
            }
        };
        // Removal is sent as a delete of the card with that number.
        session
                .deleteCard(orderId, ownerName, cardNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cb);
    }

    private void showActivateDialog(View cardView, Card card, View v) {
        showActivationDialog(cardView.getContext(), card);
    }

    /**
     * The card number is captured once, when the dialog is built, and used for every submit from
     * it.
     */
    private void showActivationDialog(Context context, Card card) {
        final Dialog alertDialog = CardDialogs.cvvDialog(context, card);
        final String cardNumber = card.getNumber();
        final View close = alertDialog.findViewById(ViewIds.dialog_positive_button);
        close.setOnClickListener(v -> {
            submitCardWithCvv(alertDialog, context, cardNumber, v);
        });
    }

    /**
     * The CVV is read before validation; an invalid field returns before any progress dialog or
     * request, leaving the dialog open.
     */
    private void submitCardWithCvv(Dialog alertDialog, Context context, String cardNumber, View v) {
        final EditText editText = alertDialog.findViewById(ViewIds.form_card_cvv);
        final String cvv = InputHelper.getText(editText);

        if (!CvvFocusListener.validate(editText)) return;

        final Dialog progressDialog = CardDialogs.progressDialog(context);

        // Overrides onComplete without calling super, so completion does not reload; the list is
        // reloaded only from a successful response.
        CardCallback<Response<Object>> addCardCb = new CardCallback<Response<Object>>() {
            @Override
            public void onError(Throwable e) {
                logError(0, e.getMessage());
                ErrorDialogs.showActivateGenericError(context);

                final View closeDialogButton = alertDialog.findViewById(ViewIds.dialog_negative_button);
                // On error the cvv dialog stays open, and its negative button is rebound to close
                // it.
                closeDialogButton.setOnClickListener(closeView -> alertDialog.dismiss());

                // Called by hand because RxJava does not follow onError with onComplete, and the
                // progress dialog and spinner must still end.
                onComplete();
            }

            @Override
            public void onComplete() {
                progressDialog.dismiss();
                stopRefreshing();
            }

            @Override
            public void onNext(Response<Object> value) {
                handleResponse(value);
            }

            // Same 400 threshold and 422 case as the payment flow; only a success closes the cvv
            // dialog and refreshes the list.
            public void handleResponse(Response<Object> cardResponse) {
                if (cardResponse.code() >= 400) {
                    logError(cardResponse.code(), cardResponse.message());
                    if (cardResponse.code() == 422)
                        ErrorDialogs.showActivateCardError(context, context.getString(StringIds.error_anti_thief));
                    else
                        ErrorDialogs.showActivateGenericError(context);
                } else {
                    alertDialog.dismiss();

                    loadCards(rootView);
                }
            }
        };

        // ownerName goes in as the customer document and orderId as the service id.
        addCard(ownerName, orderId, cardNumber, cvv, Schedulers.io(), addCardCb);
    }

    public void setActivationService(ActivationService activationService) {
        this.activationService = activationService;
    }

    public void setCardService(CardService cardService) {
        this.cardService = cardService;
    }

    public void setCardRepository(CardRepository cardRepository) {
        this.cardRepository = cardRepository;
    }

    public void setCardViewFactory(CardViewFactory cardViewBuilder){
        this.cardViewBuilder = cardViewBuilder;
    }

    // What the wallet's payment screens hand in: the offer, the customer (from the card source) and the renewal
    // that a payment is for. The list renderer keeps the default look.
    public Provider<Offering> offeringProvider;
    public Provider<Customer> customerProvider;
    public Provider<Renewal> renewalProvider;

    public void setRenderer(CardListRenderer renderer) {
    }

    public void setRenderer(OfferCardRenderer renderer) {
        // The renderer itself is stored, so OfferCardRenderer must be assignable to Provider of
        // Offering; the data source and renewal renderer below are stored the same way.
        this.offeringProvider = renderer;
    }

    public void setDataSource(CardsDataSource dataSource) {
        this.customerProvider = dataSource;
    }

    public void setRenewalRenderer(RenewalCardRenderer renderer) {
        this.renewalProvider = renderer;
    }

    /** A payment for an offer with the given card; PaymentDialog sends it as a subscription. */
    public void activateCard(String externalId, Card card, String cvv, Customer customer, Offering offering, Renewal renewal,
                             Scheduler scheduler, Observer observer, String description) {
        // Throws every time; a call with an Offering in the fifth position lands here instead of
        // in the CardHolder overload.
        throw new UnsupportedOperationException("a payment for an offer goes through PaymentDialog");
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIncludeButtonLabel(String label) {
        includeButtonLabel = label;
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    /**
     * customerDocument fills both the customer and payer documents, the card's name and expiry
     * plus the validator make the credit card, and the holder document comes from cardHolder. The
     * request goes through the inherited session under ownerName.
     */
    public void activateCard(
            String customerDocument,
            Card card,
            String cardValidator,
            Customer customer,
            CardHolder cardHolder,
            Renewal renewal,
            Scheduler subscribeOn,
            Observer<Response<Object>> callback,
            String returnUrl
    ) {
        final PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setCustomerDocument(customerDocument);
        paymentRequest.setPayerDocument(customerDocument);
        paymentRequest.setCustomer(customer);
        paymentRequest.setCreditCard(new CreditCard(card.getName(), card.getExpirationMonth(), card.getExpirationYear(), cardValidator));
        paymentRequest.setHolderDocument(cardHolder.getDocument());

        session
                .createPayment(ownerName, customerDocument, paymentRequest)
                .subscribeOn(subscribeOn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Work runs on subscribeOn while results are observed on the main thread, because the
     * callbacks edit views.
     */
    public void requestCards(
            String customerDocument,
            String serviceId,
            Scheduler subscribeOn,
            Observer<Response<CardList>> callback
    ) {

        session
                .fetchCards(customerDocument, serviceId)
                .subscribeOn(subscribeOn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Same threading as requestCards, narrowed to one card number, with the response delivered
     * untyped as Object.
     */
    public void requestCardsFiltered(
            String customerDocument,
            String serviceId,
            String cardNumber,
            Scheduler subscribeOn,
            Observer<Response<Object>> callback
    ) {

        session
                .fetchCardsFiltered(customerDocument, serviceId, cardNumber)
                .subscribeOn(subscribeOn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Builds a card request with the fixed value string "100", the number and validator as the
     * credit card, and a customer whose document number is customerDocument, with CPF as document
     * type and MSISDN as identifier type.
     */
    public void addCard(
            String customerDocument,
            String serviceId,
            String cardNumber,
            String cardValidator,
            Scheduler subscribeOn,
            Observer<Response<Object>> callback
    ) {
        final CardRequest cardRequest = new CardRequest();
        cardRequest.setValue("100");
        cardRequest.setCreditCard(new CreditCard(cardNumber, cardValidator));
        final Customer customer2 = new Customer();
        customer2.setDocumentType(DocumentType.CPF);
        customer2.setDocumentNumber(customerDocument);
        customer2.setType(IdentifierType.MSISDN);
        cardRequest.setCustomer(customer2);

        session
                .createCard(serviceId, customerDocument, cardRequest)
                .subscribeOn(subscribeOn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * Logs with code 0, like other exceptions, and closes the given progress dialog; the caller
     * decides whether to run it at once or after a delay.
     */
    public void handleError(Throwable t, Dialog progressDialog) {
        logError(0, t.getMessage());
        progressDialog.dismiss();
    }
}
