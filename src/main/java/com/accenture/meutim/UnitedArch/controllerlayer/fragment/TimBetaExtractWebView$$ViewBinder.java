/*
 * Wires the five view fields of TimBetaExtractWebView to views in a layout. bind finds each view
 * by id in source, casts it to the field's type and stores it on the target, and unbind sets the
 * same five fields back to null. ButterKnife.bind and ButterKnife.unbind in the fragment reach
 * these two methods.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.fragment;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class TimBetaExtractWebView$$ViewBinder<T extends TimBetaExtractWebView> implements ButterKnife.ViewBinder<T>
{
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// findRequiredView fails with an error naming the quoted field when the id is absent from
		// source, so a layout lacking any of these ids stops binding at that view.
		view = finder.findRequiredView(source, R.id.tim_beta_extract_web_view, "field 'webView'");
		target.webView = finder.castView(view, R.id.tim_beta_extract_web_view, "field 'webView'");
		view = finder.findRequiredView(source, R.id.tim_beta_extract_toolbar, "field 'toolbar'");
		target.toolbar = finder.castView(view, R.id.tim_beta_extract_toolbar, "field 'toolbar'");
		view = finder.findRequiredView(source, R.id.tim_beta_extract_progress_bar_loading, "field 'loadingWebview'");
		target.loadingWebview = finder.castView(view, R.id.tim_beta_extract_progress_bar_loading, "field 'loadingWebview'");
		view = finder.findRequiredView(source, R.id.tim_beta_extract_message_error, "field 'txtError'");
		target.txtError = finder.castView(view, R.id.tim_beta_extract_message_error, "field 'txtError'");
		view = finder.findRequiredView(source, R.id.tim_beta_extract_frame_layout, "field 'backgroundLayout'");
		target.backgroundLayout = finder.castView(view, R.id.tim_beta_extract_frame_layout, "field 'backgroundLayout'");
	}


	@Override public void unbind(T target)
	{
		target.webView = null;
		target.toolbar = null;
		target.loadingWebview = null;
		target.txtError = null;
		target.backgroundLayout = null;
	}
}
