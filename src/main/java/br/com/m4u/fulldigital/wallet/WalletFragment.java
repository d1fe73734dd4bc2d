/*
 * Hosts the card-list screen. onCreate reads the shared argument keys and configures a
 * CardListFragment controller with a title, an add-card label, a renderer, a data source and
 * services. onCreateView then delegates view creation to that controller, which exists by then
 * because the fragment lifecycle runs onCreate first.
 */
package br.com.m4u.fulldigital.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.payment.strings.StringIds;

import br.com.m4u.fulldigital.wallet.cards.CardListFragment;
import br.com.m4u.fulldigital.wallet.components.source.CardsDataSource;
import br.com.m4u.fulldigital.wallet.components.render.CardListRenderer;
import br.com.m4u.fulldigital.wallet.domain.CardHolder;
import br.com.m4u.fulldigital.wallet.service.activation.ActivationService;
import br.com.m4u.fulldigital.wallet.service.card.CardService;

public class WalletFragment extends Fragment {

    public static final String TAG = "M4U_WALLET";

    /**
     * Bundle keys shared by the fragments in this package; buildBundle and each onCreate use them,
     * so changing a value breaks argument passing between screens.
     */
    public static final String PARAM_AUTH_CODE = "auth_code";
    public static final String PARAM_MSISDN = "msisdn";
    public static final String PARAM_DOCUMENT_NUMBER = "doc_number";
    public static final String PARAM_PAYMENT_TYPE = "paymentType";
    public static final String PARAM_DEVELOPMENT_MODE = "devmode";
    public static final String PARAM_SHOW_MODALS = "modal";
    public static final String PARAM_OFFERING = "offering";
    public static final String PARAM_OFFER_DESCRIPTION = "offer_desc";
    public static final String PARAM_OFFER_PRICE = "offer_price";
    public static final String PARAM_RENEWAL_PERIOD = "renewal_period";
    public static final String PARAM_OFFER_EXTERNAL_CODE = "offer_external_code";
    public static final String PARAM_OFFER_ORIGIN = "offer_origin";

    private CardListFragment controller;
    private String documentNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set before creation; strings default to empty and paymentType to null.
        Bundle args = getArguments();
        String authCode = args.getString(PARAM_AUTH_CODE, "");
        String msisdn = args.getString(PARAM_MSISDN, "");
        this.documentNumber = args.getString(PARAM_DOCUMENT_NUMBER, "");
        String paymentType = args.getString(PARAM_PAYMENT_TYPE);
        boolean developmentMode = args.getBoolean(PARAM_DEVELOPMENT_MODE, false);

        // Constructed with the raw argument values; the setters that follow only add display
        // strings and collaborators.
        controller = new CardListFragment(authCode, msisdn, documentNumber, paymentType, developmentMode);

        String title = getString(StringIds.title_list_cards);
        controller.setTitle(title);

        String buttonLabel = getString(StringIds.action_add_card);
        controller.setIncludeButtonLabel(buttonLabel);

        controller.setRenderer(new CardListRenderer());

        controller.setDataSource(new CardsDataSource(documentNumber));
        // The card's holder and the customer that an included card is sent for (submitCardActivation reads both).
        controller.setCardService(new CardService(new CardHolder(documentNumber)));
        // The activation service receives the result of get() on a second CardsDataSource for the
        // same document number, taken once during onCreate.
        controller.setActivationService(new ActivationService(new CardsDataSource(documentNumber).get()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return controller.createView(inflater, container, savedInstanceState);
    }
}
