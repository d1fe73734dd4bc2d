/*
 * Renders one offer card whose content follows the adapter's cardState: a promotion's detail with
 * a hire or refill form, an offer list, loading, empty or error panes, or a feedback dialog.
 * bindData starts the banner load, then passes cardState to showState. showState sets every pane's
 * visibility and fills the detail for state 0 or the list for state 2. For state 0, bindData then
 * reveals the hire or refill form. bindPromotionDetails sets promotion, plus the checkbox listener
 * that sets termsAccepted; the eligibility check, hire click and button state read both. A hire
 * click shows button loading and asks the payment helper to accept.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.event.RefreshOfferInfoPushNotificationAdapterEvent;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.model.promotionseligible.Promotions;
import com.valrobex.core.manager.ProfileManager;

import app.account.adapter.BaseViewHolder;
import app.account.adapter.OfferInfoPushAdapter;
import app.account.adapter.OfferListPushAdapter;
import app.balancehistory.ConfigManager;
import app.dialog.AppDialog2;
import app.util.AppUtils2;
import app.util.CollectionUtils2;
import app.util.DisplayUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import g.w.a.t_2;

public class OfferInfoPushNotificationViewHolder extends BaseViewHolder {

    /**
     * Must be a MainActivity, because showFeedbackDialog casts it to reach the fragment manager;
     * it also supplies resources, strings and the config lookup.
     */
    public Context context;
    /**
     * Card adapter holding the state read here, such as cardState, eligibleOffers, fragment and
     * activationResult, and the reset, dismiss and exit actions.
     */
    public OfferInfoPushAdapter adapter;
    /**
     * Recreated by setupOffersList each time state 2 is shown.
     */
    public OfferListPushAdapter offersAdapter;
    /**
     * Null until bindPromotionDetails runs; isPromotionHireable and onClickHireOffer rely on it,
     * which bindData ensures for state 0 by calling showState before the eligibility check.
     */
    public Promotions promotion;

    @Bind(R.id.txtOfferMessage)
    public TextView txtOfferMessage;

    @Bind(R.id.txtMonthlyFee)
    public TextView txtMonthlyFee;

    @Bind(R.id.txtOfferSubscriptionCost)
    public TextView txtOfferSubscriptionCost;

    @Bind(R.id.txtOfferEndDate)
    public TextView txtOfferEndDate;

    @Bind(R.id.txtOfferAdvertising)
    public TextView txtOfferAdvertising;

    @Bind(R.id.viewMonthlyCostSeparator)
    public View viewMonthlyCostSeparator;

    @Bind(R.id.linearLayoutSubsCost)
    public LinearLayout linearLayoutSubsCost;

    @Bind(R.id.vewSubsCost)
    public View vewSubsCost;

    @Bind(R.id.linearLayoutMonthlyCost)
    public LinearLayout linearLayoutMonthlyCost;

    @Bind(R.id.viewEndDateSeparator)
    public View viewEndDateSeparator;

    @Bind(R.id.linearLayoutEndDate)
    public LinearLayout linearLayoutEndDate;

    @Bind(R.id.layoutOfferItemList)
    public LinearLayout layoutOfferItemList;

    @Bind(R.id.offers_error_state)
    public LinearLayout layoutOfferListError;

    @Bind(R.id.offers_loading_state)
    public LinearLayout layoutOfferListLoading;

    @Bind(R.id.layoutHeaderOfferDetailPushNotification)
    public LinearLayout layoutHeaderOfferDetailPushNotification;

    @Bind(R.id.offers_value)
    public View offersValue;

    @Bind(R.id.offers_loading)
    public View layoutOfferItemLoading;

    @Bind(R.id.layoutOfferItemSuccess)
    public View layoutOfferItemSuccess;

    @Bind(R.id.layoutOfferItemEmpty)
    public View layoutOfferItemEmpty;

    @Bind(R.id.loading_progressbar)
    public ProgressBar loadingProgressbar;

    @Bind(R.id.imageViewOffersBanner)
    public ImageView imageViewOffersBanner;

    @Bind(R.id.view_separator_banner)
    public View viewSeparatorBanner;

    @Bind(R.id.btnHireOffer)
    public Button btnHireOffer;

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

    @Bind(R.id.rl_hire_offer)
    public RelativeLayout rlHireOffer;

    @Bind(R.id.rl_refill_now)
    public RelativeLayout rlRefillNow;

    @Bind(R.id.recyclerViewListOffers)
    public RecyclerView recyclerViewListOffers;

    /**
     * Mirrors the terms checkbox through its listener; it starts false, so onClickHireOffer does
     * nothing until the box is checked.
     */
    public boolean termsAccepted = false;

    public OfferInfoPushNotificationViewHolder(View itemView, Context context, OfferInfoPushAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.adapter = adapter;
    }

    /**
     * Example: cardState 0 with a valid, activated profile and an ineligible promotion shows the
     * refill form. An invalid or inactive profile shows the hire form whatever the eligibility.
     * Other states only get the banner load and showState.
     */
    public void bindData(int position) {
        loadBanner();

        showState(adapter.cardState);

        // 0: single offer detail
        if (adapter.cardState == 0) {

            // showState(0) above has already hidden all five form blocks and set promotion, so
            // each branch only reveals its own blocks.
            if (ProfileManager.INSTANCE.hasValidCustomer() && ProfileManager.INSTANCE.isProfileActivated()) {

                if (isPromotionHireable()) {
                    showHireForm();
                } else {
                    showRefillForm();
                }

            } else {
                showHireForm();
            }

        }
    }

    /**
     * Asks the adapter whether the current promotion is eligible; call it only after
     * bindPromotionDetails has set promotion.
     */
    public final boolean isPromotionHireable() {
        return adapter.isOfferEligible(promotion);
    }

    /**
     * Shows the spinner first, then reads the banner URL from the offer module's properties under
     * url-image-banner. The URL is empty when the module is missing, has no properties, or lacks
     * that key.
     */
    public final void loadBanner() {
        showBannerLoading();
        final Module module = ConfigManager.getInstance(this.context).getConfig2().getModuleByName("offer");
        final String bannerURL;
        if (module != null && !CollectionUtils2.isEmpty(module.getProperties()) && module.getPropertiesMap().containsKey("url-image-banner")) {
            bannerURL = module.getPropertiesMap().get("url-image-banner");
        } else {
            bannerURL = "";
        }

        // With a URL, the banner stays hidden behind the spinner until the request callback fires;
        // onError and onSuccess both reveal it, so the spinner is cleared whichever way the
        // request ends.
        if (!TextUtils.isEmpty(bannerURL)) {

            // The request receives the URL adjusted by DisplayUtils.replaceResolution for this
            // context, the ofertaspravc drawable, Picasso's NO_CACHE memory and network policies,
            // the target ImageView and the callback.
            t_2.h()
                    .l(DisplayUtils.replaceResolution(bannerURL, context))
                    .c(R.drawable.ofertaspravc)
                    .i(MemoryPolicy.NO_CACHE)
                    .j(NetworkPolicy.NO_CACHE)
                    .g(imageViewOffersBanner, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            onBannerLoaded(OfferInfoPushNotificationViewHolder.this);
                        }

                        @Override
                        public void onSuccess() {
                            onBannerLoaded(OfferInfoPushNotificationViewHolder.this);
                        }
                    });

        } else {
            // With no URL configured, the bundled ofertaspravc drawable is shown at once without a
            // request.
            imageViewOffersBanner.setImageDrawable(AppUtils2.getDrawable(context, R.drawable.ofertaspravc));
            showBanner();
        }
    }

    /**
     * Static bridge used by the anonymous image callback to reveal the banner on the given holder.
     */
    public static void onBannerLoaded(OfferInfoPushNotificationViewHolder holder) {
        holder.showBanner();
    }

    // service 2 restores the button label, any other value shows the progress
    public final void setHireButtonLoading(Button btnOffert, ProgressBar loadingProgressbar, int service) {

        // Restoring re-derives the enabled state from termsAccepted rather than enabling outright,
        // so an unchecked box keeps the button disabled after a hire result. Loading clears the
        // label, disables the button and raises the progress bar above it. onClickHireOffer passes
        // 1; showHireSuccess and showHireFailure pass 2.
        if (service == 2) {

            btnOffert.setText(context.getResources().getString(R.string.offers_hire));
            // INVISIBLE rather than GONE, so the progress bar keeps its place in the layout.
            loadingProgressbar.setVisibility(View.INVISIBLE);
            updateHireButtonState();
        } else {
            btnOffert.setText("");
            btnOffert.setEnabled(false);
            loadingProgressbar.setVisibility(View.VISIBLE);
            loadingProgressbar.bringToFront();
        }
    }

    /**
     * Same call as refreshCard, for callers outside the click wiring.
     */
    public void reloadOffers() {
        adapter.resetOffers();
    }

    /**
     * Looks the promotion up by the fragment's promotion id and falls back to the adapter's target
     * offer id. At least one of them must match an eligible offer, since promotion is dereferenced
     * right after without a null check.
     */
    public final void bindPromotionDetails() {
        promotion = adapter.eligibleOffers.getPromotionById(adapter.fragment.getPromotionId());

        if (promotion == null) {
            promotion = adapter.eligibleOffers.getPromotionById(adapter.getTargetOfferId());
        }

        ((TextView) adapter.fragment.toolbarOffers.findViewById(R.id.toolbar_title)).setText(promotion.getDescription());

        txtOfferMessage.setText(promotion.getMessage());

        // The subscription block is hidden when the cost is null, empty or parses to zero or less.
        // The checks short-circuit, so Double.valueOf only sees non-empty text, and non-numeric
        // text makes it throw NumberFormatException. Example: "0" hides the block, while "9.90"
        // shows it through brazilianFormatValue.
        if (promotion.getSubscriptionCost() == null || promotion.getSubscriptionCost().equals("") || ((Double.valueOf(promotion.getSubscriptionCost())) <= 0)) {
            hideEmptySection(linearLayoutSubsCost, vewSubsCost);
        } else {
            txtOfferSubscriptionCost.setText(promotion.brazilianFormatValue(promotion.getSubscriptionCost()));
            linearLayoutSubsCost.setVisibility(View.VISIBLE);
            vewSubsCost.setVisibility(View.VISIBLE);
        }

        // Unlike the subscription cost, the monthly fee has no numeric check, so "0" is still
        // shown.
        if ((promotion.getMontlyFee() == null) || (promotion.getMontlyFee().equals(""))) {
            hideEmptySection(linearLayoutMonthlyCost, viewMonthlyCostSeparator);
        } else {
            txtMonthlyFee.setText(promotion.brazilianFormatValue(promotion.getMontlyFee()));
            linearLayoutMonthlyCost.setVisibility(View.VISIBLE);
            viewMonthlyCostSeparator.setVisibility(View.VISIBLE);
        }

        if ((promotion.getEndDate() == null) || (promotion.getEndDate().equals(""))) {
            hideEmptySection(linearLayoutEndDate, viewEndDateSeparator);
        } else {
            // The end date is shown as received, without formatting.
            txtOfferEndDate.setText(promotion.getEndDate());
            linearLayoutEndDate.setVisibility(View.VISIBLE);
            viewEndDateSeparator.setVisibility(View.VISIBLE);
        }

        // Installed on every detail bind, replacing the previous listener. Setting it does not
        // fire for the box's current state, so termsAccepted only changes when the user toggles
        // the box.
        checkBoxOfferAcceptTermsOfUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OfferInfoPushNotificationViewHolder.this.termsAccepted = isChecked;
                refreshHireButton(OfferInfoPushNotificationViewHolder.this);
            }
        });
    }

    /**
     * Static bridge used by the checkbox listener to apply termsAccepted to the hire button.
     */
    public static void refreshHireButton(OfferInfoPushNotificationViewHolder holder) {
        holder.updateHireButtonState();
    }

    /**
     * Sets the offers toolbar title and builds a fresh list adapter over adapter.eligibleOffers,
     * handing it this holder and the card adapter.
     */
    public final void setupOffersList() {
        ((TextView) adapter.fragment.toolbarOffers.findViewById(R.id.toolbar_title)).setText(R.string.Offers_toolbar_title);
        offersAdapter = new OfferListPushAdapter(context, adapter.eligibleOffers, this, adapter);
        recyclerViewListOffers.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewListOffers.setAdapter(offersAdapter);
    }

    /**
     * GONE removes both the row and its separator from layout, so the remaining rows close up.
     */
    public final void hideEmptySection(LinearLayout linearLayout, View viewSeparator) {
        viewSeparator.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Enabled and clickable always follow termsAccepted together.
     */
    public final void updateHireButtonState() {
        if (this.termsAccepted) {
            btnHireOffer.setEnabled(true);
            btnHireOffer.setClickable(true);
        } else {
            btnHireOffer.setEnabled(false);
            btnHireOffer.setClickable(false);
        }
    }

    /**
     * States 0 to 5 each set all seven content panes and hide all five form blocks, so no view
     * from the previous state lingers. States 6 and 7 leave visibility alone and only show a
     * dialog, and any other value does nothing. Example: state 4 shows only offersValue and the
     * list-loading pane.
     */
    public final void showState(int state) {
        switch (state) {
            case 0: // offer detail

                // Fills the detail before the panes are shown; this also sets promotion, which
                // bindData's eligibility check uses next.
                bindPromotionDetails();

                layoutOfferListError.setVisibility(View.GONE);
                layoutOfferListLoading.setVisibility(View.GONE);
                layoutOfferItemLoading.setVisibility(View.GONE);
                layoutOfferItemEmpty.setVisibility(View.GONE);
                layoutOfferItemList.setVisibility(View.GONE);
                layoutOfferItemSuccess.setVisibility(View.VISIBLE);
                offersValue.setVisibility(View.VISIBLE);

                // The form blocks are hidden in every content state; for state 0, bindData reveals
                // the hire or refill form right after.
                llNotifyNeedRefill.setVisibility(View.GONE);
                llAcceptTerms.setVisibility(View.GONE);
                llKnowMoreMessage.setVisibility(View.GONE);
                rlHireOffer.setVisibility(View.GONE);
                rlRefillNow.setVisibility(View.GONE);
                break;
            case 1: // offer item loading
                layoutOfferListError.setVisibility(View.GONE);
                layoutOfferListLoading.setVisibility(View.GONE);
                layoutOfferItemList.setVisibility(View.GONE);
                layoutOfferItemSuccess.setVisibility(View.GONE);
                layoutOfferItemEmpty.setVisibility(View.GONE);

                // State 1 is the only one that hides offersValue, which leaves the item-loading
                // pane as the card's sole content.
                offersValue.setVisibility(View.GONE);
                layoutOfferItemLoading.setVisibility(View.VISIBLE);


                llNotifyNeedRefill.setVisibility(View.GONE);
                llAcceptTerms.setVisibility(View.GONE);
                llKnowMoreMessage.setVisibility(View.GONE);
                rlHireOffer.setVisibility(View.GONE);
                rlRefillNow.setVisibility(View.GONE);
                break;
            case 2: // offers list
                // Builds the list adapter before the list pane becomes visible.
                setupOffersList();
                layoutOfferListError.setVisibility(View.GONE);
                layoutOfferListLoading.setVisibility(View.GONE);
                layoutOfferItemLoading.setVisibility(View.GONE);
                layoutOfferItemEmpty.setVisibility(View.GONE);
                layoutOfferItemSuccess.setVisibility(View.GONE);
                layoutOfferItemList.setVisibility(View.VISIBLE);
                offersValue.setVisibility(View.VISIBLE);

                llNotifyNeedRefill.setVisibility(View.GONE);
                llAcceptTerms.setVisibility(View.GONE);
                llKnowMoreMessage.setVisibility(View.GONE);
                rlHireOffer.setVisibility(View.GONE);
                rlRefillNow.setVisibility(View.GONE);
                break;

            case 3: // empty list
                layoutOfferListError.setVisibility(View.GONE);
                layoutOfferListLoading.setVisibility(View.GONE);
                layoutOfferItemList.setVisibility(View.GONE);
                layoutOfferItemLoading.setVisibility(View.GONE);
                layoutOfferItemSuccess.setVisibility(View.GONE);
                layoutOfferItemEmpty.setVisibility(View.VISIBLE);
                offersValue.setVisibility(View.VISIBLE);

                llNotifyNeedRefill.setVisibility(View.GONE);
                llAcceptTerms.setVisibility(View.GONE);
                llKnowMoreMessage.setVisibility(View.GONE);
                rlHireOffer.setVisibility(View.GONE);
                rlRefillNow.setVisibility(View.GONE);
                break;
            case 4: // list loading

                layoutOfferListError.setVisibility(View.GONE);
                layoutOfferItemList.setVisibility(View.GONE);
                layoutOfferItemLoading.setVisibility(View.GONE);
                layoutOfferItemSuccess.setVisibility(View.GONE);
                layoutOfferItemEmpty.setVisibility(View.GONE);

                offersValue.setVisibility(View.VISIBLE);
                layoutOfferListLoading.setVisibility(View.VISIBLE);

                llNotifyNeedRefill.setVisibility(View.GONE);
                llAcceptTerms.setVisibility(View.GONE);
                llKnowMoreMessage.setVisibility(View.GONE);
                rlHireOffer.setVisibility(View.GONE);
                rlRefillNow.setVisibility(View.GONE);
                break;

            case 5: // error
                layoutOfferListLoading.setVisibility(View.GONE);
                layoutOfferItemList.setVisibility(View.GONE);
                layoutOfferItemLoading.setVisibility(View.GONE);
                layoutOfferItemSuccess.setVisibility(View.GONE);
                layoutOfferItemEmpty.setVisibility(View.GONE);
                offersValue.setVisibility(View.VISIBLE);

                layoutOfferListError.setVisibility(View.VISIBLE);

                llNotifyNeedRefill.setVisibility(View.GONE);
                llAcceptTerms.setVisibility(View.GONE);
                llKnowMoreMessage.setVisibility(View.GONE);
                rlHireOffer.setVisibility(View.GONE);
                rlRefillNow.setVisibility(View.GONE);
                break;
            case 6: // hire succeeded
                showHireSuccess();
                break;
            case 7: // hire failed
                showHireFailure();
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the spinner for the banner and its separator; showBannerLoading is the exact inverse.
     */
    public final void showBanner() {
        loadingProgressbar.setVisibility(View.GONE);
        imageViewOffersBanner.setVisibility(View.VISIBLE);
        viewSeparatorBanner.setVisibility(View.VISIBLE);
    }

    public final void showBannerLoading() {
        loadingProgressbar.setVisibility(View.VISIBLE);
        imageViewOffersBanner.setVisibility(View.GONE);
        viewSeparatorBanner.setVisibility(View.GONE);
    }

    /**
     * Shows the failure dialog and restores the hire button from its loading state.
     */
    public final void showHireFailure() {
        showFeedbackDialog(context.getResources().getString(R.string.offer_hire_fail_title),
                context.getResources().getString(R.string.offer_hire_fail_msg),
                R.drawable.icn_feedback_erro);
        this.setHireButtonLoading(btnHireOffer, progressBarLoadingOnButton, 2);
    }

    public final void showHireSuccess() {
        // When the activation result has a non-empty protocol, the success message includes it as
        // a format argument; otherwise the plain success message is used.
        if (adapter.activationResult != null && adapter.activationResult.getProtocol() != null && !adapter.activationResult.getProtocol().equals("")) {
            showFeedbackDialog(context.getResources().getString(R.string.success),
                    context.getString(R.string.offer_hire_success_msg_protocol, adapter.activationResult.getProtocol()),
                    R.drawable.icn_feedback_sucesso);
        } else {
            showFeedbackDialog(context.getResources().getString(R.string.success),
                    context.getString(R.string.offer_hire_success_msg),
                    R.drawable.icn_feedback_sucesso);
        }

        this.setHireButtonLoading(btnHireOffer, progressBarLoadingOnButton, 2);
    }

    /**
     * Builds a dialog with the given title, text and icon and no confirm button; cancelling it
     * calls onFeedbackDismissed. The tag dialogSuccess is used for both success and failure
     * dialogs.
     */
    public final void showFeedbackDialog(String title, String msg, int drawable) {
        AppDialog2.Builder builder = new AppDialog2.Builder(title, msg);
        AppDialog2 dialog = builder
                .setIconResid(drawable)
                .hideConfirm()
                .setCancelListener(this::onFeedbackDismissed)
                .build();
        // context is cast to MainActivity here; any other Context type throws ClassCastException.
        dialog.show(((MainActivity) context).getSupportFragmentManager().beginTransaction(), "dialogSuccess");
    }

    /**
     * Hire form: the terms, the know-more message and the hire button are shown, while the refill
     * block and the need-refill notice are removed.
     */
    public final void showHireForm() {
        llAcceptTerms.setVisibility(View.VISIBLE);
        llKnowMoreMessage.setVisibility(View.VISIBLE);
        rlHireOffer.setVisibility(View.VISIBLE);
        rlRefillNow.setVisibility(View.GONE);
        llNotifyNeedRefill.setVisibility(View.GONE);
    }

    public final void showRefillForm() {
        llAcceptTerms.setVisibility(View.GONE);
        // The know-more message goes INVISIBLE rather than GONE, so its space is kept while the
        // refill button and notice show.
        llKnowMoreMessage.setVisibility(View.INVISIBLE);
        rlHireOffer.setVisibility(View.GONE);
        rlRefillNow.setVisibility(View.VISIBLE);
        llNotifyNeedRefill.setVisibility(View.VISIBLE);
    }

    /**
     * Closing either feedback dialog dismisses the hosting fragment through the adapter.
     */
    public final void onFeedbackDismissed() {
        adapter.dismissFragment();
    }

    /**
     * Without accepted terms the click is ignored. Otherwise the button switches to loading before
     * acceptPromotion is called with the bound promotion's id; showHireSuccess and showHireFailure
     * restore it.
     */
    @OnClick(R.id.btnHireOffer)
    public void onClickHireOffer() {

        if (termsAccepted) {
            this.setHireButtonLoading(btnHireOffer, progressBarLoadingOnButton, 1);
            adapter.fragment.getPaymentHelper().acceptPromotion(promotion.getPromotionId());
        }
    }

    @OnClick(R.id.btn_refill)
    public void onClickRefillNow() {
        // Leaves the card by handing the adapter a RefreshOfferInfoPushNotificationAdapterEvent.
        adapter.exitWithEvent(new RefreshOfferInfoPushNotificationAdapterEvent());
    }

    @OnClick(R.id.offers_error_state)
    public void refreshCard() {
        adapter.resetOffers();
    }
}
