/*
 * Shows one promotion's details, loads the user's balance to decide whether it can be hired now or
 * needs a recharge first, and sends the hire request. onCreateView reads the arguments. If a
 * pluginId is present it hands off to another fragment; otherwise it takes the promotion by list
 * position and starts refreshOfferData. Balance and hire results come back through the onEvent
 * methods, which switch the screen among loading, error, hire and refill layouts. The hire button
 * is enabled only while the terms checkbox is checked. The bound view fields are usable only
 * between onCreateView and the unbind in onDestroy.
 */
package com.accenture.meutim.fragments;

import com.accenture.valrobex.fragments.OfferFragment;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.meutim.dto.EligibleDTO;
import com.accenture.valrobex.event.RefreshOfferInfoFragmentEvent;
import com.accenture.meutim.model.activepromotion.ActivatePromotionResult;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.accenture.meutim.rest.RequestCallBackError;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.profiling.CustomerResponse;
import com.valrobex.feature.ixrevex.model.domain.PackageDomain;
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;

import de.greenrobot.event.EventBus;

import app.business.OfferEligibilityChecker;
import app.balancehistory.AnalyticsTracker;
import app.balancehistory.BalanceBasicPublisher;
import app.balancehistory.PromotionManager;
import app.balancehistory.PromotionsManager;
import app.valrobex.ui.FragmentNavigator;
import app.dialog.AppDialog2;
import app.dialog.BaseFragment;
import app.util.AppUtils2;
import app.util.CollectionUtils2;
import app.glassbox.report.ErrorReporter;
import analytics.tracking.GoogleAnalyticsTracker;
import ixrevex.offer.AdditionalPluginOfferFragment;
import app.balance.model.BalanceDomain;
import app.paynow.model.PaymentFlow;

import java.util.List;

public class OfferInfoFragment extends BaseFragment {
	/**
	 * Key for the index into the main activity's eligible promotion list; a missing entry reads as
	 * 0 from the Bundle.
	 */
	private static final String ARG_POSITION = "itemPosition";
	/**
	 * Key for homeFlag; the value 99 marks an opening from home and changes onDestroy and
	 * onClickRefillNow.
	 */
	private static final String ARG_HOME_FLAG = "homeFlag";
	@Bind(R.id.btnHireOffer)
	public Button btnHireOffer;
	@Bind(R.id.offers_toolbar)
	public Toolbar toolbarOffers;
	@Bind(R.id.txtOfferMessage)
	public TextView txtOfferMessage;
	@Bind(R.id.txtMonthlyFee)
	public TextView txtMonthlyFee;
	@Bind(R.id.txtOfferSubscriptionCost)
	public TextView txtOfferSubscriptionCost;
	@Bind(R.id.txtOfferEndDate)
	public TextView txtOfferEndDate;
	@Bind(R.id.linearLayoutMonthlyCost)
	public LinearLayout linearLayoutMonthlyCost;
	@Bind(R.id.linearLayoutSubsCost)
	public LinearLayout linearLayoutSubsCost;
	@Bind(R.id.vewSubsCost)
	public View vewSubsCost;
	@Bind(R.id.linearLayoutEndDate)
	public LinearLayout linearLayoutEndDate;
	@Bind(R.id.progressBarLoadingOnButton)
	public ProgressBar progressBarLoadingOnButton;
	@Bind(R.id.checkBoxOfferAcceptTermsOfUse)
	public CheckBox checkBoxOfferAcceptTermsOfUse;
	@Bind(R.id.ll_notify_need_refill)
	public LinearLayout llNotifyNeedRefill;
	@Bind(R.id.ll_accept_terms)
	public LinearLayout llAcceptTerms;
	@Bind(R.id.ll_know_more_message)
	public LinearLayout llKnowMoreMessage;
	@Bind(R.id.viewMonthlyCostSeparator)
	public View viewMonthlyCostSeparator;
	@Bind(R.id.viewEndDateSeparator)
	public View viewEndDateSeparator;
	@Bind(R.id.rl_hire_offer)
	public RelativeLayout rlHireOffer;
	@Bind(R.id.rl_refill_now)
	public RelativeLayout rlRefillNow;
	@Bind(R.id.shimmerMonthlyCost)
	public ShimmerFrameLayout shimmerMonthlyCost;
	@Bind(R.id.shimmerSubsCost)
	public ShimmerFrameLayout shimmerSubsCost;
	@Bind(R.id.shimmerEndDate)
	public ShimmerFrameLayout shimmerEndDate;
	@Bind(R.id.error_message)
	public ViewGroup errorMessage;
	/**
	 * Created on a successful activation so the promotion list is reloaded.
	 */
	public PromotionsManager promotionStateStore;
	public OfferEligibilityChecker eligibilityChecker;
	public Promotions selectedPromotion;
	public EligibleDTO eligibleDto;
	/**
	 * Mirrors the terms checkbox through the listener set in onResume; onClickHireOffer and
	 * updateHireButton both read it.
	 */
	public boolean hireTermsAccepted = false;
	/**
	 * First balance item whose lower-cased title equals "recarga", or null when none matched. It
	 * is kept across view recreation, so a returning screen can skip a new balance request.
	 */
	public BalanceDomain rechargeBalanceItem;
	public int homeFlag = 0;
	/**
	 * Set before any pop this fragment starts itself, so onDestroy does not pop a second time.
	 */
	public boolean navigatedAway = false;
	public PromotionManager activationRequest;
	public CustomerResponse customerResponse;
	//firstLoad variable is to prevent recall API balance all time a user leave and returno to this screen
	public boolean firstLoad = true;
	public BalanceBasicPublisher balanceRequest;

	public OfferInfoFragment() {
	}

	private void onToolbarNavigationClick(View view) {
		navigateBackHome();
	}

	@Override
	public void loadContent() {

	}

	/**
	 * Hides every section, stops all three shimmer animations and leaves only the tappable error
	 * panel visible; onClickRefresh leads back to showLoadingState.
	 */
	public final void showErrorState() {
		errorMessage.setVisibility(View.VISIBLE);
		viewMonthlyCostSeparator.setVisibility(View.GONE);
		shimmerMonthlyCost.setVisibility(View.GONE);
		shimmerMonthlyCost.stopShimmerAnimation();
		linearLayoutMonthlyCost.setVisibility(View.GONE);
		vewSubsCost.setVisibility(View.GONE);
		shimmerSubsCost.setVisibility(View.GONE);
		shimmerSubsCost.stopShimmerAnimation();
		linearLayoutSubsCost.setVisibility(View.GONE);
		viewEndDateSeparator.setVisibility(View.GONE);
		shimmerEndDate.setVisibility(View.GONE);
		shimmerEndDate.stopShimmerAnimation();
		linearLayoutEndDate.setVisibility(View.GONE);
		llNotifyNeedRefill.setVisibility(View.GONE);
		llAcceptTerms.setVisibility(View.GONE);
		llKnowMoreMessage.setVisibility(View.GONE);
		rlHireOffer.setVisibility(View.GONE);
		rlRefillNow.setVisibility(View.GONE);
	}

	/**
	 * When the profile is not activated, refreshOfferData reaches this without fetching a balance,
	 * so rechargeBalanceItem may be null here.
	 */
	public final boolean isEligibleForPromotion() {
		return eligibilityChecker.isOfferEligible(selectedPromotion, rechargeBalanceItem);
	}

	public final void navigateBackHome() {
		navigatedAway = true;
		FragmentNavigator.popFragment(getActivity(), getId());
	}

	/**
	 * When eligibleDto has a package for offerId, it opens the add-on offer screen in
	 * home_container with that package and the current commercial code. Otherwise it falls back to
	 * the full offer list in the fragments container. For example, an id absent from eligibleDto
	 * opens the list instead of a detail page.
	 */
	public void openOfferById(String offerId) {
		PackageDomain newOffer = eligibleDto.getPackageById(offerId);
		String currentId = eligibleDto.getCommercialCode2();

		if (newOffer != null) {
			AdditionalPluginOfferFragment offerFragment = new AdditionalPluginOfferFragment();
			Bundle args = new Bundle();
			args.putParcelable("offer", newOffer);
			args.putString("currentId", currentId);

			offerFragment.setArguments(args);

			FragmentNavigator.replaceFragment(getActivity(), AdditionalPluginOfferFragment.TAG, offerFragment, R.id.home_container, getId());

		} else {
			Fragment offerListFragment = new OfferFragment();
			FragmentNavigator.replaceFragment(getActivity(), "Offer", offerListFragment, R.id.fragments, this.getId());
		}

	}

	/**
	 * Callers pass 1 to start loading and 2 to stop. Only 2 restores the label, the button's
	 * state and hides the spinner; any other value clears the text, turns the button off and
	 * shows the spinner. bringToFront keeps the
	 * spinner drawn above the button.
	 */
	public final void setHireButtonLoading(Button btnHireOffer, ProgressBar progressBarLoadingOnButton, int i) {
		// Only 2 restores the button; 1 and every other value take the loading branch.
		if (i == 2) {
			btnHireOffer.setText(getResources().getString(R.string.offers_hire));
			progressBarLoadingOnButton.setVisibility(View.INVISIBLE);
			// Enabling is left to updateHireButton, so an unchecked terms box keeps the button
			// disabled after loading ends.
			updateHireButton();
		} else {
			btnHireOffer.setText("");
			btnHireOffer.setEnabled(false);
			progressBarLoadingOnButton.setVisibility(View.VISIBLE);
			progressBarLoadingOnButton.bringToFront();
		}
	}

	/**
	 * The root view must be focusable in touch mode and hold focus before it receives key events.
	 * getView is null before the view exists or after it is gone; the resulting exception is
	 * caught and only printed.
	 */
	public final void setBackKeyListener(Fragment fragment) {
		try {
			fragment.getView().setFocusableInTouchMode(true);
			fragment.getView().requestFocus();
			fragment.getView().setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Non-down events are consumed here, so the back key's release is not handled
					// elsewhere after navigateBackHome.
					if (event.getAction() != KeyEvent.ACTION_DOWN)
						return true;
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						navigateBackHome();
					}

					// Every key event on this view is consumed, not only back.
					return true;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The separator is hidden together with its section so that no orphan divider is left.
	 */
	public final void hideSection(LinearLayout layout, View separator) {
		separator.setVisibility(View.GONE);
		layout.setVisibility(View.GONE);
	}

	/**
	 * The button is kept both disabled and unclickable whenever the terms are unchecked.
	 */
	public final void updateHireButton() {
		if (hireTermsAccepted) {
			btnHireOffer.setEnabled(true);
			btnHireOffer.setClickable(true);
		} else {
			btnHireOffer.setEnabled(false);
			btnHireOffer.setClickable(false);
		}
	}

	/**
	 * Runs after showOfferContent has made all sections visible, so hiding a section here is
	 * final. Subscription cost is shown only when it parses to more than zero: "9.90" is formatted
	 * and shown, while "0.00", an empty string or null hides the section. Double.valueOf throws
	 * NumberFormatException for a non-numeric cost. Monthly fee and end date are checked only for
	 * null or empty.
	 */
	public final void bindPromotionDetails() {
		bindPromotionMessage();

		if (selectedPromotion.getSubscriptionCost() != null && !selectedPromotion.getSubscriptionCost().equals("")) {
			if (!(Double.valueOf(selectedPromotion.getSubscriptionCost()) <= 0.00)) {
				txtOfferSubscriptionCost.setText(selectedPromotion.brazilianFormatValue(selectedPromotion.getSubscriptionCost()));
			} else {
				hideSection(linearLayoutSubsCost, vewSubsCost);
			}
		} else {
			hideSection(linearLayoutSubsCost, vewSubsCost);
		}

		if (selectedPromotion.getMontlyFee() != null && !selectedPromotion.getMontlyFee().equals("")) {
			txtMonthlyFee.setText(selectedPromotion.brazilianFormatValue(selectedPromotion.getMontlyFee()));
		} else {
			hideSection(linearLayoutMonthlyCost, viewMonthlyCostSeparator);
		}

		if (selectedPromotion.getEndDate() != null && !selectedPromotion.getEndDate().equals("")) {
			txtOfferEndDate.setText(selectedPromotion.getEndDate());
		} else {
			hideSection(linearLayoutEndDate, viewEndDateSeparator);
		}
	}

	/**
	 * Shows each section with its shimmer running in place of the value text and hides the action
	 * areas until the balance event arrives; showOfferContent reverses this.
	 */
	public final void showLoadingState() {
		errorMessage.setVisibility(View.GONE);
		viewMonthlyCostSeparator.setVisibility(View.VISIBLE);
		shimmerMonthlyCost.setVisibility(View.VISIBLE);
		shimmerMonthlyCost.startShimmerAnimation();
		linearLayoutMonthlyCost.setVisibility(View.VISIBLE);
		txtMonthlyFee.setVisibility(View.GONE);
		vewSubsCost.setVisibility(View.VISIBLE);
		shimmerSubsCost.setVisibility(View.VISIBLE);
		shimmerSubsCost.startShimmerAnimation();
		linearLayoutSubsCost.setVisibility(View.VISIBLE);
		txtOfferSubscriptionCost.setVisibility(View.GONE);
		viewEndDateSeparator.setVisibility(View.VISIBLE);
		shimmerEndDate.setVisibility(View.VISIBLE);
		shimmerEndDate.startShimmerAnimation();
		linearLayoutEndDate.setVisibility(View.VISIBLE);
		txtOfferEndDate.setVisibility(View.GONE);
		llNotifyNeedRefill.setVisibility(View.GONE);
		llAcceptTerms.setVisibility(View.GONE);
		llKnowMoreMessage.setVisibility(View.GONE);
		rlHireOffer.setVisibility(View.GONE);
		rlRefillNow.setVisibility(View.GONE);
	}

	public final void bindPromotionMessage() {
		if (selectedPromotion.getMessage() != null && !selectedPromotion.getMessage().equals("")) {
			txtOfferMessage.setText(selectedPromotion.getMessage());
		} else {
			txtOfferMessage.setText(getResources().getString(R.string.offers_message_empty_state));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// the balance, the hire's result and its failure arrive as events (onEvent); onDestroy leaves the bus
		EventBus.getDefault().register(this);
	}

	/**
	 * Binding must happen before any view field is used below; ButterKnife fills the fields
	 * through the ViewBinder.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_offer_info, container, false);
		ButterKnife.bind(this, view);

		if (toolbarOffers != null) {
			toolbarOffers.setNavigationIcon(getResources().getDrawable(R.drawable.icn_seta_voltar_azul)); // Setting the back button arrow for the toolbar
			toolbarOffers.setNavigationOnClickListener(this::onToolbarNavigationClick);
		}

		// Get the elegible list, get the position of the selected item, get the offer.
		if (getActivity() instanceof MainActivity) {
			eligibleDto = ((MainActivity) getActivity()).getEligibleDTO();
		}

		Bundle arg = this.getArguments();
		// The position indexes getPromotionList directly, so a stale or missing index throws
		// instead of showing a wrong offer.
		int position = arg.getInt(ARG_POSITION);
		String pluginId = arg.getString("pluginId");
		homeFlag = arg.getInt(ARG_HOME_FLAG);

		// Unlike the guarded check above, this cast assumes the host is always MainActivity.
		MainActivity mainActivity = (MainActivity) getActivity();
		EligibleDTO eligibleDto = mainActivity.getEligibleDTO();

		if (pluginId != null && !pluginId.isEmpty()) {
			openOfferById(pluginId);
		} else {

			selectedPromotion = eligibleDto.getPromotionList().get(position);
			eligibilityChecker = new OfferEligibilityChecker(getContext());
			customerResponse = new CustomerResponse();

			TextView toolbarTitle = (TextView) toolbarOffers.findViewById(R.id.toolbar_title);
			toolbarTitle.setTextColor(getResources().getColor(R.color.colorDarkishBlue));
			toolbarTitle.setText(selectedPromotion.getDescription());
			balanceRequest = new BalanceBasicPublisher(getContext());

			// On a later onCreateView of the same instance, an active profile reuses the cached
			// balance and only requests it again when none is cached.
			if (firstLoad) {
				firstLoad = false;
				refreshOfferData();
			} else {
				if (ProfileManager.INSTANCE.isProfileActivated()) {
					if (rechargeBalanceItem != null) {
						showOfferContent();
					} else {
						refreshOfferData();
					}
				}
			}
			bindPromotionMessage();
			progressBarLoadingOnButton.animate();
		}
		return view;
	}

	@Override
	public void onDestroy() {
		// Unbinding nulls the view fields and leaving the bus stops onEvent calls from reaching
		// views that no longer exist.
		ButterKnife.unbind(this);
		EventBus.getDefault().unregister(this);
		super.onDestroy();

		// When opened from home (flag 99) and not left through navigation, pop this fragment
		if (this.homeFlag == 99 && !navigatedAway) {
			FragmentNavigator.popFragment(getActivity(), getId());
		}
	}

	/**
	 * Both branches show the same success dialog and screen tracking; only a non-empty protocol
	 * also sends the service analytics event carrying that protocol. Afterwards the promotions are
	 * reloaded with true and the hire button leaves its loading state.
	 */
	public void onEvent(ActivatePromotionResult event) {

		if (event != null && event.getProtocol() != null && !event.getProtocol().equals("")) {
			String descrptionString = getString(R.string.activate_promotion_result_success_message);
			showResultDialog(getResources().getString(R.string.success), descrptionString, event.getProtocol(), R.drawable.icn_feedback_sucesso);
			trackScreen(getString(R.string.screen_name_ofertas_sucesso));

			String typeServ = String.format("%1$s", selectedPromotion.getDescription());
			AnalyticsTracker.getInstance(getContext()).trackServiceEvent("2", "2", typeServ, "Sucesso", event.getProtocol(), null, selectedPromotion.getPromotionId(), AppUtils2.getTrackingId());
		} else {
			String descrptionString = getString(R.string.activate_promotion_result_success_message);
			showResultDialog(getResources().getString(R.string.success), descrptionString, event.getProtocol(), R.drawable.icn_feedback_sucesso);
			trackScreen(getString(R.string.screen_name_ofertas_sucesso));
		}
		promotionStateStore = new PromotionsManager(getContext());
		promotionStateStore.loadPromotions(true);

		// stop loading spinner
		setHireButtonLoading(btnHireOffer, progressBarLoadingOnButton, 2);
	}

	/**
	 * The key and checkbox listeners are reattached on every resume; the checkbox listener keeps
	 * hireTermsAccepted and the button's state in step with the box.
	 */
	@Override
	public void onResume() {
		super.onResume();
		setBackKeyListener(this);
		checkBoxOfferAcceptTermsOfUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				hireTermsAccepted = isChecked;
				updateHireButton();
			}
		});
	}

	@Override
	public void bindViews() {
		trackScreen(getString(R.string.screen_name_ofertas_detalhes));
	}

	/**
	 * Any part of the app posting this event makes the screen reload its balance.
	 */
	public void onEvent(RefreshOfferInfoFragmentEvent event) {
		refreshOfferData();
	}

	// region -> REST EVENTS

	public final void refreshOfferData() {
		if (ProfileManager.INSTANCE.isProfileActivated()) {
			showLoadingState();
			balanceRequest.refreshBalance();
		} else {
			showOfferContent();
		}
	}

	/**
	 * A null or empty list shows the error state. Otherwise the first item whose lower-cased title
	 * equals "recarga" wins: for the titles "Dados" and "Recarga", the second is kept. When no
	 * item matches, the error state is shown as well.
	 */
	public void onEvent(List<BalanceDomain> balanceSummaryItems) {
		if (CollectionUtils2.isEmpty(balanceSummaryItems)) {
			showErrorState();
			return;
		}

		rechargeBalanceItem = null;
		for (BalanceDomain item : balanceSummaryItems) {
			if (item.getTitle().toLowerCase().equals("recarga")) {
				rechargeBalanceItem = item;
				break;
			}
		}

		if (rechargeBalanceItem == null) {
			showErrorState();
			return;
		}

		showOfferContent();
	}

	/**
	 * Errors are routed by request name; names other than the two below are ignored by this
	 * screen.
	 */
	public void onEvent(RequestCallBackError error) {
		switch (error.getRequestName()) {
			case "activatePromotion":
				String descriptionMsgCallBack = getResources().getString(R.string.offer_hire_fail_msg);
				ErrorReporter.INSTANCE.reportCustomEvent("erroAoContratarPlugin", descriptionMsgCallBack, "xFalhaAoContratarPlugin");
				// A null protocol is passed because there is no activation protocol to show on
				// failure.
				showResultDialog(getResources().getString(R.string.offer_hire_fail_title), descriptionMsgCallBack, null, R.drawable.icn_feedback_erro);

				trackScreen(getString(R.string.screen_name_ofertas_erro));

				String typeServ = String.format("%1$s", selectedPromotion.getDescription());
				AnalyticsTracker.getInstance(getContext()).trackEventWithStatus("2", "2", typeServ, "Falha", selectedPromotion.getPromotionId(), AppUtils2.getTrackingId());
				// Restores the button so the user can retry the hire.
				setHireButtonLoading(btnHireOffer, progressBarLoadingOnButton, 2);
				break;
			case "requestBalanceBasic":
				showErrorState();
				break;
			default:
				break;
		}
	}

	// endregion

	// region -> INTERFACE CLICK

	public final void showResultDialog(String dialogTitle, String dialogDescription, String dialogProtocol, int icon) {
		AppDialog2 dialog = new AppDialog2.Builder(dialogTitle, dialogDescription)
				.setActivity(getActivity())
				.setIconResid(icon)
				.enableAndShow()
				.hideConfirm()
				.setProtocol(dialogProtocol)
				.setCancelListener(() -> navigateBackHome())
				.build();
		dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialogCancel");
	}

	/**
	 * Adiante a isso la embaixo sao metodos relacionados ao retorno do View
	 **/

	public final void showHireState() {
		llNotifyNeedRefill.setVisibility(View.GONE);
		llAcceptTerms.setVisibility(View.VISIBLE);
		llKnowMoreMessage.setVisibility(View.VISIBLE);
		rlHireOffer.setVisibility(View.VISIBLE);
		rlRefillNow.setVisibility(View.GONE);
	}

	@OnClick(R.id.btnHireOffer)
	public void onClickHireOffer() {
		// Does nothing while the terms are unchecked, in addition to the button being disabled by
		// updateHireButton.
		if (hireTermsAccepted) {
			setHireButtonLoading(btnHireOffer, progressBarLoadingOnButton, 1);
			if (selectedPromotion != null) {
				// The label ends with the normalized description, with spaces turned into hyphens.
				GoogleAnalyticsTracker.getInstance(getActivity().getApplicationContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Ofertas", "{SEGMENT}-Ofertas-Contratar", "{SEGMENT}-" + AppUtils2.normalizeText(selectedPromotion.getDescription()).replaceAll(" ", "-"));
			}
			// customerResponse is a new empty CustomerResponse from onCreateView, so getName reads
			// whatever that empty object holds.
			AnalyticsTracker.getInstance(getActivity()).trackSimpleEvent("2", "2", customerResponse.getName(), selectedPromotion.getPromotionId(), AppUtils2.getTrackingId());
			activationRequest = new PromotionManager(getActivity());
			// The result arrives as onEvent(ActivatePromotionResult) or as a RequestCallBackError
			// named "activatePromotion"; both end the button's loading state.
			activationRequest.acceptPromotion(selectedPromotion.getPromotionId());
		}
	}

	public final void showRefillState() {
		llNotifyNeedRefill.setVisibility(View.VISIBLE);
		llAcceptTerms.setVisibility(View.GONE);
		// INVISIBLE rather than GONE keeps the know-more area's space, so the layout does not
		// shift.
		llKnowMoreMessage.setVisibility(View.INVISIBLE);
		rlHireOffer.setVisibility(View.GONE);
		rlRefillNow.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.btn_refill)
	public void onClickRefillNow() {
		// From home (homeFlag 99), the recharge screen is added into this fragment's own container
		// id; otherwise it goes into the fragments container.
		int screenCode = homeFlag == 99 ? 1 : 0;

		Bundle args = new Bundle();
		args.putString("pay", PaymentFlow.RECHARGE.toString());
		RechargePaymentOptionFragment fragment = new RechargePaymentOptionFragment();
		fragment.setCameFromHome(true);
		fragment.setArguments(args);
		String label = String.format("{SEGMENT}-%1$s-Recarregue-Agora", selectedPromotion.getDescription());
		GoogleAnalyticsTracker.getInstance(getContext()).trackEventWithLabel("AppValroBex-{SEGMENT}-Promocoes", "{SEGMENT}-Saldo-Expirado", label);

		FragmentNavigator.addFragment(getActivity(), "RechargePaymentOptionFragment", fragment, (screenCode == 0) ? R.id.fragments : this.getId());

	}

	@OnClick(R.id.error_message)
	public void onClickRefresh() {
		refreshOfferData();
	}

	/**
	 * Reveals all sections and value texts and stops the shimmers. It then chooses the hire or
	 * refill actions by eligibility, and only then fills the values. That order lets
	 * bindPromotionDetails hide sections whose data is empty.
	 */
	public final void showOfferContent() {
		errorMessage.setVisibility(View.GONE);
		viewMonthlyCostSeparator.setVisibility(View.VISIBLE);
		shimmerMonthlyCost.setVisibility(View.GONE);
		shimmerMonthlyCost.stopShimmerAnimation();
		linearLayoutMonthlyCost.setVisibility(View.VISIBLE);
		txtMonthlyFee.setVisibility(View.VISIBLE);
		vewSubsCost.setVisibility(View.VISIBLE);
		shimmerSubsCost.setVisibility(View.GONE);
		shimmerSubsCost.stopShimmerAnimation();
		linearLayoutSubsCost.setVisibility(View.VISIBLE);
		txtOfferSubscriptionCost.setVisibility(View.VISIBLE);
		viewEndDateSeparator.setVisibility(View.VISIBLE);
		shimmerEndDate.setVisibility(View.GONE);
		shimmerEndDate.stopShimmerAnimation();
		linearLayoutEndDate.setVisibility(View.VISIBLE);
		txtOfferEndDate.setVisibility(View.VISIBLE);

		if (isEligibleForPromotion()) {
			showHireState();
		} else {
			showRefillState();
		}
		bindPromotionDetails();
	}
	// endregion
}
