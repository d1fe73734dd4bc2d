/*
 * Card-selection checkout for an offer. onCreate copies the arguments into the base fields and
 * configures a PaymentDialog controller, registering this fragment as its CardViewFactory so it
 * supplies card layouts and button handlers. Tapping a card's button opens a CVV dialog, and a
 * valid CVV triggers authorize through the controller's session service. The base observer handles
 * the response, and on success with modals enabled it dismisses the CVV dialog and removes this
 * fragment. The listener must be set before onCreate builds the controller.
 */
package br.com.m4u.fulldigital.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.payment.strings.LayoutRes;
import app.payment.strings.StringIds;
import app.payment.strings.ViewIds;

import br.com.m4u.fulldigital.wallet.cards.PaymentDialog;
import br.com.m4u.fulldigital.wallet.components.source.CardsDataSource;
import br.com.m4u.fulldigital.wallet.components.render.OfferCardRenderer;
import br.com.m4u.fulldigital.wallet.components.renewal.RenewalCardRenderer;
import br.com.m4u.fulldigital.wallet.model.Card;
import br.com.m4u.fulldigital.wallet.dto.model.PaymentInfo;
import br.com.m4u.fulldigital.wallet.api.PaymentService;
import br.com.m4u.fulldigital.wallet.ui.InputHelper;
import br.com.m4u.fulldigital.wallet.ui.cardview.CardViewFactory;
import br.com.m4u.fulldigital.wallet.ui.cardview.DefaultCardViewFactory;
import br.com.m4u.fulldigital.wallet.ui.dialog.CardDialogs;
import br.com.m4u.fulldigital.wallet.f.c.cvv.CvvFocusListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletPaymentFragment extends BasePaymentFragment implements CardViewFactory {

    private PaymentDialog viewController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Base fields are filled before the renderers below are built, because those renderers
        // receive the values at construction.
        showModals = args.getBoolean(WalletFragment.PARAM_SHOW_MODALS, false);
        msisdn = args.getString(WalletFragment.PARAM_MSISDN, "");
        documentNumber = args.getString(WalletFragment.PARAM_DOCUMENT_NUMBER, "");

        String authCode = args.getString(WalletFragment.PARAM_AUTH_CODE, "");
        boolean developmentMode = args.getBoolean(WalletFragment.PARAM_DEVELOPMENT_MODE, false);
        offer = args.getString(WalletFragment.PARAM_OFFERING, "");
        offerDescription = args.getString(WalletFragment.PARAM_OFFER_DESCRIPTION, "");
        offerPrice = args.getString(WalletFragment.PARAM_OFFER_PRICE, "");
        renewalPeriod = args.getString(WalletFragment.PARAM_RENEWAL_PERIOD, "");
        offerExternalCode = args.getString(WalletFragment.PARAM_OFFER_EXTERNAL_CODE, "");
        offerOrigin = args.getString(WalletFragment.PARAM_OFFER_ORIGIN, "");
        paymentType = args.getString(WalletFragment.PARAM_PAYMENT_TYPE);

        // authCode and developmentMode stay local; they reach only the controller, whose session
        // is later used to pay.
        viewController = new PaymentDialog(authCode, msisdn, documentNumber, paymentType, developmentMode);

        String title = getString(StringIds.title_select_a_card);
        viewController.setTitle(title);

        String newCardMessage = getString(StringIds.action_pay_with_new_card);
        viewController.setIncludeButtonLabel(newCardMessage);

        viewController.setCardViewFactory(this);

        viewController.setRenderer(new OfferCardRenderer(offer, offerDescription, offerPrice));

        viewController.setDataSource(new CardsDataSource(documentNumber));

        // Passes the listener current at onCreate. setListener must run before this for the
        // controller to receive it, as doOpenWallet in PaymentFragment does.
        viewController.setListener(this.listener);

        viewController.setRenewalRenderer(new RenewalCardRenderer(offerExternalCode, offerOrigin, renewalPeriod));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return viewController.createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSetupButtons(View view, Card card) {
        View activateButton = view.findViewById(ViewIds.button_activate_card);
        setupCardView(activateButton, card, StringIds.payment_and_activate_title);
    }

    @Override
    public View buildActiveCard(final ViewGroup parent, LinearLayout.LayoutParams layoutParams, LayoutInflater inflater, Card card) {
        return DefaultCardViewFactory.inflateAndAdd(parent, layoutParams, inflater, LayoutRes.active_card, card);
    }

    @Override
    public View buildSecondaryCard(final ViewGroup parent, LinearLayout.LayoutParams layoutParams, LayoutInflater inflater, final Card card) {
        // Same inflation path as the active card, but the activate button is relabelled as
        // pay-with-card.
        View view = DefaultCardViewFactory.inflateAndAdd(parent, layoutParams, inflater, LayoutRes.secondary_card, card);
        Button activateButton = (Button) view.findViewById(ViewIds.button_activate_card);
        activateButton.setText(StringIds.action_pay_with_card);
        return view;
    }

    private void setupCardView(final View view, final Card card, int titleId) {
        // The click argument is ignored; the captured view supplies the dialog's context.
        view.setOnClickListener(view1 -> paymentModal(view, card, titleId));
    }

    // Shows the CVV dialog for the chosen card and pays once a valid CVV is entered.
    private void paymentModal(View view, final Card card, int titleId) {
        final Dialog dialog = CardDialogs.cvvDialog(view.getContext(), card);

        ((TextView) dialog.findViewById(ViewIds.dialog_title))
            .setText(titleId);

        ((TextView) dialog.findViewById(ViewIds.dialog_text))
            .setText(StringIds.payment_text);

        ((TextView) dialog.findViewById(ViewIds.dialog_question))
            .setText(StringIds.payment_question);

        // An invalid CVV only marks the field with an error and keeps the dialog open. A valid one
        // starts payment with the text read before validation.
        View button = dialog.findViewById(ViewIds.dialog_positive_button);
        button.setOnClickListener(v -> {
            EditText cvvInput = (EditText) dialog.findViewById(ViewIds.form_card_cvv);
            String cvv = InputHelper.getText(cvvInput);

            if (CvvFocusListener.validate(cvvInput)) {
                executePayment(dialog, card, cvv);
            } else {
                cvvInput.setError(getString(StringIds.error_form_invalid_cvv));
            }
        });
    }

    private void executePayment(Dialog dialog, Card card, String cvv) {
        // Uses the controller's session service rather than one built here, so the call carries
        // the authCode and mode the controller was given.
        PaymentService paymentService = viewController.getSession();
        PaymentInfo paymentInfo = buildAuthorizationRequest(card, cvv);
        // Passing the CVV dialog as modal lets the base observer dismiss it after a successful
        // payment when showModals is set.
        Dialog progress = CardDialogs.progressDialog(dialog.getContext());

        paymentService
            .authorize(msisdn, paymentInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(buildPaymentObservable(dialog, progress));
    }

}
