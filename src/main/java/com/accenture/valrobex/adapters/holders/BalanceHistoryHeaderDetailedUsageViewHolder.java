/*
 * Header row of the balance-history detailed usage list, holding the type and day-range
 * FilterButtons, the free-of-charge checkbox, the apply button and the expand arrow. Click
 * handlers only toggle buttons and enable btnFilter; the adapter filters only when filter() passes
 * it filterButtons, after updateValidDaysText rewrites the range label. Opening and closing the
 * panel goes through setDateFilterExpanded, which keeps the expanded flag and reads config to
 * decide whether the day-range row appears. Handlers rely on fragment and the bound views, which
 * only the three-argument constructor sets up.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.meutim.fragments.FragmentBalanceHistory;
import com.accenture.valrobex.model.appSetup.Config;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.meutim.uicomponent.FilterButton;

import app.balancehistory.ConfigManager;
import app.util.AppUtils2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BalanceHistoryHeaderDetailedUsageViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.btnDetailedUsageCredits)
    public FilterButton filterCredits;

    @Bind(R.id.btnDetailedUsageOthers)
    public FilterButton filterOthers;

    @Bind(R.id.btnDetailedUsageSMS)
    public FilterButton filterSMS;

    @Bind(R.id.btnDetailedUsageCalls)
    public FilterButton filterCalls;

    @Bind(R.id.btnDetailedUsageInternet)
    public FilterButton filterInternet;

    @Bind(R.id.btn3days)
    public FilterButton filter3Days;

    @Bind(R.id.btn5days)
    public FilterButton filter5Days;

    @Bind(R.id.btn7days)
    public FilterButton filter7Days;

    @Bind(R.id.btn15days)
    public FilterButton filter15Days;

    @Bind(R.id.ll_free_of_charge)
    public LinearLayout llFreeOfCharge;

    @Bind(R.id.last_days_layout)
    public LinearLayout llLastDays;

    @Bind(R.id.view_separator_1)
    public View viewSeparator1;

    @Bind(R.id.view_separator_2)
    public View viewSeparator2;

    public FragmentBalanceHistory fragment;

    public Context context;

    @Bind(R.id.cb_free_of_charge)
    public CheckBox cbFree;

    @Bind(R.id.btnHeaderDetailedUsageFilter)
    public Button btnFilter;

    @Bind(R.id.imgDetailedUsageTopArrow)
    public ImageView imgFilterArrow;

    @Bind(R.id.rl_wrapper)
    public RelativeLayout relativeLayoutWrapper;

    @Bind(R.id.filter_wrapper)
    public View filterWrapper;

    @Bind(R.id.tv_last_days)
    public TextView tvLastDays;

    /**
     * Filled by initFilters in a fixed order (credits, others, SMS, calls, internet, then 3, 5, 7
     * and 15 days) and handed to the adapter by applyDetailedUsageFilter; getFilterButtons returns
     * this same list, not a copy.
     */
    public List<FilterButton> filterButtons = new ArrayList<>();

    /**
     * True while the filter panel is open. setSMSFilter, imgFilterArrow and viewFilterArrow branch
     * on it, and only setDateFilterExpanded changes it.
     */
    public boolean expanded;

    /**
     * Lets the first expansion that shows the day-range row preselect 3 days once; later
     * expansions keep the range the user chose.
     */
    public boolean initialFilterPending = true;

    public View itemView;

    /**
     * Stores only itemView and context: no views are bound and fragment stays null.
     */
    public BalanceHistoryHeaderDetailedUsageViewHolder(View itemView, Context context) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
    }

    /**
     * Binding has to come before initFilters, which reads the bound buttons and calls
     * fragment.getString.
     */
    public BalanceHistoryHeaderDetailedUsageViewHolder(View itemView, Context context, FragmentBalanceHistory fragment) {
        super(itemView);
        this.context = context;
        this.fragment = fragment;
        ButterKnife.bind(this, itemView);
        initFilters();
    }

    /**
     * Type codes are set only when all nine buttons are bound, while the list and the label below
     * are set in every case. The label starts with the 3-day text, which matches the range
     * preselected on first expansion.
     */
    public final void initFilters() {
        if (filterCredits != null && filterOthers != null && filterSMS != null &&
                filterCalls != null && filterInternet != null && filter3Days != null &&
                filter5Days != null && filter15Days != null && filter7Days != null) {

            // Each of the nine buttons gets a distinct type code from 1 to 9.
            filterCredits.setFilterType(4);
            filterOthers.setFilterType(5);
            filterSMS.setFilterType(3);
            filterCalls.setFilterType(1);
            filterInternet.setFilterType(2);
            filter3Days.setFilterType(6);
            filter5Days.setFilterType(7);
            filter7Days.setFilterType(8);
            filter15Days.setFilterType(9);
        }

        filterButtons.add(filterCredits);
        filterButtons.add(filterOthers);
        filterButtons.add(filterSMS);
        filterButtons.add(filterCalls);
        filterButtons.add(filterInternet);
        filterButtons.add(filter3Days);
        filterButtons.add(filter5Days);
        filterButtons.add(filter7Days);
        filterButtons.add(filter15Days);

        String newText = fragment.getString(R.string.balance_history_detailed_usage_valid_days) + " " + fragment.getString(R.string.balance_history_detailed_3_days);

        if (tvLastDays != null) {
            tvLastDays.setText(newText);
        }
    }

    @OnClick(R.id.btnDetailedUsageCredits)
    public void setCreditsFilter(FilterButton filterButton) {

        // Credits, others, calls and internet simply toggle. Any change enables the apply button,
        // but nothing is filtered until that button is pressed.
        filterButton.toggle();

        enableFilterButton();
    }

    @OnClick(R.id.btnDetailedUsageOthers)
    public void setOthersFilter(FilterButton filterButton) {

        filterButton.toggle();

        enableFilterButton();
    }

    @OnClick(R.id.btnDetailedUsageSMS)
    public void setSMSFilter(FilterButton filterButton) {

        // While the panel is collapsed, a clicked SMS button is cleared by hand with
        // layer_list_filter_button, the same drawable setDateFilterExpanded gives an unclicked SMS
        // button on closing. An unclicked one is toggled as usual.
        if (expanded) {
            filterButton.toggle();
        } else {
            if (filterButton.isClicked()) {
                filterButton.setIsClicked(false);

                filterButton.setBackground(ContextCompat.getDrawable(context, R.drawable.layer_list_filter_button));
            } else {
                filterButton.toggle();
            }
        }

        enableFilterButton();
    }

    @OnClick(R.id.btnDetailedUsageCalls)
    public void setCallFilter(FilterButton filterButton) {

        filterButton.toggle();

        enableFilterButton();
    }

    @OnClick(R.id.btnDetailedUsageInternet)
    public void setInternetFilter(FilterButton filterButton) {

        filterButton.toggle();

        enableFilterButton();
    }

    /**
     * Unselects every day-range button and then toggles the given one.
     */
    public final void selectFilter(FilterButton filterButton) {
        // Nothing happens unless all four range buttons are bound. With 7 days clicked and 3 days
        // pressed, filter7Days and filter3Days each get one toggle call. With 3 days already
        // clicked and pressed again, filter3Days gets two calls: one in the checks and one at the
        // end.
        if (filter7Days != null && filter15Days != null && filter5Days != null && filter3Days != null) {

            if (filter3Days.isClicked()) {
                filter3Days.toggle();
            }
            if (filter5Days.isClicked()) {
                filter5Days.toggle();
            }
            if (filter7Days.isClicked()) {
                filter7Days.toggle();
            }
            if (filter15Days.isClicked()) {
                filter15Days.toggle();
            }

            filterButton.toggle();

        }
    }

    @OnClick(R.id.btn3days)
    public void set3daysFilter(FilterButton filterButton) {

        // selectFilter leaves the type buttons alone, so a range choice combines with whatever
        // types are selected.
        selectFilter(filterButton);

        enableFilterButton();
    }

    @OnClick(R.id.btn5days)
    public void set5daysFilter(FilterButton filterButton) {

        selectFilter(filterButton);

        enableFilterButton();
    }

    @OnClick(R.id.btn7days)
    public void set7daysFilter(FilterButton filterButton) {

        selectFilter(filterButton);

        enableFilterButton();
    }

    @OnClick(R.id.btn15days)
    public void set15daysFilter(FilterButton filterButton) {

        selectFilter(filterButton);

        enableFilterButton();
    }

    @OnClick(R.id.btnHeaderDetailedUsageFilter)
    public void filter() {
        // A press during a load is dropped, not queued; the user must press again once isLoading
        // is false.
        if (!fragment.getAdapter().isLoading()) {
            applyDetailedUsageFilter();
        }
    }

    @OnClick(R.id.cb_free_of_charge)
    public void free() {
        if (cbFree != null) {
            // The checkbox state goes straight to the fragment, bypassing filterButtons and
            // applyFilters.
            fragment.setAdapterEnabled(cbFree.isChecked());
        }
    }

    @OnClick(R.id.imgDetailedUsageTopArrow)
    public void imgFilterArrow(ImageView imageView) {

        // Without usage data the arrow does nothing. viewFilterArrow has no such check.
        if (fragment.getAdapter().hasUsageData()) {
            if (expanded) {
                setDateFilterExpanded(false, imageView);
            } else {
                setDateFilterExpanded(true, imageView);
            }
        }
    }

    @OnClick(R.id.filter_wrapper)
    public void viewFilterArrow() {
        // The click comes from filterWrapper, not from the arrow, so the arrow is found inside
        // relativeLayoutWrapper; without that wrapper the click is ignored.
        if (expanded) {
            ImageView imageView;
            if (relativeLayoutWrapper != null) {
                imageView = (ImageView) relativeLayoutWrapper.findViewById(R.id.imgDetailedUsageTopArrow);
                setDateFilterExpanded(false, imageView);
            }
        } else {
            ImageView imageView;

            if (relativeLayoutWrapper != null) {
                imageView = (ImageView) relativeLayoutWrapper.findViewById(R.id.imgDetailedUsageTopArrow);
                setDateFilterExpanded(true, imageView);
            }
        }
    }

    public final void applyDetailedUsageFilter() {
        // The label is refreshed from the clicked range button before the adapter filters, so both
        // reflect the same selection.
        updateValidDaysText();

        fragment.getAdapter().applyFilters(getFilterButtons());
    }

    public final void enableFilterButton() {
        if (btnFilter != null) {
            btnFilter.setEnabled(true);
        }
    }

    /**
     * All five views must be bound, or neither branch changes anything. Credits and others are
     * shown and hidden separately, by setDateFilterExpanded.
     */
    public final void setFreeOfChargeFiltersEnabled(boolean enable) {
        if (enable) {
            if (filterCalls != null && filterInternet != null
                    && filterSMS != null && llFreeOfCharge != null && btnFilter != null) {
                filterCalls.setEnabled(true);
                filterInternet.setEnabled(true);
                filterSMS.setEnabled(true);
                llFreeOfCharge.setVisibility(View.VISIBLE);
                btnFilter.setVisibility(View.VISIBLE);
            }
        } else {
            if (filterCalls != null && filterInternet != null
                    && filterSMS != null && llFreeOfCharge != null && btnFilter != null) {
                filterCalls.setEnabled(false);
                filterInternet.setEnabled(false);
                filterSMS.setEnabled(false);
                llFreeOfCharge.setVisibility(View.GONE);
                btnFilter.setVisibility(View.GONE);
            }
        }
    }

    public List<FilterButton> getFilterButtons() {
        return filterButtons;
    }


    /**
     * A disabled arrow no longer reaches imgFilterArrow, but clicks on filterWrapper still reach
     * viewFilterArrow.
     */
    public void setFilterArrowEnabled(boolean setEnable) {
        if (setEnable) {
            if (imgFilterArrow != null) {
                imgFilterArrow.setEnabled(true);
            }
        } else {
            if (imgFilterArrow != null) {
                imgFilterArrow.setEnabled(false);
            }
        }
    }

    /**
     * Opens or closes the filter panel; the day-range row is only shown when the
     * "date-filter" property of the "balance-history" module is active.
     */
    public void setDateFilterExpanded(boolean setOpen, ImageView arrow) {
        boolean showDateFilter = false;

        RelativeLayout.LayoutParams layoutParams;
        // The cast requires the arrow to sit in a RelativeLayout; both branches change topMargin
        // on this same params object.
        layoutParams = (RelativeLayout.LayoutParams) arrow.getLayoutParams();

        if (setOpen) {

            // A missing config or module leaves showDateFilter false: the range row stays hidden,
            // but the rest of the panel still opens.
            Config config = ConfigManager.getInstance(fragment.getContext()).getConfig2();

            if (config != null) {
                Module m = config.getModuleByName("balance-history");

                if (m != null) {
                    if (m.getPropertiesMap().containsKey("date-filter")) {
                        // Only the exact value "active" turns the row on; a missing key or any
                        // other value keeps it hidden.
                        if ("active".equals(m.getPropertiesMap().get("date-filter"))) {
                            showDateFilter = true;
                        }
                    }
                }

                if (showDateFilter &&
                        llLastDays != null &&
                        viewSeparator1 != null &&
                        viewSeparator2 != null) {

                    llLastDays.setVisibility(View.VISIBLE);
                    viewSeparator1.setVisibility(View.VISIBLE);
                    viewSeparator2.setVisibility(View.VISIBLE);

                    // On the first opening that shows the row, 3 days is preselected through
                    // selectFilter, and the flag stops this from overriding later choices.
                    if (initialFilterPending) {
                        selectFilter(filter3Days);
                        initialFilterPending = false;
                    }
                }
            }

            // Opening sets expanded unconditionally, while closing clears it only inside the null
            // check below.
            expanded = true;

            setFreeOfChargeFiltersEnabled(true);
            if (filterCredits != null && filterOthers != null && filterWrapper != null && filterSMS != null) {
                filterCredits.setVisibility(View.VISIBLE);
                filterOthers.setVisibility(View.VISIBLE);
                filterWrapper.setVisibility(View.GONE);

                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_seta_cima_azul));

                // 50 dp is converted to pixels for the current screen; closing sets the margin
                // back to 0.
                layoutParams.topMargin = (int) AppUtils2.dpToPx(50.0F, context);

                // A clicked SMS button keeps its toggled background; only an unclicked one gets
                // the expanded-style drawable.
                if (!filterSMS.isClicked()){
                    filterSMS.setBackground(ContextCompat.getDrawable(context, R.drawable.btn_rounded_filter_unselected));
                }
            }
        } else {

            if (llLastDays != null && viewSeparator1 != null && viewSeparator2 != null) {
                // The row is hidden only if it is visible, so closing a panel that was opened
                // without the date filter leaves these views as they are.
                if (llLastDays.getVisibility() == View.VISIBLE) {

                    llLastDays.setVisibility(View.GONE);
                    viewSeparator1.setVisibility(View.GONE);
                    viewSeparator2.setVisibility(View.GONE);

                }
            }

            if (filterCredits != null && filterOthers != null && filterWrapper != null && filterSMS != null) {
                expanded = false;

                setFreeOfChargeFiltersEnabled(false);
                filterCredits.setVisibility(View.GONE);
                filterOthers.setVisibility(View.GONE);
                filterWrapper.setVisibility(View.VISIBLE);

                arrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icn_seta_baixo_azul));
                layoutParams.topMargin = (int) AppUtils2.dpToPx(0.0F, context);
                if (!filterSMS.isClicked()){
                    filterSMS.setBackground(ContextCompat.getDrawable(context, R.drawable.layer_list_filter_button));
                }
            }
        }
    }

    /**
     * Nothing is reset unless the wrapper, the checkbox and the label are bound. setChecked does
     * not fire the click listener that calls free(), so the fragment is told directly with
     * setAdapterEnabled(false).
     */
    public void collapseAndReset() {

        if (relativeLayoutWrapper != null && cbFree != null && tvLastDays != null) {
            setDateFilterExpanded(false, (ImageView) relativeLayoutWrapper.findViewById(R.id.imgDetailedUsageTopArrow));

            cbFree.setChecked(false);
            fragment.setAdapterEnabled(false);

            String newText = fragment.getString(R.string.balance_history_detailed_usage_valid_days) + " " +
                    fragment.getString(R.string.balance_history_detailed_3_days);
            tvLastDays.setText(newText);

            selectDefaultFilter();
        }
    }

    /**
     * Every clicked button, type or range, is toggled first. filter3Days is then marked clicked
     * directly, so selectFilter toggles it once in its checks and once at the end. The label is
     * updated, but applyFilters is not called here.
     */
    public final void selectDefaultFilter() {

        for (FilterButton filterButton : filterButtons) {
            if (filterButton.isClicked()) {
                filterButton.toggle();
            }
        }

        if (filter3Days != null) {
            filter3Days.setIsClicked(true);

            selectFilter(filter3Days);

            updateValidDaysText();
        }
    }

    public void showCurrentDate() {
        // itemView is assigned only by the two-argument constructor.
        TextView textViewDate = (TextView) itemView.findViewById(R.id.textSectionHeaderDate);

        String today = AppUtils2.formatDate(new Date());
        textViewDate.setText(today);
    }

    /**
     * The checks run in the order 3, 5, 7, 15 with no else, so when several range buttons are
     * clicked the last one wins; with 5 and 15 clicked, the label gets the 15-day text. With none
     * clicked, the label keeps its previous text.
     */
    public final void updateValidDaysText() {
        if (filter7Days != null && filter15Days != null && filter5Days != null && filter3Days != null && tvLastDays != null) {
            String newText;

            if (filter3Days.isClicked()) {
                newText = fragment.getString(R.string.balance_history_detailed_usage_valid_days) + " " + fragment.getString(R.string.balance_history_detailed_3_days);
                tvLastDays.setText(newText);
            }
            if (filter5Days.isClicked()) {
                newText = fragment.getString(R.string.balance_history_detailed_usage_valid_days) + " " + fragment.getString(R.string.balance_history_detailed_5_days);
                tvLastDays.setText(newText);
            }
            if (filter7Days.isClicked()) {
                newText = fragment.getString(R.string.balance_history_detailed_usage_valid_days) + " " + fragment.getString(R.string.balance_history_detailed_7_days);
                tvLastDays.setText(newText);
            }
            if (filter15Days.isClicked()) {
                newText = fragment.getString(R.string.balance_history_detailed_usage_valid_days) + " " + fragment.getString(R.string.balance_history_detailed_15_days);
                tvLastDays.setText(newText);
            }
        }
    }

}
