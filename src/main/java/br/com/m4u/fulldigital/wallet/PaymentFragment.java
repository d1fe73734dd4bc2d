/*
 * Single-card checkout. onCreate copies the arguments into the base fields and builds a
 * PaymentService, then onViewCreated shows a progress dialog and loads the customer's cards. The
 * first active card fills the form, where a CVV of the right length enables the pay button, and a
 * tap runs the authorize call whose result the base observer handles. When the customer has no
 * cards, or taps the open-wallet action, a WalletPaymentFragment is pushed with the same arguments
 * via buildBundle. The enabled and processing flags together gate the pay button.
 */
package br.com.m4u.fulldigital.wallet;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.payment.strings.DrawableIds;
import app.payment.strings.LayoutRes;
import app.payment.strings.StringIds;
import app.payment.strings.ViewIds;

import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.model.CardBrand;
import br.com.m4u.fulldigital.wallet.model.CardList;
import br.com.m4u.fulldigital.wallet.dto.model.PaymentInfo;
import br.com.m4u.fulldigital.wallet.api.PaymentService;
import br.com.m4u.fulldigital.wallet.ui.CardViewBinder;
import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.ui.dialog.CardDialogs;
import br.com.m4u.fulldigital.wallet.ui.input.CvvLengthWatcher;
import br.com.m4u.fulldigital.wallet.f.c.cvv.CvvFocusListener;
import br.com.m4u.fulldigital.wallet.log.LogHandler;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentTransaction;

import retrofit2.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class PaymentFragment extends BasePaymentFragment {

    /**
     * Used as both the fragment tag and the back-stack name when the wallet screen is added.
     */
    public static final String TAG = "M4U_PAYMENT1";

    /**
     * Set only by the CVV length watcher; the pay button ignores taps while it is false.
     */
    private boolean enabled = false;
    private boolean tooltipActivated = false;
    /**
     * Root view kept so updateForm can reach the form views after the asynchronous card load
     * finishes.
     */
    private View cardView;
    /**
     * Progress dialog for the card load; loadCard's onComplete dismisses it.
     */
    private Dialog progress;
    /**
     * Built in onCreate, which the fragment lifecycle runs before onViewCreated, so it is set
     * before loadCard uses it.
     */
    private PaymentService service;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return cardView = inflater.inflate(LayoutRes.modal_purchase_with_cvv, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh progress dialog is made for each new view, and the cards are loaded into it.
        // loadCard's completion dismisses it.
        progress = CardDialogs.progressDialog(getContext());

        loadCard();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set before the fragment is created. Strings default to empty, except
        // paymentType, which is null when absent.
        Bundle args = getArguments();

        authCode = args.getString(WalletFragment.PARAM_AUTH_CODE, "");
        msisdn = args.getString(WalletFragment.PARAM_MSISDN, "");
        documentNumber = args.getString(WalletFragment.PARAM_DOCUMENT_NUMBER, "");
        developmentMode = args.getBoolean(WalletFragment.PARAM_DEVELOPMENT_MODE, false);
        showModals = args.getBoolean(WalletFragment.PARAM_SHOW_MODALS, false);
        offer = args.getString(WalletFragment.PARAM_OFFERING, "");
        offerDescription = args.getString(WalletFragment.PARAM_OFFER_DESCRIPTION, "");
        offerPrice = args.getString(WalletFragment.PARAM_OFFER_PRICE, "");
        renewalPeriod = args.getString(WalletFragment.PARAM_RENEWAL_PERIOD, "");
        offerExternalCode = args.getString(WalletFragment.PARAM_OFFER_EXTERNAL_CODE, "");
        offerOrigin = args.getString(WalletFragment.PARAM_OFFER_ORIGIN, "");
        paymentType = args.getString(WalletFragment.PARAM_PAYMENT_TYPE);

        // Created after the arguments are read because it depends on developmentMode and authCode.
        this.service = new PaymentService(developmentMode, authCode);
    }

    /**
     * Writes back the same keys onCreate reads, so the wallet screen receives identical state; a
     * key added to one must be added to the other.
     */
    private Bundle buildBundle() {
        Bundle args = new Bundle();
        args.putString(WalletFragment.PARAM_AUTH_CODE, authCode);
        args.putString(WalletFragment.PARAM_MSISDN, msisdn);
        args.putString(WalletFragment.PARAM_DOCUMENT_NUMBER, documentNumber);
        args.putBoolean(WalletFragment.PARAM_DEVELOPMENT_MODE, developmentMode);
        args.putBoolean(WalletFragment.PARAM_SHOW_MODALS, showModals);
        args.putString(WalletFragment.PARAM_OFFERING, offer);
        args.putString(WalletFragment.PARAM_OFFER_DESCRIPTION, offerDescription);
        args.putString(WalletFragment.PARAM_OFFER_PRICE, offerPrice);
        args.putString(WalletFragment.PARAM_OFFER_EXTERNAL_CODE, offerExternalCode);
        args.putString(WalletFragment.PARAM_RENEWAL_PERIOD, renewalPeriod);
        args.putString(WalletFragment.PARAM_OFFER_ORIGIN, offerOrigin);
        args.putString(WalletFragment.PARAM_PAYMENT_TYPE, paymentType);
        return args;
    }

    // Loads the customer's cards; without cards (404) the wallet is opened instead.
    private void loadCard() {
        // Network work runs on the IO scheduler and results arrive on the main thread, since the
        // handlers touch views and dialogs.
        service
            .loadCards(documentNumber, msisdn)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new DisposableObserver() {

                    public void handleResponse(Response<CardList> result) {
                        if (result.code() == 404) {
                            doOpenWallet();
                        } else if (result.code() >= 400) {
                            // Other failures only notify the listener with the HTTP code and a
                            // localized message; no dialog is shown, unlike the transport error
                            // path.
                            String message = getString(StringIds.error_loading_cards_message);
                            listener.onError(result.code(), message);

                        } else {
                            // Picks the first active card in list order, e.g. [inactive, active A,
                            // active B] gives A. With no active card the form is left unfilled and
                            // its buttons stay unwired.
                            Card card = null;

                            for (Card c : result.body().getCards()) {
                                if (c.isActive()) {
                                    card = c;
                                    break;
                                }
                            }

                            if (card != null) {
                                updateForm(card);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reported with code 0 because a transport failure has no HTTP status.
                        reportError(0, e.getMessage());

                        String title = getString(StringIds.error_loading_activate_card);
                        String message = getString(StringIds.error_loading_activate_card_message);
                        CardDialogs.errorDialog(getContext(), title, message);

                        onComplete();
                    }

                    @Override
                    public void onComplete() {
                        progress.dismiss();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((Response) o);
                    }

            });
    }

    private void updateForm(final Card card) {
        // Each tap flips the tooltip between visible and invisible, tracked by tooltipActivated.
        cardView.findViewById(ViewIds.action_info_tooltip).setOnClickListener(v -> {
            View tooltip = cardView.findViewById(ViewIds.tooltip);
            if (!tooltipActivated) {
                tooltip.setVisibility(View.VISIBLE);
                tooltipActivated = true;
            } else {
                tooltip.setVisibility(View.INVISIBLE);
                tooltipActivated = false;
            }
        });

        ((TextView) cardView.findViewById(ViewIds.form_card_number)).setText(CardViewBinder.maskNumber(card.getNumber()));
        CardBrand brand = CardBrand.fromCode(card.getBrand());
        ((ImageView) cardView.findViewById(ViewIds.card_brand)).setImageResource(brand.getIconRes());

        final View button = cardView.findViewById(ViewIds.button_payment);
        button.setOnClickListener(v -> {
            // Both conditions must hold: the CVV length is valid and no payment is in flight. A
            // repeated tap therefore doesn't start a second request.
            if (enabled && !processing) {

                EditText input = (EditText) cardView.findViewById(ViewIds.form_card_cvv);
                String cvv = input.getText().toString();
                executePayment(card, cvv);
            }
        });

        EditText cvvInput = (EditText) cardView.findViewById(ViewIds.form_card_cvv);
        cvvInput.setOnFocusChangeListener(new CvvFocusListener());
        // The CVV is 3 digits by default. An AMEX card needs 4, so the hint, the max input length
        // and the watcher's threshold change together.
        int lengthValidation = 3;
        if (CardBrand.AMEX.getCode().equals(card.getBrand())) {
            cvvInput.setHint(getContext().getString(StringIds.hint_cvv_four_digits));
            lengthValidation = 4;
            InputHelper.setMaxLength(cvvInput, 4);
        }
        cvvInput.addTextChangedListener(buildLengthWatcher(lengthValidation, button));

        cardView.findViewById(ViewIds.action_open_wallet).setOnClickListener(v -> doOpenWallet());
    }

    /**
     * Adds the wallet screen into wallet_fragment on the back stack, handing it the current
     * listener and the rebuilt arguments. setListener runs before commit, so the new fragment's
     * onCreate sees that listener.
     */
    private void doOpenWallet() {
        Bundle args = buildBundle();
        WalletPaymentFragment components = new WalletPaymentFragment();
        components.setListener(this.listener);
        components.setArguments(args);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(ViewIds.wallet_fragment, components, TAG);
        transaction.addToBackStack(TAG);
        transaction.commit();
    }

    // Switches the payment button between enabled and disabled look as the CVV becomes valid or invalid.
    private CvvLengthWatcher buildLengthWatcher(int lengthValidation, final View button) {
        return new CvvLengthWatcher(lengthValidation) {
            @Override
            public void onValidityChanged(boolean isValid) {
                if (isValid) {
                    // The early returns skip redrawing when the validity repeats, so only real
                    // transitions swap the background.
                    if (enabled) { return; }
                    enabled = true;
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.confirm_button, null);
                    button.setBackgroundDrawable(drawable);
                } else {
                    if (!enabled) { return; }
                    enabled = false;
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), DrawableIds.disabled_button, null);
                    button.setBackgroundDrawable(drawable);
                }
            }
        };
    }

    private void executePayment(final Card card, String cvv) {
        // Set before the request so further taps are ignored until the observer clears it.
        processing = true;
        PaymentInfo authRequest = buildAuthorizationRequest(card, cvv);
        // A local dialog, separate from the load progress field. null is passed as modal because
        // the CVV here is typed into the form, not into a dialog.
        Dialog progress = CardDialogs.progressDialog(getContext());

        service
            .authorize(msisdn, authRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(buildPaymentObservable(null, progress));
    }

    @Override
    public void setListener(PaymentListener listener) {
        this.listener = listener;
    }

    /**
     * The base reportError is private, so this class keeps its own log-then-notify copy for its
     * load callbacks.
     */
    private void reportError(int code, String message) {
        LogHandler.log(code + " : " + message);
        listener.onError(code, message);
    }
    
}
