/*
 * Drives the home balance card, which has a main area and an expandable "more" panel, each showing
 * one of loading, success, error or empty views. Construction binds the views, sets up the
 * presenter and starts loading; the presenter then reports back through the BalanceSummaryView
 * methods. Those methods first hide every state in their area and then reveal one. Clicks on the
 * "more" label toggle the panel, error views retry, and two buttons open the recharge and special
 * credit flows. Failures in list filling and navigation are reported to CrashReporter instead of
 * being thrown.
 */
package com.valrobex.presentation.balancesummary.view;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.fragments.ChangeAccountTypeFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.model.balancesummary.domain.BalanceSummaryDomain;
import com.valrobex.presentation.balancesummary.view.adapter.BalanceSummaryArrayAdapter;
import com.valrobex.presentation.balancesummary.view.adapter.BalanceSummaryExtraArrayAdapter;
import com.valrobex.presentation.recharge.view.fragment.RechargePaymentOptionFragment;

import app.balance.model.BalanceDomain;
import app.balance.model.BalanceGroupDomain;
import app.balance.model.BalanceGroupsDomain;
import app.balance.model.BalanceItemDomain;
import app.analytics.creditespecial.CreditoEspecialTracker;
import app.analytics.recharge.event.RechargeEventTracker;
import app.analytics.recharge.flow.RechargeFlowTracker;
import app.balancehistory.ConfigManager;
import app.balancesummary.view.BalanceSummaryPresenter;
import app.balancesummary.view.BalanceSummaryView;
import app.balance.presenter.BalanceSummaryPresenterImpl;
import app.valrobex.ui.FragmentNavigator;
import app.nav.velrara.VelraRaNavigator;
import app.paynow.model.PaymentFlow;
import app.ui.base3.BaseViewHolder;
import app.ui.helpers.CrashReporter;
import app.util.DisplayUtils;
import analytics.tracking.GoogleAnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class BalanceSummaryViewHolder extends BaseViewHolder<BalanceSummaryPresenter>
        implements BalanceSummaryView {

    @Bind(R.id.in_card_balance_summary_header) public View inlCardBalanceSummaryHeader;
    @Bind(R.id.iv_card_balance_summary_header_icon) public ImageView ivHeaderIcon;
    @Bind(R.id.tv_card_balance_summary_header_title) public TextView tvHeaderTitle;
    @Bind(R.id.card_balance_summary_header_cache) public Group grHeaderCache;
    @Bind(R.id.tv_card_balance_summary_header_cache_date) public TextView tvCacheDate;

    @Bind(R.id.in_card_balance_summary_loading) public View inLoading;
    @Bind(R.id.in_card_balance_summary_success) public View inSuccess;
    @Bind(R.id.in_card_balance_summary_error)
    public View inError;
    @Bind(R.id.in_card_balance_summary_empty) public View inEmpty;

    @Bind(R.id.lv_card_balance_summary_item) public ListView lvItem;
    @Bind(R.id.tv_card_balance_summary_more) public TextView tvMore;
    @Bind(R.id.ll_card_balance_summary_more_background) public LinearLayoutCompat llMoreContainer;
    @Bind(R.id.bt_card_balance_summary_special_credit) public TextView btVelraRa;

    public BalanceSummaryPresenter presenter;

    @Bind(R.id.in_card_balance_summary_more_loading) public View inMoreLoading;
    @Bind(R.id.in_card_balance_summary_more_success) public View inMoreSuccess;
    @Bind(R.id.in_card_balance_summary_more_empty)
    public View inMoreEmpty;
    @Bind(R.id.in_card_balance_summary_more_error)
    public View inMoreError;
    @Bind(R.id.lv_card_balance_summary_extra_items) public ListView lvExtraItems;

    public final Context context;

    public RechargeEventTracker rechargeTracker;
    public RechargeFlowTracker paymentTracker;

    /**
     * ButterKnife.bind runs first because loadBalance reads tvMore and btVelraRa. context is set
     * before loadBalance because updateVelraRaVisibility reads it.
     */
    public BalanceSummaryViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        bindPresenter();
        loadBalance();
    }

    /**
     * Static, so the 2500 ms guard in clickCardBalanceSummaryVelraRa is shared by every holder
     * instance and not kept per card.
     */
    public static Long lastClickTime = 0L;

    @Override
    public BalanceSummaryPresenter createPresenter() {
        // Keeps the created presenter in the field as well, because loadBalance and
        // loadMoreBalance call it through that field.
        return presenter = new BalanceSummaryPresenterImpl(context, this);
    }

    /**
     * Each main-area state method calls this first, so afterwards exactly one main view is
     * visible, plus the cache group in showSummaryError.
     */
    public final void hideMainStates() {
        inSuccess.setVisibility(View.GONE);
        inEmpty.setVisibility(View.GONE);
        inError.setVisibility(View.GONE);
        inLoading.setVisibility(View.GONE);
        grHeaderCache.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        // Reveals the loading view, and also hides the special credit button until
        // updateVelraRaVisibility runs again in loadBalance.
        hideMainStates();
        inLoading.setVisibility(View.VISIBLE);
        hideVelraRa();
    }

    @Override
    public void hideSummary() {
        // Opens the panel on its loading view.
        hideMoreStates();
        inMoreLoading.setVisibility(View.VISIBLE);
        showMoreOpenState();
    }

    @Override
    public void showBalanceSummary(BalanceSummaryDomain result, boolean cache) {
        try {
            lvItem.setAdapter(new BalanceSummaryArrayAdapter(context, R.layout.card_balance_summary_item, result.getBalanceSummaryItems()));
            // the home's list measures this card with an unspecified height, which lays out a ListView's first row only
            ChangeAccountTypeFragment.adjustListViewHeight(lvItem);
            if(cache) {
                // Takes the cache time from the first item only. With an empty list, get(0)
                // throws, and the catch reports it and switches to the error view through
                // showProgress. Setting the text does not show the cache group; only
                // showSummaryError does that.
                tvCacheDate.setText(result.getBalanceSummaryItems().get(0).getFormattedCacheTime());
            }
        } catch (Exception e) {
            CrashReporter.recordException(e);
            showProgress();
        }
    }

    @Override
    public void showBalanceDetails(BalanceGroupsDomain result, boolean cache) {
        try {
            // Flattens all groups into one list in group order; groups [a, b] and [c] become [a,
            // b, c].
            List<BalanceItemDomain> extraItems = new ArrayList<>();
            for(BalanceGroupDomain group : result.getBalanceGroups()) {
                extraItems.addAll(group.getBalanceItems());
            }

            lvExtraItems.setAdapter(new BalanceSummaryExtraArrayAdapter(context,
                    R.layout.card_balance_summary_extra_item, extraItems, cache));
        } catch (Exception e) {
            // Unlike showBalanceSummary, a failure here only reports the exception and leaves the
            // previous adapter and panel state unchanged.
            CrashReporter.recordException(e);
        }
    }

    @Override
    public void showRetry() {
        hideMoreStates();
        // Shows the panel's success view in the open layout.
        inMoreSuccess.setVisibility(View.VISIBLE);
        showMoreOpenState();
    }

    @Override
    public void showProgress(){
        // Despite the name, this reveals the error view, whose click listener reloads through
        // onClickErrorReload.
        hideMainStates();
        inError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog() {
        // The net result is the panel open on its success view, the same as calling showRetry
        // alone.
        hideMoreStates();
        showRetry();
        showMoreOpenState();
    }

    @Override
    public void showOffline() {
        hideMainStates();
        // Reveals the main success view without the cache date group.
        inSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDetailsError() {
        hideMainStates();
        // Reveals the main empty view.
        inEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRefresh() {
        hideMoreStates();
        // Shows the panel's error view, which retries through onClickMoreErrorReload when clicked.
        inMoreError.setVisibility(View.VISIBLE);
        showMoreOpenState();
    }

    @Override
    public void showSummaryError() {
        hideMainStates();
        inSuccess.setVisibility(View.VISIBLE);
        // The cache group holds the date text that showBalanceSummary fills when it is given
        // cached data.
        grHeaderCache.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyBalance() {
        hideMoreStates();
        inMoreEmpty.setVisibility(View.VISIBLE);
        showMoreOpenState();
    }

    @OnClick(R.id.tv_card_balance_summary_more)
    public void clickCardBalanceSummaryMore() {
        // The panel counts as open when any of its four views is visible. A tap then collapses it;
        // otherwise it tracks the event and asks the presenter for details. The panel opens only
        // once a callback such as hideSummary or showRetry reveals one of its views.
        if (isMoreStateVisible()){
            showMoreClosedState();
        } else {
            GoogleAnalyticsTracker
                    .getInstance(context)
                    .trackEvent("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Saldos");
            loadMoreBalance();
        }
    }

    public final void hideMoreStates() {
        inMoreLoading.setVisibility(View.GONE);
        inMoreSuccess.setVisibility(View.GONE);
        inMoreError.setVisibility(View.GONE);
        inMoreEmpty.setVisibility(View.GONE);
    }

    public final void showMoreClosedState() {
        hideMoreStates();
        // Closed uses a 20 dp top padding and open uses 10 dp. The other three sides keep their
        // current padding, and the pixel value is truncated by the int cast.
        llMoreContainer.setPadding(llMoreContainer.getPaddingLeft(), (int) DisplayUtils.dpToPx(context, 20), llMoreContainer.getPaddingRight(), llMoreContainer.getPaddingBottom());
        tvMore.setText(R.string.card_balance_more_message_closed);
    }

    public final void showMoreOpenState() {
        llMoreContainer.setPadding(
                llMoreContainer.getPaddingLeft(),
                (int) DisplayUtils.dpToPx(context, 10),
                llMoreContainer.getPaddingRight(),
                llMoreContainer.getPaddingBottom()
        );

        // The label swaps between the close text here and
        // R.string.card_balance_more_message_closed in showMoreClosedState.
        tvMore.setText(R.string.balance_header_close);
    }

    public boolean isMoreStateVisible() {
        // Covers all four views that hideMoreStates hides, so it turns false after every call to
        // showMoreClosedState.
        return inMoreLoading.getVisibility() == View.VISIBLE || inMoreSuccess.getVisibility() == View.VISIBLE || inMoreError.getVisibility() == View.VISIBLE || inMoreEmpty.getVisibility() == View.VISIBLE;
    }

    public void loadBalance() {
        // the details panel is open, so its content is reloaded as well
        if(tvMore.getText().toString().equalsIgnoreCase("fechar")) {
            presenter.loadBalance();
            presenter.refreshBalance();
        } else {
            presenter.loadBalance();
        }
        // Runs on every load, so the button is shown again after hideProgress hides it, provided
        // the module is active.
        updateVelraRaVisibility();
    }

    /**
     * Load more balance details
     */
    public void loadMoreBalance() {
        presenter.refreshBalance();
    }

    public void hideVelraRa() {
        btVelraRa.setVisibility(View.GONE);
    }

    public final void updateVelraRaVisibility() {
        // The button is shown only when the "special-credit" module exists and is active for the
        // current segment code; a missing module hides it.
        Module scModule = ConfigManager.getInstance(context).getConfig2().getModuleByName("special-credit");
        if (scModule != null
                && scModule.isActive(ProfileManager.INSTANCE.getSegmentCode())) {
            showVelraRa();
        } else {
            hideVelraRa();
        }
    }

    public void showVelraRa() {
        btVelraRa.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.in_card_balance_summary_error)
    public void onClickErrorReload() {
        loadBalance();
    }

    @OnClick(R.id.in_card_balance_summary_more_error)
    public void onClickMoreErrorReload() {
        loadMoreBalance();
    }

    @OnClick(R.id.bt_card_balance_summary_refill)
    public void clickCardBalanceRefil() {
        try {
            // Navigation needs MainActivity to host the fragment. Any other context throws here,
            // and the catch only records the exception, so nothing opens.
            if (!(context instanceof MainActivity))
                throw new Exception("Context is not a MainActivity instance");

            // The Google Analytics event is skipped for profiles with the company flag, while the
            // two trackers below always fire.
            if (!ProfileManager.INSTANCE.hasCompanyFlag()) {
                GoogleAnalyticsTracker
                        .getInstance(context)
                        .trackEvent("AppValroBex-{SEGMENT}-Home", "{SEGMENT}-Fazer-Recarga");
            }

            startPaymentTracking();
            trackRechargeAccess();
            RechargePaymentOptionFragment rechargePaymentOptionFragment = new RechargePaymentOptionFragment();
            rechargePaymentOptionFragment.setCameFromHome(true);
            Bundle bundle = new Bundle();
            // Passes the flow name under the "pay" key, so the fragment opens in the recharge
            // flow.
            bundle.putString("pay", PaymentFlow.RECHARGE.toString());
            rechargePaymentOptionFragment.setCameFromHome(true);
            rechargePaymentOptionFragment.setArguments(bundle);
            FragmentNavigator.addFragment((MainActivity) context,
                    RechargePaymentOptionFragment.class.getSimpleName(),
                    rechargePaymentOptionFragment,
                    R.id.home_container);
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @OnClick(R.id.bt_card_balance_summary_special_credit)
    public void clickCardBalanceSummaryVelraRa(){
        try {
            // Tracking runs before the time check, so even suppressed repeat taps are tracked.
            // Example: a tap at 10000 ms opens the flow and stores 10000. A tap at 11000 ms gives
            // 1000 < 2500 and returns. A tap at 12600 ms gives 2600 and opens the flow again.
            trackVelraRaAccess();

            // preventing double, using threshold of 2500 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 2500){
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();

            // opening flow for special credit
            VelraRaNavigator.INSTANCE
                    .openVelraRa(context);

        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    public final void trackRechargeAccess() {
        rechargeTracker = new RechargeEventTracker();
        // A new tracker is created and stored in the field on every tap.
        rechargeTracker.trackRechargeEvent("3", "recarregar_acesso", "home", "Sucesso", "", "", context);
    }

    public final void trackVelraRaAccess(){
        new CreditoEspecialTracker(context).trackCreditoEspecial();
    }

    public final void startPaymentTracking() {
        paymentTracker = new RechargeFlowTracker(context);
        paymentTracker.trackFazerRecarga();
    }
}
