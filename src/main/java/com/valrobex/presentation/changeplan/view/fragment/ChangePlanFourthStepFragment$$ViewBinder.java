/*
 * Binds the seven text inputs of the change-plan fourth-step layout into the matching public
 * fields of the fragment, then clears them again on unbind. Each lookup uses the required-view
 * variant, so if an id is missing from the inflated layout, binding fails with an error that
 * quotes the field description string.
 */
package com.valrobex.presentation.changeplan.view.fragment;

import android.view.View;
import android.widget.EditText;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

/**
 * Butterknife binder for {@link com.valrobex.presentation.changeplan.view.fragment.ChangePlanFourthStepFragment}.
 */
public class ChangePlanFourthStepFragment$$ViewBinder<T extends ChangePlanFourthStepFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is looked up from the given source root and cast to the field's declared type.
     * The order of the seven assignments has no effect, since none depends on another.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.editEmail = finder.castView((View) finder.findRequiredView(source, R.id.et_email, "field 'editEmail'"), R.id.et_email, "field 'editEmail'");
        target.editStreet = finder.castView((View) finder.findRequiredView(source, R.id.et_street, "field 'editStreet'"), R.id.et_street, "field 'editStreet'");
        target.editNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_number, "field 'editNumber'"), R.id.et_number, "field 'editNumber'");
        target.editComplement = finder.castView((View) finder.findRequiredView(source, R.id.et_complement, "field 'editComplement'"), R.id.et_complement, "field 'editComplement'");
        target.editNeighborhood = finder.castView((View) finder.findRequiredView(source, R.id.et_neighborhood, "field 'editNeighborhood'"), R.id.et_neighborhood, "field 'editNeighborhood'");
        target.editState = finder.castView((View) finder.findRequiredView(source, R.id.et_state, "field 'editState'"), R.id.et_state, "field 'editState'");
        target.editCity = finder.castView((View) finder.findRequiredView(source, R.id.et_city, "field 'editCity'"), R.id.et_city, "field 'editCity'");
    }

    /**
     * Nulls each bound field so the fragment stops referencing views of a layout that is being
     * torn down. Any field read after this will be null until bind runs again.
     */
    @Override public void unbind(T target) {
        target.editEmail = null;
        target.editStreet = null;
        target.editNumber = null;
        target.editComplement = null;
        target.editNeighborhood = null;
        target.editState = null;
        target.editCity = null;
    }
}
