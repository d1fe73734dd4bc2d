/*
 * Connects the address form's view holder to its layout. bind looks up each view by id in the
 * source, casts it to the type of the matching holder field and stores it there. unbind then sets
 * every one of those fields back to null. Most lookups are required, but the two CEP search views
 * and the five visibility views are optional and may stay null. A tap on the search icon calls the
 * holder's onClickSearch through a debouncing listener.
 */
package com.accenture.valrobex.adapters.accountaData;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ContentAccountDataAddressDataViewHolder$$ViewBinder<T extends ContentAccountDataAddressDataViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks the view up and casts it to the field's type. A required lookup fails with
    // the quoted description if the id is absent. The ids pair with fields exactly as written:
    // labelEmail takes et_email and etEmail takes fp_email.
    view = finder.findRequiredView(source, R.id.et_email, "field 'labelEmail'");
    target.labelEmail = finder.castView(view, R.id.et_email, "field 'labelEmail'");
    view = finder.findRequiredView(source, R.id.fp_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.fp_email, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.cep, "field 'labelCep'");
    target.labelCep = finder.castView(view, R.id.cep, "field 'labelCep'");
    view = finder.findRequiredView(source, R.id.et_cep, "field 'etCep'");
    target.etCep = finder.castView(view, R.id.et_cep, "field 'etCep'");
    view = finder.findRequiredView(source, R.id.et_street, "field 'labelStreet'");
    target.labelStreet = finder.castView(view, R.id.et_street, "field 'labelStreet'");
    view = finder.findRequiredView(source, R.id.fp_street, "field 'etStreet'");
    target.etStreet = finder.castView(view, R.id.fp_street, "field 'etStreet'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'labelNumber'");
    target.labelNumber = finder.castView(view, R.id.et_number, "field 'labelNumber'");
    view = finder.findRequiredView(source, R.id.fp_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.fp_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.et_additional, "field 'labelAdditional'");
    target.labelAdditional = finder.castView(view, R.id.et_additional, "field 'labelAdditional'");
    view = finder.findRequiredView(source, R.id.fp_additional, "field 'etAdditional'");
    target.etAdditional = finder.castView(view, R.id.fp_additional, "field 'etAdditional'");
    view = finder.findRequiredView(source, R.id.et_neighborhood, "field 'labelNeighborhood'");
    target.labelNeighborhood = finder.castView(view, R.id.et_neighborhood, "field 'labelNeighborhood'");
    view = finder.findRequiredView(source, R.id.fp_neighborhood, "field 'etNeighborhood'");
    target.etNeighborhood = finder.castView(view, R.id.fp_neighborhood, "field 'etNeighborhood'");
    view = finder.findRequiredView(source, R.id.et_state, "field 'labelState'");
    target.labelState = finder.castView(view, R.id.et_state, "field 'labelState'");
    view = finder.findRequiredView(source, R.id.fp_state, "field 'etState'");
    target.etState = finder.castView(view, R.id.fp_state, "field 'etState'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'labelCity'");
    target.labelCity = finder.castView(view, R.id.et_city, "field 'labelCity'");
    view = finder.findRequiredView(source, R.id.fp_city, "field 'etCity'");
    target.etCity = finder.castView(view, R.id.fp_city, "field 'etCity'");
    // This lookup is optional and passes no description, because a missing view is not an error
    // here. labelSearchCep and etSearchCep can therefore end up null.
    view = finder.findOptionalView(source, R.id.cep_search, null);
    target.labelSearchCep = finder.castView(view, R.id.cep_search, "field 'labelSearchCep'");
    view = finder.findOptionalView(source, R.id.et_cep_search, null);
    target.etSearchCep = finder.castView(view, R.id.et_cep_search, "field 'etSearchCep'");
    view = finder.findRequiredView(source, R.id.progressBarCep, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBarCep, "field 'progressBar'");
    // The description names both the field and the click method, since both depend on
    // search_image.
    view = finder.findRequiredView(source, R.id.search_image, "field 'searchImage' and method 'onClickSearch'");
    target.searchImage = finder.castView(view, R.id.search_image, "field 'searchImage'");
    // The listener goes on the same view that was just stored. Its debouncing base drops extra
    // taps that arrive before the previous one is handled, so a quick burst gives one
    // onClickSearch call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    // Visibility views are stored as plain View with no cast, matching the holder's declarations.
    // Each can be null when the layout lacks its id.
    view = finder.findOptionalView(source, R.id.visibility_email, null);
    target.visibilityEmail = view;
    view = finder.findOptionalView(source, R.id.visibility_cep, null);
    target.visibilityCep = view;
    view = finder.findOptionalView(source, R.id.visibility_street, null);
    target.visibilityStreet = view;
    view = finder.findOptionalView(source, R.id.visibility_neighborhood, null);
    target.visibilityNeighborhood = view;
    view = finder.findOptionalView(source, R.id.visibility_number, null);
    target.visibilityNumber = view;
  }

  /**
   * Clears every field that bind assigned, the optional ones included, so the holder keeps no
   * references to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.labelEmail = null;
    target.etEmail = null;
    target.labelCep = null;
    target.etCep = null;
    target.labelStreet = null;
    target.etStreet = null;
    target.labelNumber = null;
    target.etNumber = null;
    target.labelAdditional = null;
    target.etAdditional = null;
    target.labelNeighborhood = null;
    target.etNeighborhood = null;
    target.labelState = null;
    target.etState = null;
    target.labelCity = null;
    target.etCity = null;
    target.labelSearchCep = null;
    target.etSearchCep = null;
    target.progressBar = null;
    target.searchImage = null;
    target.visibilityEmail = null;
    target.visibilityCep = null;
    target.visibilityStreet = null;
    target.visibilityNeighborhood = null;
    target.visibilityNumber = null;
  }
}
