/*
 * Lists the payment options for a bill barcode and carries out the one the user picks, acting as
 * the view for a presenter that loads options and submits payments. When the view is created, the
 * arguments give the barcode and amount, the presenter is asked for the bank list and header, and
 * the options it returns are filtered to three supported types before going to an adapter. A web
 * view option requests an auth code, whose arrival opens a web view; a deeplink option navigates
 * by route; an expandable option loads its bank entries. A bank entry then opens an external app,
 * a URL or a Google Pay sheet. Google Pay settings parsed from a bank entry's description are kept
 * in fields that the readiness check and payment request read later, and each selection also
 * updates a cached per-number evaluation counter.
 */
package com.lanlevio.module.paynowpaymentoption.presentation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valrobex.essential.cache.hawk.evaluationcontrol.entity.EvaluationControlEntity;
import com.valrobex.essential.cache.hawk.evaluationcontrol.repository.EvaluationControlRepository;
import com.valrobex.essential.cache.hawk.init.ModuleHawk;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesEnum;
import com.lanlevio.module.data.source.local.preferences.SharedPreferencesManager;
import com.lanlevio.module.paynow.model.enumerator.AuthcodeTypeEnum;
import com.lanlevio.module.paynow.presentation.view.fragment.PayNowWebViewFragment;
import com.lanlevio.module.paynowpaymentoption.model.CardNetworkEnum;
import com.lanlevio.module.paynowpaymentoption.model.domain.GPayPayments;
import com.lanlevio.module.paynowpaymentoption.model.domain.PaymentRequest;
import com.lanlevio.module.paynowpaymentoption.model.domain.PaymentsUtil;
import com.lanlevio.module.paynowpaymentoption.model.domain.WalletRequest;
import com.lanlevio.module.paynowpaymentoption.presentation.PayNowPaymentOptionPresentationContract;
import com.lanlevio.module.paynowpaymentoption.presentation.presenter.PayNowPaymentOptionPresenter;
import com.lanlevio.module.paynowpaymentoption.presentation.view.adapter.PayNowPaymentOptionAdapter;
import com.lanlevio.module.paynowpaymentoption.presentation.view.widget.CardAlertWidget;
import com.lanlevio.module.shared.util.uicomponent.AppDialog;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.core.content.ContextCompat;

import app.resources2.ViewIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutRes;
import app.resources2.StringResourceIds;
import app.injection.PresenterFragment;
import app.deeplink.DeeplinkNavigator;
import app.fragment.FragmentNavigator;
import app.fcm.TextUtils2;
import app.concierge.analytics.ConciergeAnalytics;
import app.ui.helpers.CrashReporter;
import app.payment.remoteconfig.RechargeOptionsLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the view side of the contract: the presenter calls back into methods such as
 * showPaymentOptions, showOptions, showAuthCode and showHttpError, and the fragment keeps
 * selection and Google Pay state in the fields below.
 */
public class PayNowPaymentOptionFragment extends PresenterFragment<PayNowPaymentOptionPresentationContract.PaymentOptionPresenter> implements PayNowPaymentOptionPresentationContract.PaymentOptionView {

	public ConstraintLayout constraintLayout;
	public ViewGroup paymentOptionContainer;
	public Toolbar toolbar;
	public TextView descriptionText;
	public RecyclerView recyclerView;
	public View separatorView;
	public CardAlertWidget cardAlertWidget;
    public PayNowPaymentOptionAdapter adapter;

	/**
	 * Set from getArguments() in onViewCreated; readArguments reads getArguments() directly rather
	 * than this copy.
	 */
	public Bundle savedArguments;

	/**
	 * The filtered options list; partitionIndex values from the adapter callbacks are used as
	 * indexes into it, so it must keep the same order as the list given to the adapter.
	 */
	public List<RechargeOptionsLoader.PaymentOption> paymentOptions;
	public String barcode = "";

	/**
	 * Amount with commas and dots stripped, e.g. "1.234,56" becomes "123456", which
	 * requestPresenterPayment later parses as an int.
	 */
	public String paymentValue = "";
	public String authCode = "";
	public String paymentChoice = "";
	/**
	 * Template URL taken from the selected option's description; showAuthCode replaces its {0}
	 * with the received auth code before opening it.
	 */
	public String webViewUrl = "";
	/**
	 * Decides what showAuthCode does: PAYNOW opens the web view, while GPay, set by
	 * onGooglePayResult, only stores the code because the wallet payment is submitted there.
	 */
	public AuthcodeTypeEnum authcodeType = AuthcodeTypeEnum.PAYNOW;

    public PaymentsClient paymentsClient;
    /**
     * Set asynchronously by checkGooglePayReadiness; true only when the readiness task succeeded
     * and returned TRUE.
     */
    public boolean isReadyToPay = false;
	public List<String> allowedNetworks;
    /**
     * Holds the merchant name parsed in showOptions, passed in through storeGooglePayConfig.
     */
    public String gateway = "";
    public String gatewayMerchantId = "";
    /**
     * Card networks parsed from the "credit" array; onGooglePayResult matches the paid card's
     * network against them to choose credit or debit.
     */
    public List<String> creditNetworks;
    public List<String> debitNetworks;
    public List<String> allNetworks;

    public EvaluationControlRepository evaluationControlRepository;
    public boolean keepOpen;
    public boolean replaceStack;
    /**
     * Logged-in number read from shared preferences in onViewCreated; it keys the evaluation
     * control record.
     */
    public Long msisdn = 0L;

    public Boolean isCreditCard = false;
    public Boolean isDebit = false;

	public String selectedPaymentType = "";

	public ConciergeAnalytics analyticsTracker;

	/**
	 * These must stay final and initialised with literals, because they are case labels in
	 * onPaymentOptionSelected, and a switch on String only accepts compile-time constants.
	 */
	public final String webviewType = "webview";
	public final String deeplinkType = "deeplink";
	public final String expandableType = "Expandable";

	public PayNowPaymentOptionPresenter presenter;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        final View view = inflater.inflate(LayoutRes.fragment_pay_now_payment_option, container, false);

		bindViews(view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

		savedArguments = getArguments();
		attachKeyListener(this);

		// Runs right after the key listener is attached and calls presenter methods immediately,
		// so the presenter must already be injected and bound.
		initData();

		// Tapping the loading container reruns initData, re-reading the arguments and asking the
		// presenter again for the bank list and header.
		paymentOptionContainer.setOnClickListener(this::onContainerClick);
		constraintLayout.setOnClickListener(view1 -> onLayoutClick(view, view1));

		SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.INSTANCE;
        // Read after initData; msisdn is used only later, when an option is selected.
        msisdn = sharedPreferencesManager.getLong(getContext(), SharedPreferencesEnum.KEY_LOGGED_MSISDN);

        analyticsTracker = new ConciergeAnalytics();
    }

    @Override
    public void setPresenter() {
		presenter.bindView(this);
    }

	@Override
	public void setTitleAndDescription(final String headerText, final String descriptionText) {
		// Swaps the loading container for the toolbar, description and list before the texts are
		// set.
		showContent();
		setupToolbar(toolbar, headerText);
		this.descriptionText.setText(descriptionText);
	}

	@Override
	public void showPaymentOptions(final List<RechargeOptionsLoader.PaymentOption> paymentOptions) {
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		final LinearLayoutManager llm = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(llm);
        // Both callbacks report a position in the filtered list; the adapter and the field each
        // receive a separately filtered list built from the same input in the same order.
        adapter = new PayNowPaymentOptionAdapter(requireContext(), filterPaymentOptions(paymentOptions), (paymentOptionType, partitionIndex) ->
                onPaymentOptionSelected(paymentOptionType, partitionIndex), (title, url, prefix, suffix, tag, partitionIndex, itemTitle) ->
                onBankOptionSelected(title, url, prefix, suffix, tag, partitionIndex, itemTitle));
        this.paymentOptions = filterPaymentOptions(paymentOptions);
		recyclerView.setAdapter(adapter);

		// The alert card is shown only when at least one option survives filtering.
		if (this.paymentOptions.size() > 0) {
			cardAlertWidget.setDescription(getString(StringResourceIds.recharge_payment_option_alert_label));
			cardAlertWidget.setVisibility(View.VISIBLE);
		} else {
			cardAlertWidget.setVisibility(View.GONE);
		}
	}

    /**
     * Keeps only options whose type equals "webview", "deeplink" or "Expandable" exactly, case
     * included, preserving order; an option with a null type throws, and empty input gives an
     * empty list.
     */
    public final List<RechargeOptionsLoader.PaymentOption> filterPaymentOptions(final List<RechargeOptionsLoader.PaymentOption> paymentOptions) {
		List<RechargeOptionsLoader.PaymentOption> filteredOptions = new ArrayList<>();

		for (RechargeOptionsLoader.PaymentOption paymentOption : paymentOptions) {
			if (paymentOption.getType().equals(webviewType) || paymentOption.getType().equals(deeplinkType) || paymentOption.getType().equals(expandableType)) {
				filteredOptions.add(paymentOption);
			}
        }

		return filteredOptions;
    }

    @Override
	public void hideLoading() {
		cardAlertWidget.setVisibility(View.GONE);
		showLoading();
	}

	@Override
	public void showAuthCode(final String authCode) {
		trackSelectedOption();
		this.authCode = authCode;
		// the stored web view URL carries a {0} placeholder for the auth code
		webViewUrl = webViewUrl.replace("{0}", authCode);

		if (authcodeType.equals(AuthcodeTypeEnum.PAYNOW)) {
			openWebViewFragment(webViewUrl);
		}
	}

	@Override
	public void showPositionError(final int position) {
        // Marks the option at this adapter position as failed and drops its bank entries; the
        // banks list must be non-null here.
        adapter.paymentOptions.get(position).getPaymentBanks().clear();
        adapter.paymentOptions.get(position).setError(true);
        adapter.notifyDataSetChanged();
	}

	@Override
	public void showOptions(final int partitionIndex, final List<RechargeOptionsLoader.PaymentDetails> detailList) {
        // Entries whose url is "googlepay" in any case carry a JSON description with "merchant",
        // "merchantId", "credit" and "debit"; a parsing failure is printed and skipped, and the
        // bank list is still shown.
        for (RechargeOptionsLoader.PaymentDetails paymentDetails : detailList) {
            if (paymentDetails.getUrl().equalsIgnoreCase("googlepay")) {
                try {
                    Gson gson = new Gson();
                    JsonElement json = gson.fromJson(paymentDetails.getDescription(), JsonElement.class);

                    //get merchant name
                    String merchantName = json.getAsJsonObject().get("merchant").getAsJsonPrimitive().getAsString();

                    //get merchantId
                    String gatewayMerchantId = json.getAsJsonObject().get("merchantId").getAsJsonPrimitive().getAsString();

                    //get credit list
                    JsonArray creditList = json.getAsJsonObject().get("credit").getAsJsonArray();

                    //get debit list
                    JsonArray debitList = json.getAsJsonObject().get("debit").getAsJsonArray();

                    creditNetworks = gson.fromJson(creditList, new TypeToken<List<String>>() {
                    }.getType());
                    debitNetworks = gson.fromJson(debitList, new TypeToken<List<String>>() {
                    }.getType());

                    //get an array with all networks
                    allNetworks = debitNetworks;

                    // Credit networks are appended after the debit ones, e.g. debit ["ELO"] and
                    // credit ["VISA"] give ["ELO", "VISA"].
                    for (String s : creditNetworks) {
                        allNetworks.add(s);
                    }

                    // Stores the merchant name as gateway and this combined list as
                    // allowedNetworks, for checkGooglePayReadiness and requestGooglePayment.
                    storeGooglePayConfig(allNetworks, merchantName, gatewayMerchantId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Clears the error flag on every option so an earlier showPositionError does not linger,
        // then attaches the details to the option at partitionIndex.
        for (RechargeOptionsLoader.PaymentOption paymentOption : adapter.paymentOptions) {
            paymentOption.setError(false);
        }

        adapter.paymentOptions.get(partitionIndex).setPaymentBanks(detailList);
        adapter.notifyDataSetChanged();
	}

	private void onNavigationClick(final View view) {
		FragmentNavigator.popFragment(getActivity(), getId());
	}

	private void onLayoutClick(final View view, final View layout) {
		refreshAdapter(view);
	}

	private void onContainerClick(final View view) {
		initData();
	}

	public final void bindViews(final View view) {
		constraintLayout = view.findViewById(ViewIds.cl_paynow_payment_option);
		paymentOptionContainer = view.findViewById(ViewIds.in_paynow_payment_option);
		toolbar = view.findViewById(ViewIds.simple_toolbar_paynow_payment_option);
		descriptionText = view.findViewById(ViewIds.tv_description_paynow_payment_option);
		recyclerView = view.findViewById(ViewIds.rv_paynow_payment_option);
		separatorView = view.findViewById(ViewIds.vw_separator_top_paynow_payment_option);
		cardAlertWidget = view.findViewById(ViewIds.card_alert_recharge_payment_options);
	}

	/**
	 * Records the chosen option's name for analytics and updates the evaluation counter before
	 * dispatching on the option's type.
	 */
	public final void onPaymentOptionSelected(final String paymentOptionType, final int partitionIndex) {
		selectedPaymentType = paymentOptions.get(partitionIndex).getName();
		checkEvaluationControl();

		switch(paymentOptionType) {
			case webviewType: {
				cardAlertWidget.setVisibility(View.GONE);
				final String titleCardChildren = paymentOptions.get(partitionIndex).getName();
				final String cardExpandableTitle = paymentOptions.get(partitionIndex).getDescription();
				// The name becomes the payment choice handed to the web view, and the description
				// becomes the URL template; setPaymentChoice also resets the mode to PAYNOW so
				// that showAuthCode opens the web view.
				setPaymentChoice(titleCardChildren, cardExpandableTitle);
				isCreditCard = paymentOptions.get(partitionIndex).getName().equals("Cartão de Crédito");
				// Asks the presenter for an auth code; the web view opens later, in showAuthCode.
				submitPayment();
				break;
			}

			case deeplinkType: {
				final String cardExpandableTitle = paymentOptions.get(partitionIndex).getDescription();
				DeeplinkNavigator navigator = DeeplinkNavigator.INSTANCE;
				// The description is used as a deeplink route; if it matches no known route,
				// nothing happens and no tracking is sent.
				if (navigator.matchesRoute(cardExpandableTitle)) {
					trackSelectedOption();
					navigator.setRoute(cardExpandableTitle);
					navigator.setPath(cardExpandableTitle);
					navigator.setScheme("http");
					navigator.navigateToSelectBank(getActivity(), barcode, keepOpen, replaceStack);
				}
				break;
			}

			case expandableType: {
				final String cardExpandableTitle = paymentOptions.get(partitionIndex).getDescription();
				isDebit = paymentOptions.get(partitionIndex).getName().equals("Débito");
				// Empties every option's bank entries before the load, so that after showOptions
				// only the option at partitionIndex shows entries.
				clearOptionLists();
				adapter.notifyDataSetChanged();
				presenter.loadPaymentOption(cardExpandableTitle, partitionIndex);
				trackSelectedOption();
				break;
			}
		}
	}

	/**
	 * Sends a success event with the sanitized option name and an empty second value;
	 * showPaymentError sends the matching failure event.
	 */
	public final void trackSelectedOption() {
		analyticsTracker.trackSuccess(TextUtils2.sanitize(selectedPaymentType), "");
	}

	public void trackFailure(final String titleCardChildren, final String cardExpandableTitle) {
		analyticsTracker.trackFailure(TextUtils2.sanitize(cardExpandableTitle), TextUtils2.sanitize(titleCardChildren));
	}

	/**
	 * Builds a PaymentDetails from the adapter's callback values; only title, url, prefix, suffix
	 * and tag are set.
	 */
	public final void onBankOptionSelected(final String title, final String url, final String prefix, final String suffix, final String tag, final int partitionIndex, final String paymentTypeTitle) {
		RechargeOptionsLoader.PaymentDetails paymentDetails = new RechargeOptionsLoader.PaymentDetails();
		paymentDetails.setTitle(title);
		paymentDetails.setUrl(url);
		paymentDetails.setPrefix(prefix);
        paymentDetails.setSuffix(suffix);
        paymentDetails.setTag(tag);
        handleBankOption(paymentDetails, title, paymentTypeTitle);
    }

	public void handleBankOption(final RechargeOptionsLoader.PaymentDetails paymentDetails, final String bankName, final String paymentTypeTitle) {
		trackBankSelection(paymentDetails);

		try {
			// Google Pay entries skip the intent path and open the payment sheet for the amount
			// with separators stripped.
			if (paymentDetails.getUrl().equalsIgnoreCase("googlepay")) {
				requestGooglePayment(paymentValue.replace(",", "").replace(".", ""));

			} else {
				final Intent intent = new Intent(Intent.ACTION_VIEW);

                if (getContext() != null) {
                    // When the entry has both a barcode-formatted link and a package tag, the app
                    // link is tried first; if starting it throws, the store page for that package
                    // is opened instead.
                    if (!TextUtils.isEmpty(paymentDetails.formatWithBarcode(barcode)) && !TextUtils.isEmpty(paymentDetails.getTag())) {

                        try {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(Uri.parse(paymentDetails.formatWithBarcode(barcode)));
                            getContext().startActivity(intent);
                        } catch(Exception exception) {
                            intent.setData(Uri.parse("market://details?id=" + paymentDetails.getTag()));
                            getContext().startActivity(intent);
                        }

                    } else if (!TextUtils.isEmpty(paymentDetails.getUrl())) {
                        intent.setData(Uri.parse(paymentDetails.getUrl()));
                        getContext().startActivity(intent);
                    } else {
                        trackFailure(bankName, paymentTypeTitle);
                        return;
                    }
                }
			}

			// Reached after any branch that did not throw, including when the context was null and
			// no intent was started.
			trackSuccess(bankName, paymentTypeTitle);
        } catch (Exception exception) {
            // Any exception, such as ActivityNotFoundException from startActivity in the store
            // fallback, is reported and tracked as a failure instead of crashing.
            CrashReporter.recordException(exception);
            trackFailure(bankName, paymentTypeTitle);
        }
	}

	/**
	 * Logs a GA event and a Firebase event, each with the bank title inserted into a format
	 * string; the {SEGMENT} tokens are passed on as literal text.
	 */
	public final void trackBankSelection(final RechargeOptionsLoader.PaymentDetails paymentDetails) {
		String googleManagerProperty = "AppSample-{SEGMENT}-Minhas-Contas";
		String googleManagerAction = String.format("{SEGMENT}-%s", paymentDetails.getTitle());
		String googleManagerLabel = "{SEGMENT}-Pagar-Agora";
		presenter.logGaEvent(googleManagerProperty, googleManagerAction, googleManagerLabel);

		String firebaseContentType = "Disparos";
		String firebaseItemId = String.format("Selecionar-Banco:%1$s -PagarAgora", paymentDetails.getTitle());
		presenter.logFirebaseEvent(firebaseContentType, firebaseItemId, "{SEGMENT}-Pagar-Agora", "events_app");
	}

	public final void trackSuccess(final String paymentTitleCardChildren, final String cardExpandableTitle) {
		analyticsTracker.trackSuccess(TextUtils2.sanitize(cardExpandableTitle), TextUtils2.sanitize(paymentTitleCardChildren));
	}

	/**
	 * Order matters: readArguments sets the barcode on the presenter before the presenter loads
	 * the bank list and the header.
	 */
	public final void initData() {
		readArguments();
		presenter.showBankList();
		presenter.showTitleAndDescription();
	}

	public final void readArguments() {
		final Bundle arguments = getArguments();

		// Without arguments, the barcode and amount keep their previous values and no payments
		// client is created.
		if (arguments != null) {
            initPaymentsClient();
			barcode = arguments.getString("barcode");
			// A missing "value" argument throws here, because replace is called on the result
			// directly.
			paymentValue = arguments.getString("value").replace(",", "").replace(".", "");
			presenter.setBarcode(barcode);
		}
	}

	/**
	 * Keeps the toolbar but hides the text and list behind the loading container; showContent
	 * reverses this.
	 */
	public final void showLoading() {
		toolbar.setVisibility(View.VISIBLE);
		descriptionText.setVisibility(View.INVISIBLE);
		separatorView.setVisibility(View.INVISIBLE);
		recyclerView.setVisibility(View.INVISIBLE);
		paymentOptionContainer.setVisibility(View.VISIBLE);
	}

	public final void showContent() {
		toolbar.setVisibility(View.VISIBLE);
		descriptionText.setVisibility(View.VISIBLE);
		separatorView.setVisibility(View.VISIBLE);
		recyclerView.setVisibility(View.VISIBLE);
		paymentOptionContainer.setVisibility(View.GONE);
	}

	public void setupToolbar(final Toolbar toolbar, final String title) {
		if (getActivity() != null) {
			// The back icon and its handler are set only while attached to an activity; the title
			// is set either way.
			toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), DrawableIds.icn_seta_voltar_branco));
			toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
		}
		final TextView screenTitle = toolbar.findViewById(ViewIds.toolbar_title);
		screenTitle.setText(title);
	}

	public final void openWebViewFragment(final String url) {
		final Fragment fragment = new PayNowWebViewFragment();
		final Bundle bundle = new Bundle();
		// The web view receives the auth code, the resolved URL, the barcode and the payment
		// choice name under these keys.
		bundle.putString("authCode", authCode);
		bundle.putString("url", url);
		bundle.putString("barCode", barcode);
		bundle.putString("paymentChoicePayNow", paymentChoice);
		fragment.setArguments(bundle);
		FragmentNavigator.addFragment(getActivity(), "PayNowWebViewFragment", fragment, ViewIds.fl_fragments);
	}

	/**
	 * Options without a bank list are skipped.
	 */
	public final void clearOptionLists() {
		for (RechargeOptionsLoader.PaymentOption option : paymentOptions) {
			if (option.getPaymentBanks() != null) {
				option.getPaymentBanks().clear();
			}
		}
	}

	public final void refreshAdapter(final View layout) {
		adapter.highlightCards();
	}

	public final void requestPresenterPayment() {
		// Strips separators and parses an int, e.g. "1.234,56" gives 123456; an empty or
		// non-numeric value, or one above Integer.MAX_VALUE, throws NumberFormatException.
		presenter.submitAuthCode(barcode, Integer.parseInt(paymentValue.replace(",", "").replace(".", "")));
	}

	public void onGooglePayResult(final JSONObject paymentMethodData) throws JSONException {
		// Switches to GPay mode before requesting the auth code so that showAuthCode does not open
		// the web view, then sends the wallet token as a payment.
		authcodeType = AuthcodeTypeEnum.GPay;
		requestPresenterPayment();
		final JSONObject info = paymentMethodData.getJSONObject("tokenizationData");
		WalletRequest walletRequest = new WalletRequest(info.getString("token"), "AndroidPay");

		// Defaults to debit; becomes credit when the card network reported by Google Pay matches a
		// parsed credit network ignoring case, e.g. credit ["VISA"] and "visa" gives credit.
		String type = CardNetworkEnum.DEBIT.getCode();

		if (creditNetworks != null) {
			for (String brand : creditNetworks) {
				if (brand.equalsIgnoreCase(paymentMethodData.getJSONObject("info").getString("cardNetwork"))) {
					type = CardNetworkEnum.CREDIT.getCode();
				}
			}
		}

		final PaymentRequest paymentRequest = new PaymentRequest(type, "wallet", walletRequest);
		presenter.submitPayment(paymentRequest, barcode);
	}

	public final void setPaymentChoice(final String paymentChoice, final String webviewUrl) {
		this.paymentChoice = paymentChoice;
		this.webViewUrl = webviewUrl;
		authcodeType = AuthcodeTypeEnum.PAYNOW;
	}

	public final void submitPayment() {
		requestPresenterPayment();
	}

	public final void initPaymentsClient() {
        paymentsClient = PaymentsUtil.createPaymentsClient(getActivity());
		// The readiness check uses whatever Google Pay settings are stored at this moment.
		checkGooglePayReadiness();
    }

	public final void checkGooglePayReadiness() {
		try {
			GPayPayments gpayPayments = new GPayPayments();
			JSONObject isReadyToPayJson = gpayPayments.getIsReadyToPayJson(allowedNetworks, gateway, gatewayMerchantId);
			IsReadyToPayRequest request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString());
			Task<Boolean> task = paymentsClient.isReadyToPay(request);
			// The listener is tied to the hosting activity, so the context must be an Activity.
			task.addOnCompleteListener((Activity) getContext(), new OnCompleteListener<Boolean>() {
				@Override
				public void onComplete(final Task<Boolean> completeTask) {
					isReadyToPay = completeTask.isSuccessful() && Boolean.TRUE.equals(completeTask.getResult());
				}
			});

		} catch (JSONException e) {
			// Both handlers only print the error; isReadyToPay then keeps its previous value.
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void storeGooglePayConfig(final List<String> allowedNetworks, final String gateway, final String gatewayMerchantId) {
		this.allowedNetworks = allowedNetworks;
		this.gateway = gateway;
		this.gatewayMerchantId = gatewayMerchantId;
	}

	public final void requestGooglePayment(String price) {
		// Builds the sheet request from the stored networks, merchant name and merchant id;
		// nothing is shown below API 24 or when the builder returns empty.
		Optional<JSONObject> paymentDataRequestJson = PaymentsUtil.getPaymentDataRequest(price, allowedNetworks, gateway, gatewayMerchantId);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			if (!paymentDataRequestJson.isPresent()) {
				return;
			}

			PaymentDataRequest request = null;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				request = PaymentDataRequest.fromJson(paymentDataRequestJson.get().toString());
				if (request != null) {
					// A new client sends the request; the sheet's result comes back to the
					// activity's onActivityResult with request code 991.
					AutoResolveHelper.resolveTask(PaymentsUtil.createPaymentsClient(getActivity()).loadPaymentData(request), getActivity(), 991);
				}
			}
		}
	}

	@Override
	public void onSuccess(String protocol) {
		showSuccessDialog(protocol);
    }

	@Override
	public void onError() {
		showSuccessDialog(null);
    }

	/**
	 * Shows a dialog with only a close button, whose action calls dismissable on the builder;
	 * nothing is shown while detached from an activity.
	 */
	public void showSuccessDialog(String protocol) {
        AppDialog.Builder builder = new AppDialog.Builder( StringResourceIds.title_card_success_gpay, StringResourceIds.frase_card_success_gpay);
        if (getActivity() != null) {
            builder.setContext(getActivity())
                    .setIcon(DrawableIds.icn_feedback_sucesso)
                    .setProtocolMessage(protocol)
                    .disableConfirmButton()
                    .cancelButtonLabel(StringResourceIds.mensagem_button_fechar)
                    .setCancelAction(new AppDialog.DialogAction() {
                        @Override
                        public void perform(final String nickname) {
                            builder.dismissable();
                        }
                    }).build().show();
        }
    }

	@Override
	public void showHttpError(String message) {
		// A null message falls back to the default Google Pay error text.
		AppDialog.Builder builder = new AppDialog.Builder(StringResourceIds.title_card_error_gpay, message == null ? (String) getResources().getText(StringResourceIds.frase_card_error_gpay) : message);
        if (getActivity() != null) {
            builder.setContext(getActivity())
                    .setIcon(DrawableIds.icn_feedback_erro)
                    .disableConfirmButton()
                    .cancelButtonLabel(StringResourceIds.mensagem_button_fechar)
                    .setCancelAction(new AppDialog.DialogAction() {
                        @Override
                        public void perform(final String nickname) {
                            builder.dismissable();
                        }
                    }).build().show();
        }
    }

    /**
     * With nothing cached under "EvaluationControlEntity" a fresh record is inserted; otherwise
     * this number's counter is incremented, and a number without a record is left unchanged.
     */
    public void checkEvaluationControl() {
		evaluationControlRepository = new EvaluationControlRepository();

		if (!isEvaluationCached()) {
			updateEvaluationControl(true);

		} else if (hasEvaluationRecord(msisdn)) {
			updateEvaluationControl(false);
		}
	}

	public final void updateEvaluationControl(final boolean isInsert) {
		if (isInsert) {
			List<EvaluationControlEntity> evaluationControls = new ArrayList<>();
			// Insert replaces the whole stored value with a one-element list holding this number,
			// counter 0, the current date and time, and status 0.
			evaluationControls.add(new EvaluationControlEntity(msisdn, 0, TextUtils2.Companion.getInstance().currentDateTime(), 0));
			ModuleHawk.INSTANCE.put("EvaluationControlEntity", evaluationControls);

		} else {
			evaluationControlRepository = new EvaluationControlRepository();
			EvaluationControlEntity controlEntity = evaluationControlRepository.getByMsisdn(msisdn);
			// Copies the record with the access counter raised by one, e.g. 4 becomes 5, keeping
			// its date and status.
			EvaluationControlEntity evaluationControl = new EvaluationControlEntity(controlEntity.getMsisdn(), controlEntity.getAccessCounter() + 1,
                    controlEntity.getLastAccessDate(), controlEntity.getStatus());
			evaluationControlRepository.update(evaluationControl);
		}
	}

    /**
     * Uses the repository created in checkEvaluationControl, so it must run after that assignment.
     */
    public final boolean hasEvaluationRecord(final Long msisdn) {
		return evaluationControlRepository.getByMsisdn(msisdn) != null;
	}

    public final boolean isEvaluationCached() {
    	return ModuleHawk.INSTANCE.contains("EvaluationControlEntity");
	}

    @Override
    public void showPaymentError() {
		analyticsTracker.trackFailure(TextUtils2.sanitize(selectedPaymentType), "");
    }

}
