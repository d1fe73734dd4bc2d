/*
 * Binds the four views of a ChangeAccountTypeAdapter.ViewHolder from an inflated row, and releases
 * them again. bind looks up each id as optional, so an id absent from the row leaves its field
 * null instead of failing, while castView still checks the view's type. unbind nulls the same four
 * fields so the holder no longer refers to the row's views.
 */
package com.accenture.valrobex.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

/**
 * Automation of UI bindings based on the XML layout.
 */
public class ChangeAccountTypeAdapter$ViewHolder$$ViewBinder<T extends ChangeAccountTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// The quoted field name is the label ButterKnife puts in its error message if the cast
		// fails.
		target.changeAccountTypeItemWrapper = (RelativeLayout) finder.castView(((View) finder.findOptionalView(source, R.id.change_account_type_item_wrapper, null)), R.id.change_account_type_item_wrapper, "field 'changeAccountTypeItemWrapper'");
		target.changeAccountTypeLabel = (TextView) finder.castView(((View) finder.findOptionalView(source, R.id.change_account_type_label, null)), R.id.change_account_type_label, "field 'changeAccountTypeLabel'");
		target.changeAccountTypeImage = (ImageView) finder.castView(((View) finder.findOptionalView(source, R.id.change_account_type_image, null)), R.id.change_account_type_image, "field 'changeAccountTypeImage'");
		target.txtAccountTypeDescription = (TextView) finder.castView(((View) finder.findOptionalView(source, R.id.txtAccountTypeDescription, null)), R.id.txtAccountTypeDescription, "field 'txtAccountTypeDescription'");
	}

	@Override
	public void unbind(T target) {
		target.changeAccountTypeItemWrapper = null;
		target.changeAccountTypeLabel = null;
		target.changeAccountTypeImage = null;
		target.txtAccountTypeDescription = null;
	}
}
