/*
 * Runs a balance history screen where three spinners (period in days, payment category, release
 * type) and a free-of-charge checkbox steer a BasketPresenter. Two filter models back the
 * spinners: basketFilterOption is used while the payment spinner shows the recharge category, and
 * paymentFilterOption otherwise; each listener updates the matching model and asks the presenter
 * to reload. The presenter answers through the BasketView callbacks, which either swap the list
 * adapter or pick which one of four panels (list, loading, empty, error) is visible. onViewCreated
 * binds views, installs the spinner listeners, and only then creates both filter models, so every
 * handler checks for them before using them.
 */
package com.valrobex.presentation.customerbalancehistory.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrobex.presentation.customerbalancehistory.view.adapter.CustomerBalanceHistoryContentAdapter;

import androidx.recyclerview.widget.DefaultItemAnimator;

import analytics.tracking.AnalyticsTracker;
import app.balancehistory.basket.BalanceSectionAdapter;
import app.balancehistory.basket.BasketDaysAdapter;
import app.balancehistory.basket.BasketOptionAdapter;
import app.balancehistory.basket.BasketStringAdapter;
import app.balancehistory.model.BasketFilter;
import app.balancehistory.model.PaymentHistoryPeriod;
import app.balancehistory.model.PaymentHistorySection;
import app.balancehistory.model.TrafficSection;
import app.balancehistory.model.release.PaymentCategory;
import app.balancehistory.model.release.ReleaseType;
import app.basket.filter.BasketPresenter;
import app.basket.filter.BasketView;
import app.basket.filter.presenter.BasketPresenterImpl;
import app.permission2.DateUtils;
import app.ui.base3.BaseFragment;
import app.ui.helpers.CrashReporter;

import java.util.Arrays;
import java.util.List;

public class CustomerBalanceHistoryFragment extends BaseFragment<BasketPresenter>
        implements BasketView {

    public static final String otherPaymentsMethodsLabel = PaymentCategory.OTHER_PAYMENTS_METHODS.getText();
    public static final int rechargeFilterCode = PaymentCategory.RECHARGE.getId();
    /**
     * Built in showBalanceHistory and later refilled in place by showFilterOptions.
     */
    public CustomerBalanceHistoryContentAdapter contentAdapter;
    public BalanceSectionAdapter paymentHistoryAdapter;
    /**
     * Null until the end of onViewCreated; refreshBasketFilter and the spinner listeners skip
     * their reload work while it is null.
     */
    public BasketFilter basketFilterOption;
    /**
     * Used instead of basketFilterOption whenever the payment spinner is not on the recharge
     * category.
     */
    public PaymentHistoryPeriod paymentFilterOption;
    @Bind(R.id.tv_history_basket_alert_message) public TextView alertMessageText;
    @Bind(R.id.rv_balance_history_basket) public RecyclerView balanceHistoryBasketRecyclerView;
    @Bind(R.id.spn_filter_date) public Spinner filterDateSpinner;
    @Bind(R.id.spn_filter_payment) public Spinner filterPaymentSpinner;
    @Bind(R.id.spn_filter_releases) public Spinner filterReleasesSpinner;
    @Bind(R.id.tv_filter_date) public TextView filterDateTextView;
    @Bind(R.id.tv_filter_title) public TextView filterTitleTextView;
    @Bind(R.id.include_toolbar_balance_history_basket) public Toolbar balanceHistoryBasketToolbar;
    @Bind(R.id.ll_history_basket_alert_message) public LinearLayout alertMessageLayout;
    @Bind(R.id.ll_balance_history_basket_loading_state) public LinearLayout loadingLayout;
    @Bind(R.id.ll_balance_history_basket_empty_state) public LinearLayout emptyLayout;
    @Bind(R.id.cl_balance_history_basket_error_state) public ConstraintLayout errorLayout;
    @Bind(R.id.nsv_balance_history_basket) public NestedScrollView balanceHistoryBasketNestedScrollView;
    @Bind(R.id.cb_free_of_charge) public CheckBox servicesFilterCheckBox;
    @Bind(R.id.tv_check_box_text) public TextView tvCheckBoxText;
    // Stays true until the releases filter has fired once; until then date changes don't reload the list.
    public boolean isInitialFilter = true;
    /**
     * Overwritten from the arguments in onViewCreated, which matters when the no-argument
     * constructor was used.
     */
    public boolean showBackButton;

    public CustomerBalanceHistoryFragment() {
    }

    // The flag travels in the arguments, so the system can rebuild this fragment with the
    // no-argument constructor after a rotation or a process restore.
    public CustomerBalanceHistoryFragment(boolean showBackButton) {
        this.showBackButton = showBackButton;
        Bundle arguments = new Bundle();
        arguments.putBoolean("showBackButton", showBackButton);
        setArguments(arguments);
    }

    public static CustomerBalanceHistoryFragment newInstance(boolean showBackButton) {
        return new CustomerBalanceHistoryFragment(showBackButton);
    }

    @Override
    public void showBalanceHistory(List<TrafficSection> balanceHistoryBasketDomainList) {
        // A fresh adapter replaces whatever the list showed before; the null check skips the list
        // when its view is not bound, though the adapter is still kept.
        contentAdapter = new CustomerBalanceHistoryContentAdapter(getContext(), balanceHistoryBasketDomainList);
        if (balanceHistoryBasketRecyclerView != null) {
            balanceHistoryBasketRecyclerView.setItemAnimator(new DefaultItemAnimator());
            balanceHistoryBasketRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            balanceHistoryBasketRecyclerView.setAdapter(contentAdapter);
        }
    }

    @Override
    public BasketPresenter createPresenter(){
        // The presenter gets the hosting activity and this fragment as its view, so its results
        // come back through the BasketView methods below.
        return new BasketPresenterImpl(getActivity(), this);
    }

    public void refreshBasketFilter(BasketFilter filter) {
        // Checks the field but sends the parameter; every caller shown passes the field itself, so
        // nothing reloads before onViewCreated has built it.
        if (basketFilterOption != null) {
            presenter.applyFilter(filter);
        }
    }

    public void refreshPaymentFilter(PaymentHistoryPeriod filter) {
        if (paymentFilterOption != null) {
            // Only the period's day count reaches the presenter here.
            presenter.loadBasketByRange(filter.getDays());
        }
    }

    /**
     * Day counts are kept as strings so they can be shown directly; updateDateFilterLabels parses
     * them. The first entry, "3", matches the day count both filter models start with.
     */
    public final List<String> getDateOptions() {
        return Arrays.asList("3", "5", "7", "15", "30", "45");
    }

    public final List<String> getPaymentOptions() {
        return Arrays.asList(PaymentCategory.RECHARGE.toString(), PaymentCategory.OTHER_PAYMENTS_METHODS.toString());
    }

    /**
     * The order is relied on elsewhere: position 0 is ALL and position 2 is OUT when the payment
     * listener forces a selection.
     */
    public final List<String> getReleaseOptions() {
        return Arrays.asList(ReleaseType.ALL.label, ReleaseType.IN.label, ReleaseType.OUT.label);
    }

    /**
     * Reads the spinner's current item, so it is only useful once the date spinner has an adapter
     * and a selection, as it does inside its listener.
     */
    public final void logDateFilterToAnalytics() {
        AnalyticsTracker.getInstance(getContext())
                .trackEncodedEvent("Disparos", String.format("Extrato:Filtro-De-Periodo-%s-Dias",
                        filterDateSpinner.getSelectedItem().toString()), "events_app");
    }

    public final void trackDateFilterSelected(){
        // With "7" selected the last argument becomes "{SEGMENT}-7-Dias".
        presenter.trackEvent("AppValroBex-{SEGMENT}-Extrato", "{SEGMENT}-Filtro-De-Periodo", String.format("{SEGMENT}-%s-Dias", filterDateSpinner.getSelectedItem().toString()));
    }

    @Override
    public void showBasketItems(List<PaymentHistorySection> paymentHistorySectionDomains) {
        // Same list handling as showBalanceHistory but with the sectioned payment-history adapter,
        // which then replaces the traffic adapter on screen.
        paymentHistoryAdapter = new BalanceSectionAdapter(getContext(), paymentHistorySectionDomains);
        if (balanceHistoryBasketRecyclerView != null) {
            balanceHistoryBasketRecyclerView.setItemAnimator(new DefaultItemAnimator());
            balanceHistoryBasketRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            balanceHistoryBasketRecyclerView.setAdapter(paymentHistoryAdapter);
        }
    }

    public final void logPaymentMethodFilter() {
        // The key depends only on whether the selected text equals OTHER_PAYMENTS_METHODS' text;
        // any other selection takes the recharge key.
        String gaKey = filterPaymentSpinner.getSelectedItem().toString().equals(PaymentCategory.OTHER_PAYMENTS_METHODS.getText()) ? "Extrato:Filtro-Da-Forma-De-Pagamento-Outros-Meios-De-Pagamento" : "Extrato:Filtro-Da-Forma-De-Pagamento-Recarga-e-Outros-Saldos";
        AnalyticsTracker.getInstance(getContext())
                .trackEncodedEvent("Disparos", String.format(gaKey,
                        filterPaymentSpinner.getSelectedItem().toString()), "events_app");
    }

    public final void trackPaymentMethodFilter(){
        // Same choice as logPaymentMethodFilter, but reported through the presenter.
        String value = filterPaymentSpinner.getSelectedItem().toString().equals(PaymentCategory.OTHER_PAYMENTS_METHODS.getText()) ? "{SEGMENT}-Outros-Meios-De-Pagamento" : "{SEGMENT}-Recarga-e-Outros-Saldos";
        presenter.trackEvent("AppValroBex-{SEGMENT}-Extrato", "{SEGMENT}-Filtro-Da-Forma-De-Pagamento", value);
    }

    public final void logReleasesFilter() {
        AnalyticsTracker.getInstance(getContext())
                .trackEncodedEvent("Disparos", String.format("Extrato:Filtro-De-Exibicao-%s",
                        filterReleasesSpinner.getSelectedItem().toString()), "events_app");
    }

    public final void trackReleasesFilter(){
        presenter.trackEvent("AppValroBex-{SEGMENT}-Extrato", "{SEGMENT}-Filtro-De-Exibicao", String.format("{SEGMENT}-%s",
                filterReleasesSpinner.getSelectedItem().toString()));
    }

    /**
     * Sets the seven service-type flags to one value; the recharge flag is set on its own by the
     * caller.
     */
    public final void updateBasketFilterTags(String option) {
        basketFilterOption.setVasFilter(option);
        basketFilterOption.setVoiceFilter(option);
        basketFilterOption.setDataFilter(option);
        basketFilterOption.setRefundFilter(option);
        basketFilterOption.setMmsFilter(option);
        basketFilterOption.setSmsFilter(option);
        basketFilterOption.setEventsFilter(option);
    }

    @Override
    public void showFilterOptions(List<TrafficSection> balanceHistoryBasketDomainList) {
        try {
            // Any exception, including contentAdapter still being null because showBalanceHistory
            // has not run yet, is reported to CrashReporter instead of crashing the screen.
            contentAdapter.setBalanceHistory(balanceHistoryBasketDomainList);
            contentAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            CrashReporter.recordException(e);
        }
    }

    @OnClick(R.id.cb_free_of_charge)
    public void filterBalanceHistoryBasketServices() {
        // Checked sends service flags "0" and recharge "1"; unchecked sends service flags "1" and
        // recharge "0".
        boolean isFreeOfCharge = servicesFilterCheckBox.isChecked();
        String rechargeFilter = isFreeOfCharge ? "1" : "0";
        if (basketFilterOption != null) {
            // Only the move to checked is tracked, both through the presenter and straight to
            // AnalyticsTracker.
            if (isFreeOfCharge) {
                presenter.trackEvent("AppValroBex-{SEGMENT}-Extrato", "{SEGMENT}-Consulta-de-Gastos", "{SEGMENT}-Exibir-Servicos-nao-Tarifados");
                AnalyticsTracker.getInstance(getContext()).trackKeyedEvent("AppValroBex-{SEGMENT}-Extrato", "{SEGMENT}-Consulta-de-Gastos", "{SEGMENT}-Exibir-Servicos-nao-Tarifados", "event");
                updateBasketFilterTags("0");
            } else {
                updateBasketFilterTags("1");
            }
            basketFilterOption.setRechargeFilter(rechargeFilter);
            refreshBasketFilter(basketFilterOption);
        }
    }

    @Override
    public void showError() {
        // Each state callback makes exactly one of the four panels visible and hides the other
        // three; showLoading, hideLoading and showEmptyState follow the same pattern.
        errorLayout.setVisibility(View.VISIBLE);
        balanceHistoryBasketRecyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    public final void updateDateFilterLabels(int position, List<String> dateOptions) {
        // For position 3 the option is "15": the date line is filled with the date 15 days ago and
        // today, and the title with "15".
        filterDateTextView.setText(getString(R.string.balance_history_basket_show_data,
                DateUtils.dateDaysAgo(Integer.parseInt(dateOptions.get(position))),
                DateUtils.today()));
        filterTitleTextView.setText(getString(R.string.balance_history_basket_filter_date_title, dateOptions.get(position)));
    }

    public final void setupDateFilterSpinner() {
        List<String> dateOptions = getDateOptions();
        BasketDaysAdapter dateOptionAdapter = new BasketDaysAdapter(getContext(), R.layout.balance_history_basket_custom_item, dateOptions);
        filterDateSpinner.setPopupBackgroundResource(R.drawable.balance_history_basket_spinner_opened);
        filterDateSpinner.setAdapter(dateOptionAdapter);
        filterDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Labels refresh on every selection, even before the filter models exist.
                updateDateFilterLabels(i, dateOptions);
                if (basketFilterOption != null) {
                    if (!TextUtils.isEmpty(filterDateSpinner.getSelectedItem().toString())) {
                        // The payment category decides which model receives the new day count: the
                        // basket filter for recharge, the payment period otherwise.
                        if(filterPaymentSpinner.getSelectedItem().toString().equals(PaymentCategory.RECHARGE.getText())) {
                            basketFilterOption.setQuantityDays(filterDateSpinner.getSelectedItem().toString());
                            // The spinner's automatic first selection only stores the day count;
                            // the reload waits until the releases listener has cleared
                            // isInitialFilter.
                            if (!isInitialFilter) {
                                refreshBasketFilter(basketFilterOption);
                            }
                        } else {
                            paymentFilterOption.setDays(filterDateSpinner.getSelectedItem().toString());
                            if (!isInitialFilter) {
                                refreshPaymentFilter(paymentFilterOption);
                            }
                        }
                    }
                }
                // Tracking runs on every selection, including the automatic first one.
                trackDateFilterSelected();
                logDateFilterToAnalytics();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public final void setupPaymentFilterSpinner() {

        List<String> paymentMethods = getPaymentOptions();
        final BasketOptionAdapter paymentMethodsAdapter = new BasketOptionAdapter(getContext(), R.layout.balance_history_basket_custom_item, paymentMethods);
        filterPaymentSpinner.setPopupBackgroundResource(R.drawable.balance_history_basket_spinner_opened);
        filterPaymentSpinner.setAdapter(paymentMethodsAdapter);

        filterPaymentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Other payment methods can only show outgoing entries, so the releases spinner is
                // forced to OUT and locked, the checkbox is blocked, and both are dimmed before
                // reloading the options and the day range.
                if (PaymentCategory.OTHER_PAYMENTS_METHODS.toString().equals(filterPaymentSpinner.getSelectedItem().toString())) {
                    alertMessageText.setText(getString(R.string.balance_history_basket_banner_atention_message));
                    alertMessageLayout.setVisibility(View.VISIBLE);

                    // Changing the selection this way also runs the releases listener, which then
                    // updates paymentFilterOption.
                    filterReleasesSpinner.setSelection(2);
                    filterReleasesSpinner.setClickable(false);
                    filterReleasesSpinner.setEnabled(false);
                    // Only clicks are blocked; the box keeps whatever checked state it had.
                    servicesFilterCheckBox.setClickable(false);

                    filterReleasesSpinner.setAlpha(0.3f);
                    tvCheckBoxText.setAlpha(0.4f);
                    servicesFilterCheckBox.setAlpha(0.4f);
                    presenter.loadFilterOptions(ReleaseType.OUT.label);
                    presenter.loadBasketByRange(filterDateSpinner.getSelectedItem().toString());
                } else {
                    // Going back to recharge restores ALL and unlocks everything; the reload comes
                    // from the releases listener when this actually changes its selection.
                    filterReleasesSpinner.setSelection(0);
                    filterReleasesSpinner.setClickable(true);
                    filterReleasesSpinner.setEnabled(true);
                    servicesFilterCheckBox.setClickable(true);

                    filterReleasesSpinner.setAlpha(1f);
                    tvCheckBoxText.setAlpha(1f);
                    servicesFilterCheckBox.setAlpha(1f);

                    alertMessageLayout.setVisibility(View.GONE);
                }
                trackPaymentMethodFilter();
                logPaymentMethodFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final void setupReleasesFilterSpinner() {
        List<String> releaseOptions = getReleaseOptions();
        final BasketStringAdapter releaseOptionAdapter = new BasketStringAdapter(getContext(), R.layout.balance_history_basket_custom_item, releaseOptions);
        filterReleasesSpinner.setPopupBackgroundResource(R.drawable.balance_history_basket_spinner_opened);
        filterReleasesSpinner.setAdapter(releaseOptionAdapter);
        filterReleasesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The listener can still run after unbind has cleared the field, so it is checked
                // first.
                if (filterReleasesSpinner != null) {
                    if (basketFilterOption != null) {
                        if (filterReleasesSpinner.getSelectedItem() != null && !TextUtils.isEmpty(filterReleasesSpinner.getSelectedItem().toString())) {
                            // The release choice goes into the model that matches the payment
                            // category, which is then reloaded; loadFilterOptions follows for the
                            // same release text.
                            if (filterPaymentSpinner.getSelectedItem().toString().equals(PaymentCategory.RECHARGE.getText())) {
                                basketFilterOption.setReleaseSelected(filterReleasesSpinner.getSelectedItem().toString());
                                refreshBasketFilter(basketFilterOption);
                            } else {
                                paymentFilterOption.setReleases(filterReleasesSpinner.getSelectedItem().toString());
                                refreshPaymentFilter(paymentFilterOption);
                            }
                            presenter.loadFilterOptions(filterReleasesSpinner.getSelectedItem().toString());
                        }
                    }
                }
                // Cleared even when the guards above skipped the reload, so from the first
                // releases callback on, date changes reload the list.
                isInitialFilter = false;
                trackReleasesFilter();
                logReleasesFilter();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @OnClick(R.id.cl_balance_history_basket_error_state)
    public void refreshLayout() {
        // Maps the payment spinner's item id to a category id by adding one; for example, item id
        // 0 picks the basket filter when rechargeFilterCode is 1, and any other id reloads the
        // payment period.
        if(filterPaymentSpinner.getSelectedItemId() + 1L == rechargeFilterCode){
            refreshBasketFilter(basketFilterOption);
        } else {
            refreshPaymentFilter(paymentFilterOption);
        }
    }

    @Override
    public void showLoading() {
        loadingLayout.setVisibility(View.VISIBLE);
        balanceHistoryBasketRecyclerView.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_balance_history_basket, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the spinner setup below uses them.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            // The flag stored in the arguments wins over the field, so a fragment rebuilt by the
            // system keeps its back-button choice.
            showBackButton = getArguments().getBoolean("showBackButton");
        }
        // The listeners installed here first fire on a later layout pass, after both filter models
        // below exist.
        setupReleasesFilterSpinner();
        setupDateFilterSpinner();
        setupPaymentFilterSpinner();
        this.setupToolbarWithBack(balanceHistoryBasketToolbar, getString(R.string.balance_history_basket_title), showBackButton);
        // The first argument, "3", matches the first date option, which is the spinner's starting
        // selection.
        paymentFilterOption = new PaymentHistoryPeriod("3", "Saída");
        // The eight flag arguments start at "1", the value the checkbox handler gives the service
        // flags while it is unchecked, with the release type ALL and a span of 3 days.
        basketFilterOption = new BasketFilter("1", "1", "1", "1", "1", "1", "1", "1", ReleaseType.ALL.label, "3");
    }

    @Override
    public void hideLoading() {
        // Revealing the list also hides the other three panels.
        balanceHistoryBasketRecyclerView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        balanceHistoryBasketRecyclerView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
    }
}
