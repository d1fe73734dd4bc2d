/*
 * Looks up each view the account-data fragment uses by resource id in the inflated hierarchy,
 * casts it to its field's type and stores it on the target. It also attaches debounced click
 * listeners to five of those views, each forwarding to a method on the target. bind has to run
 * against the fragment's inflated layout before any of these fields are read, and unbind clears
 * the same set of fields afterwards.
 */
package com.valrobex.presentation.accountdata.presentation.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.accenture.valrobex.util.MaskedEditText;

/**
 * Bound to the fragment type through T, so the same binder also serves subclasses of
 * AccountDataFragment; every assignment writes straight into the target's public fields.
 */
public class AccountDataFragment$$ViewBinder<T extends AccountDataFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * finder abstracts where views are searched; source is the root view passed to
     * ButterKnife.bind. ButterKnife's findRequiredView throws if an id is absent, so a layout
     * lacking any of these ids fails here rather than later with a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted description is used only in ButterKnife's error messages when the view is
        // missing or the cast fails; castView reports a wrong widget type with that text instead
        // of a bare ClassCastException.
        target.nameEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.personal_et_name, "field 'nameEditText'"), R.id.personal_et_name, "field 'nameEditText'");
        target.nameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.personal_name, "field 'nameTextView'"), R.id.personal_name, "field 'nameTextView'");
        target.cpfEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.personal_fp_cpf, "field 'cpfEditText'"), R.id.personal_fp_cpf, "field 'cpfEditText'");
        target.cpfTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.personal_et_cpf, "field 'cpfTextView'"), R.id.personal_et_cpf, "field 'cpfTextView'");
        target.cnpjEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.personal_fp_cnpj, "field 'cnpjEditText'"), R.id.personal_fp_cnpj, "field 'cnpjEditText'");
        target.cnpjTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.personal_et_cnpj, "field 'cnpjTextView'"), R.id.personal_et_cnpj, "field 'cnpjTextView'");
        target.birthDateEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.personal_fp_bornday, "field 'birthDateEditText'"), R.id.personal_fp_bornday, "field 'birthDateEditText'");
        target.birthDateTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.personal_et_bornday, "field 'birthDateTextView'"), R.id.personal_et_bornday, "field 'birthDateTextView'");
        target.cpfLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.personal_layout_cpf, "field 'cpfLayout'"), R.id.personal_layout_cpf, "field 'cpfLayout'");
        target.cnpjLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.personal_layout_cnpj, "field 'cnpjLayout'"), R.id.personal_layout_cnpj, "field 'cnpjLayout'");
        // The view is held in a local because it needs both a field assignment and a click
        // listener; the description names both so a lookup failure points at either use.
        View view = (View) finder.findRequiredView(source, R.id.ll_error_container, "field 'accountDataErrorLayout' and method 'refreshAccountDataError'");
        target.accountDataErrorLayout = (LinearLayout) finder.castView(view, R.id.ll_error_container, "field 'accountDataErrorLayout'");
        // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
        // handled, so a double tap on the error container triggers a single reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is captured final, so the listener calls into the same fragment instance
                // that was bound.
                target.refreshAccountDataError();
            }
        });
        target.accountDataLoadingLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_loading_container, "field 'accountDataLoadingLayout'"), R.id.ll_loading_container, "field 'accountDataLoadingLayout'");
        target.accountDataSuccessLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.view_account_data_personal_data, "field 'accountDataSuccessLayout'"), R.id.view_account_data_personal_data, "field 'accountDataSuccessLayout'");
        target.bornDayRow = (TableRow) finder.castView((View) finder.findRequiredView(source, R.id.personal_tr_bornday, "field 'bornDayRow'"), R.id.personal_tr_bornday, "field 'bornDayRow'");
        target.emailRow = (TableRow) finder.castView((View) finder.findRequiredView(source, R.id.account_personal_tr_email, "field 'emailRow'"), R.id.account_personal_tr_email, "field 'emailRow'");
        target.accountDataEmailEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_account_personal_email, "field 'accountDataEmailEditText'"), R.id.et_account_personal_email, "field 'accountDataEmailEditText'");
        target.accountDataEmailTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_account_personal_email, "field 'accountDataEmailTextView'"), R.id.tv_account_personal_email, "field 'accountDataEmailTextView'");
        target.streetMaskedEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_street, "field 'streetMaskedEditText'"), R.id.et_street, "field 'streetMaskedEditText'");
        target.numberMaskedEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_number, "field 'numberMaskedEditText'"), R.id.et_number, "field 'numberMaskedEditText'");
        target.additionalMaskedEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_additional, "field 'additionalMaskedEditText'"), R.id.et_additional, "field 'additionalMaskedEditText'");
        target.neighborhoodEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_neighborhood, "field 'neighborhoodEditText'"), R.id.et_neighborhood, "field 'neighborhoodEditText'");
        target.stateEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_state, "field 'stateEditText'"), R.id.et_state, "field 'stateEditText'");
        target.cityEditText = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_city, "field 'cityEditText'"), R.id.et_city, "field 'cityEditText'");
        target.cepSearchMaskedEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_cep_search, "field 'cepSearchMaskedEditText'"), R.id.et_cep_search, "field 'cepSearchMaskedEditText'");
        target.cepSearchProgressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb_search_cep, "field 'cepSearchProgressBar'"), R.id.pb_search_cep, "field 'cepSearchProgressBar'");
        // Reuses the local for the CEP search icon, whose click switches between focusing the
        // field and running the search.
        view = (View) finder.findRequiredView(source, R.id.iv_search_image, "field 'cepSearchImageView' and method 'onCepSearchImageViewClick'");
        target.cepSearchImageView = (ImageView) finder.castView(view, R.id.iv_search_image, "field 'cepSearchImageView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCepSearchImageViewClick();
            }
        });
        target.emailMaskedEditText = (MaskedEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_email, "field 'emailMaskedEditText'"), R.id.et_email, "field 'emailMaskedEditText'");
        target.successLayout = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_account_address_success, "field 'successLayout'"), R.id.cl_account_address_success, "field 'successLayout'");
        target.loadingLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.include_account_address_loading_layout, "field 'loadingLayout'"), R.id.include_account_address_loading_layout, "field 'loadingLayout'");
        // The address error layout is both a field and a retry button that reloads the profile
        // flow.
        view = (View) finder.findRequiredView(source, R.id.include_account_address_error_layout, "field 'errorLayout' and method 'refreshAddressError'");
        target.errorLayout = (LinearLayout) finder.castView(view, R.id.include_account_address_error_layout, "field 'errorLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshAddressError();
            }
        });
        // These error markers are plain Views, so they are assigned directly and need no cast.
        target.cepSearchErrorView = (View) finder.findRequiredView(source, R.id.view_error_cep_search, "field 'cepSearchErrorView'");
        target.streetNumberErrorView = (View) finder.findRequiredView(source, R.id.view_error_number, "field 'streetNumberErrorView'");
        target.neighborhoodErrorView = (View) finder.findRequiredView(source, R.id.view_error_neighborhood, "field 'neighborhoodErrorView'");
        target.emailAddressErrorView = (View) finder.findRequiredView(source, R.id.view_error_email_address, "field 'emailAddressErrorView'");
        target.streetErrorView = (View) finder.findRequiredView(source, R.id.view_error_street, "field 'streetErrorView'");
        target.emailTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_email, "field 'emailTextView'"), R.id.tv_email, "field 'emailTextView'");
        target.streetTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_street, "field 'streetTextView'"), R.id.tv_street, "field 'streetTextView'");
        target.streetNumberTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_number, "field 'streetNumberTextView'"), R.id.tv_number, "field 'streetNumberTextView'");
        target.neighborhoodTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_neighborhood, "field 'neighborhoodTextView'"), R.id.tv_neighborhood, "field 'neighborhoodTextView'");
        target.stateTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'stateTextView'"), R.id.tv_state, "field 'stateTextView'");
        target.cityTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'cityTextView'"), R.id.tv_city, "field 'cityTextView'");
        target.additionalTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_additional, "field 'additionalTextView'"), R.id.tv_additional, "field 'additionalTextView'");
        // Save button: a tap goes through the debouncer to saveAccountAddress, so a fast double
        // tap cannot start two saves from one gesture.
        view = (View) finder.findRequiredView(source, R.id.change_data_save, "field 'saveButton' and method 'saveAccountAddress'");
        target.saveButton = (Button) finder.castView(view, R.id.change_data_save, "field 'saveButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAccountAddress();
            }
        });
        // Cancel button: forwards to cancelChangeAccountAddress, which restores the form from the
        // last loaded data.
        view = (View) finder.findRequiredView(source, R.id.change_data_cancel, "field 'cancelButton' and method 'cancelChangeAccountAddress'");
        target.cancelButton = (Button) finder.castView(view, R.id.change_data_cancel, "field 'cancelButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelChangeAccountAddress();
            }
        });
        target.titleTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_title, "field 'titleTextView'"), R.id.tv_address_title, "field 'titleTextView'");
        // Declared as ViewGroup, so any container type with this id satisfies the cast.
        target.addressArea = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.include_address_area, "field 'addressArea'"), R.id.include_address_area, "field 'addressArea'");
        // Both Group fields are ConstraintLayout groups; changing a group's visibility changes the
        // visibility of all the views it references.
        target.searchCepGroup = (Group) finder.castView((View) finder.findRequiredView(source, R.id.gr_search_cep, "field 'searchCepGroup'"), R.id.gr_search_cep, "field 'searchCepGroup'");
        target.liveTimUnsedFields = (Group) finder.castView((View) finder.findRequiredView(source, R.id.gr_fields_live_tim, "field 'liveTimUnsedFields'"), R.id.gr_fields_live_tim, "field 'liveTimUnsedFields'");
        target.progressBarChangeData = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar_change_data, "field 'progressBarChangeData'"), R.id.progress_bar_change_data, "field 'progressBarChangeData'");
    }

    /**
     * Clears every field set in bind so the fragment no longer references views of a destroyed
     * hierarchy. The click listeners stay attached to those views and are released with them.
     */
    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order as bind assigns them; a field added to bind
        // needs a matching line here.
        target.nameEditText = null;
        target.nameTextView = null;
        target.cpfEditText = null;
        target.cpfTextView = null;
        target.cnpjEditText = null;
        target.cnpjTextView = null;
        target.birthDateEditText = null;
        target.birthDateTextView = null;
        target.cpfLayout = null;
        target.cnpjLayout = null;
        target.accountDataErrorLayout = null;
        target.accountDataLoadingLayout = null;
        target.accountDataSuccessLayout = null;
        target.bornDayRow = null;
        target.emailRow = null;
        target.accountDataEmailEditText = null;
        target.accountDataEmailTextView = null;
        target.streetMaskedEditText = null;
        target.numberMaskedEditText = null;
        target.additionalMaskedEditText = null;
        target.neighborhoodEditText = null;
        target.stateEditText = null;
        target.cityEditText = null;
        target.cepSearchMaskedEditText = null;
        target.cepSearchProgressBar = null;
        target.cepSearchImageView = null;
        target.emailMaskedEditText = null;
        target.successLayout = null;
        target.loadingLayout = null;
        target.errorLayout = null;
        target.cepSearchErrorView = null;
        target.streetNumberErrorView = null;
        target.neighborhoodErrorView = null;
        target.emailAddressErrorView = null;
        target.streetErrorView = null;
        target.emailTextView = null;
        target.streetTextView = null;
        target.streetNumberTextView = null;
        target.neighborhoodTextView = null;
        target.stateTextView = null;
        target.cityTextView = null;
        target.additionalTextView = null;
        target.saveButton = null;
        target.cancelButton = null;
        target.titleTextView = null;
        target.addressArea = null;
        target.searchCepGroup = null;
        target.liveTimUnsedFields = null;
        target.progressBarChangeData = null;
    }
}
