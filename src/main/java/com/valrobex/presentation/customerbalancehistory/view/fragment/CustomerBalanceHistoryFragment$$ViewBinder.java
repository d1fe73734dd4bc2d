/*
 * Copies each view the fragment needs out of its inflated layout into the fragment's public
 * fields, looking each one up by id and casting it to the field's type. Two of those views, the
 * error panel and the free-of-charge checkbox, also get click listeners that call back into the
 * fragment. The fragment's own methods then work on these fields. unbind clears the same fields,
 * so bind must run before the fragment touches any view, and nothing may use the fields after
 * unbind.
 */
package com.valrobex.presentation.customerbalancehistory.view.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The bound T lets the same binder serve the fragment or any subclass of it, since every field and
 * method it touches is declared on the fragment.
 */
public class CustomerBalanceHistoryFragment$$ViewBinder<T extends CustomerBalanceHistoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused only for the two views that need both a field and a listener, so each of those
        // ids is looked up once.
        View view;

        // findRequiredView fails with the description string, which names the field, when the id
        // is not in the layout, and castView fails the same way when the view is not a
        // RecyclerView; a renamed or retyped layout view breaks here at bind time rather than
        // later.
        target.balanceHistoryBasketRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_balance_history_basket, "field 'balanceHistoryBasketRecyclerView'"), R.id.rv_balance_history_basket, "field 'balanceHistoryBasketRecyclerView'");
        target.filterDateTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_date, "field 'filterDateTextView'"), R.id.tv_filter_date, "field 'filterDateTextView'");
        target.filterTitleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_filter_title, "field 'filterTitleTextView'"), R.id.tv_filter_title, "field 'filterTitleTextView'");
        target.filterReleasesSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spn_filter_releases, "field 'filterReleasesSpinner'"), R.id.spn_filter_releases, "field 'filterReleasesSpinner'");
        target.filterDateSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spn_filter_date, "field 'filterDateSpinner'"), R.id.spn_filter_date, "field 'filterDateSpinner'");
        target.filterPaymentSpinner = (Spinner) finder.castView((View) finder.findRequiredView(source, R.id.spn_filter_payment, "field 'filterPaymentSpinner'"), R.id.spn_filter_payment, "field 'filterPaymentSpinner'");
        target.balanceHistoryBasketToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.include_toolbar_balance_history_basket, "field 'balanceHistoryBasketToolbar'"), R.id.include_toolbar_balance_history_basket, "field 'balanceHistoryBasketToolbar'");

        target.loadingLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_balance_history_basket_loading_state, "field 'loadingLayout'"), R.id.ll_balance_history_basket_loading_state, "field 'loadingLayout'");
        target.emptyLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_balance_history_basket_empty_state, "field 'emptyLayout'"), R.id.ll_balance_history_basket_empty_state, "field 'emptyLayout'");
        // The description names both the field and the method because this one lookup feeds both
        // the errorLayout field and the refreshLayout listener.
        view = (View) finder.findRequiredView(source, R.id.cl_balance_history_basket_error_state, "field 'errorLayout' and method 'refreshLayout'");
        target.errorLayout = (ConstraintLayout) finder.castView(view, R.id.cl_balance_history_basket_error_state, "field 'errorLayout'");
        // The debouncing listener swallows rapid repeat taps, so hammering the error panel does
        // not start several reloads at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it; the tap reloads with
                // whichever filter matches the current payment choice.
                target.refreshLayout();
            }
        });
        target.balanceHistoryBasketNestedScrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.nsv_balance_history_basket, "field 'balanceHistoryBasketNestedScrollView'"), R.id.nsv_balance_history_basket, "field 'balanceHistoryBasketNestedScrollView'");

        // On a CheckBox the listener runs after the box has toggled, so the handler reads the new
        // checked state.
        view = (View) finder.findRequiredView(source, R.id.cb_free_of_charge, "field 'servicesFilterCheckBox' and method 'filterBalanceHistoryBasketServices'");
        target.servicesFilterCheckBox = (CheckBox) finder.castView(view, R.id.cb_free_of_charge, "field 'servicesFilterCheckBox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.filterBalanceHistoryBasketServices();
            }
        });


        target.tvCheckBoxText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_check_box_text, "field 'tvCheckBoxText'"), R.id.tv_check_box_text, "field 'tvCheckBoxText'");
        target.alertMessageLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_history_basket_alert_message, "field 'alertMessageLayout'"), R.id.ll_history_basket_alert_message, "field 'alertMessageLayout'");
        target.alertMessageText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_history_basket_alert_message, "field 'alertMessageText'"), R.id.tv_history_basket_alert_message, "field 'alertMessageText'");
    }

    @Override
    public void unbind(T target) {
        // Every bound field is nulled, but the click listeners set above are not removed here;
        // they stay on the views themselves.
        target.balanceHistoryBasketRecyclerView = null;
        target.filterDateTextView = null;
        target.filterTitleTextView = null;
        target.filterReleasesSpinner = null;
        target.filterDateSpinner = null;
        target.filterPaymentSpinner = null;
        target.balanceHistoryBasketToolbar = null;
        target.loadingLayout = null;
        target.emptyLayout = null;
        target.errorLayout = null;
        target.balanceHistoryBasketNestedScrollView = null;
        target.servicesFilterCheckBox = null;
        target.tvCheckBoxText = null;
        target.alertMessageLayout = null;
        target.alertMessageText = null;
    }
}
