/*
 * Connects CommunicationViewHolder to its layout. bind stores the title, description and close
 * views on the target and makes a click on the close view call CommunicationClose, while unbind
 * nulls the three fields.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CommunicationViewHolder$$ViewBinder<T extends CommunicationViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.communication_title, "field 'communication_title'");
		target.communication_title = finder.castView(view, R.id.communication_title, "field 'communication_title'");
		view = finder.findRequiredView(source, R.id.communication_description, "field 'communication_description'");
		target.communication_description = finder.castView(view, R.id.communication_description, "field 'communication_description'");
		view = finder.findRequiredView(source, R.id.communication_close, "field 'communication_close' and method 'CommunicationClose'");
		target.communication_close = finder.castView(view, R.id.communication_close, "field 'communication_close'");
		// DebouncingOnClickListener skips clicks that arrive before the previous one has finished
		// being handled, so a quick double tap calls CommunicationClose once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View view) {
				target.CommunicationClose();
			}
		});
	}

	@Override public void unbind(T target) {
		target.communication_title = null;
		target.communication_description = null;
		target.communication_close = null;
	}
}
