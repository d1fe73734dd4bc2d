/*
 * Fills a ReusableDialog's close and yes button fields from an inflated view. Both views are
 * required, so bind fails when either id is missing. Unbind nulls both fields so the dialog holds
 * no views afterwards.
 */
package com.accenture.valrobex.fragments;

import android.view.View;
import android.widget.Button;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ReusableDialog$$ViewBinder<T extends ReusableDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.btClose = (Button) finder.castView((View) finder.findRequiredView(source, R.id.dialog_close, "field 'btClose'"), R.id.dialog_close, "field 'btClose'");
        target.btnYes = (Button) finder.castView((View) finder.findRequiredView(source, R.id.dialog_yes, "field 'btnYes'"), R.id.dialog_yes, "field 'btnYes'");
    }

    @Override
    public void unbind(T target) {
        target.btClose = null;
        target.btnYes = null;
    }
}
