/*
 * Connects a detailed-usage header holder to its layout. bind looks up each view id in the source
 * and stores the view in the matching public field of the target. For clickable views it also
 * attaches a DebouncingOnClickListener that forwards the click to a holder method. The holder's
 * three-argument constructor starts this through ButterKnife.bind(this, itemView), so the fields
 * are filled before initFilters runs. Ids looked up with findRequiredView must exist in the
 * layout, while findOptionalView may leave a field null, which is why the holder null-checks those
 * fields; unbind clears the same fields again.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.accenture.meutim.uicomponent.FilterButton;

/**
 * Binds the views and click listeners of the detailed usage list header.
 */

public class BalanceHistoryHeaderDetailedUsageViewHolder$$ViewBinder<T extends BalanceHistoryHeaderDetailedUsageViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each block reuses the local view variable, so its listener must be attached before the next
     * lookup overwrites it. Moving a setOnClickListener below the following findRequiredView would
     * attach it to the wrong view. The quoted strings only describe the binding in the failure
     * message when a view is missing or has the wrong type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target
            , Object source) {

        View view;
        // The lookup is required because a click handler is bound to this id: if the layout lacks
        // it, binding stops with an exception naming the method, rather than leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.btnDetailedUsageCredits,
                "method 'setCreditsFilter'");
        // castView narrows the found View to FilterButton; a different widget type in the layout
        // fails here, with the field name in the message.
        target.filterCredits = (FilterButton) finder.castView(view, R.id.btnDetailedUsageCredits,
                "field 'filterCredits'");

        // ButterKnife's debouncing listener runs doClick and then ignores clicks on any debounced
        // view until a re-enable posted to the view has run, so a fast double tap reaches the
        // holder once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // castParam converts the clicked View into the FilterButton parameter of
                        // setCreditsFilter, so the holder receives the very button that was
                        // clicked and can toggle it directly.
                        target.setCreditsFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "setCreditsFilter", 0));
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.btnDetailedUsageOthers,
                "method 'setOthersFilter'");
        target.filterOthers = (FilterButton) finder.castView(view, R.id.btnDetailedUsageOthers,
                "field 'filterOthers'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.setOthersFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "setOthersFilter", 0));
                    }
                });
        // The SMS button is routed to setSMSFilter, whose handling differs depending on whether
        // the panel is expanded.
        view = (View) finder.findRequiredView(source, R.id.btnDetailedUsageSMS,
                "method 'setSMSFilter'");
        target.filterSMS = (FilterButton) finder.castView(view, R.id.btnDetailedUsageSMS, "field 'filterSMS'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.setSMSFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "setSMSFilter", 0));
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.btnDetailedUsageCalls,
                "method 'setCallFilter'");
        target.filterCalls = (FilterButton) finder.castView(view, R.id.btnDetailedUsageCalls,
                "field 'filterCalls'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.setCallFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "setCallFilter", 0));
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.btnDetailedUsageInternet,
                "method 'setInternetFilter'");
        target.filterInternet = (FilterButton) finder.castView(view, R.id.btnDetailedUsageInternet,
                "field 'filterInternet'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.setInternetFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "setInternetFilter", 0));
                    }
                });

        // The four day-range buttons follow the same pattern; their handlers go through
        // selectFilter, which clears the other ranges first.
        view = (View) finder.findRequiredView(source, R.id.btn3days,
                "method 'set3daysFilter'");
        target.filter3Days = (FilterButton) finder.castView(view, R.id.btn3days, "field 'filter3Days'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.set3daysFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "set3daysFilter", 0));
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.btn5days,
                "method 'set5daysFilter'");
        target.filter5Days = (FilterButton) finder.castView(view, R.id.btn5days, "field 'filter5Days'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.set5daysFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "set5daysFilter", 0));
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.btn7days,
                "method 'set7daysFilter'");
        target.filter7Days = (FilterButton) finder.castView(view, R.id.btn7days, "field 'filter7Days'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.set7daysFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "set7daysFilter", 0));
                    }
                });

        view = (View) finder.findRequiredView(source, R.id.btn15days,
                "method 'set15daysFilter'");
        target.filter15Days = (FilterButton) finder.castView(view, R.id.btn15days, "field 'filter15Days'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.set15daysFilter((FilterButton) finder.castParam(p0, "doClick"
                                , 0, "set15daysFilter", 0));
                    }
                });

        // Optional lookup: a missing id yields a null field instead of an error, so no description
        // is needed, and castView passes the null through.
        view = (View) finder.findOptionalView(source, R.id.ll_free_of_charge, null);
        target.llFreeOfCharge = (LinearLayout) finder.castView(view, R.id.ll_free_of_charge,
                "field 'llFreeOfCharge'");

        view = (View) finder.findOptionalView(source, R.id.last_days_layout, null);
        target.llLastDays = (LinearLayout) finder.castView(view, R.id.last_days_layout, "field 'llLastDays'");

        // The separators are plain View fields, so the optional result is stored without a cast.
        target.viewSeparator1 = (View) finder.findOptionalView(source, R.id.view_separator_1, null);
        target.viewSeparator2 = (View) finder.findOptionalView(source, R.id.view_separator_2, null);

        // free() takes no parameter, so no castParam is needed; the holder reads
        // cbFree.isChecked() itself.
        view = (View) finder.findRequiredView(source, R.id.cb_free_of_charge, "method 'free'");
        target.cbFree = (CheckBox) finder.castView(view, R.id.cb_free_of_charge, "field 'cbFree'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View p0) {
                        target.free();
                    }
                });

        // The apply button calls filter(), which does nothing while the adapter is loading.
        view = (View) finder.findRequiredView(source, R.id.btnHeaderDetailedUsageFilter, "method 'filter'");
        target.btnFilter = (Button) finder.castView(view, R.id.btnHeaderDetailedUsageFilter,
                "field 'btnFilter'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View p0) {
                        target.filter();
                    }
                });

        // Arrow clicks pass the ImageView along, so setDateFilterExpanded can swap its drawable
        // and change its top margin.
        view = (View) finder.findRequiredView(source, R.id.imgDetailedUsageTopArrow, "method 'imgFilterArrow'");
        target.imgFilterArrow = (ImageView) finder.castView(view, R.id.imgDetailedUsageTopArrow,
                "field 'imgFilterArrow'");

        view.setOnClickListener(
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View p0) {
                        target.imgFilterArrow((ImageView) finder.
                                castParam(p0, "doClick", 0, "imgFilterArrow", 0));
                    }
                });

        // relativeLayoutWrapper is optional, yet viewFilterArrow and collapseAndReset use it to
        // find the arrow again; when it is null, those paths do nothing.
        view = (View) finder.findOptionalView(source, R.id.rl_wrapper, null);
        target.relativeLayoutWrapper = (RelativeLayout) finder.castView(view, R.id.rl_wrapper,
                "field 'relativeLayoutWrapper'");

        // filterWrapper is declared as View, so the found view is assigned directly without
        // castView.
        view = (View) finder.findRequiredView(source, R.id.filter_wrapper, "method 'viewFilterArrow'");
        target.filterWrapper = view;

        view.setOnClickListener(
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View p0) {
                        // viewFilterArrow takes no argument and looks the arrow up inside
                        // relativeLayoutWrapper instead.
                        target.viewFilterArrow();
                    }
                });

        // tvLastDays is optional; initFilters and updateValidDaysText check it for null before
        // setting text.
        view = (View) finder.findOptionalView(source, R.id.tv_last_days, null);
        target.tvLastDays = (TextView) finder.castView(view, R.id.tv_last_days,
                "field 'tvLastDays'");
    }

    /**
     * Clears every field assigned in bind, the optional ones included. The click listeners stay
     * attached to the views; only the holder's references are dropped.
     */
    @Override
    public void unbind(T target) {

        target.filterCredits = null;
        target.filterOthers = null;
        target.filterSMS = null;
        target.filterCalls = null;
        target.filterInternet = null;
        target.filter3Days = null;
        target.filter5Days = null;
        target.filter7Days = null;
        target.filter15Days = null;
        target.llFreeOfCharge = null;
        target.llLastDays = null;
        target.viewSeparator1 = null;
        target.viewSeparator2 = null;
        target.cbFree = null;
        target.btnFilter = null;
        target.imgFilterArrow = null;
        target.relativeLayoutWrapper = null;
        target.filterWrapper = null;
        target.tvLastDays = null;
    }
}
