/*
 * Binds the six view fields of DependentAditionalPackagesViewHolder (subtitle, usage text,
 * progress bar, available value, total value and valid date) to their ids in source, and unbind
 * nulls them. bindPackages calls ButterKnife.bind once for each package card, so each call points
 * these fields at that card's views.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class DependentAditionalPackagesViewHolder$$ViewBinder<T extends DependentAditionalPackagesViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each view must exist in source, here the inflated package card rather than the row, or
		// binding fails with the quoted field in the error.
		view = finder.findRequiredView(source, R.id.subtitle_additional_packages_card, "field 'tvSubtitleCard'");
		target.tvSubtitleCard = finder.castView(view, R.id.subtitle_additional_packages_card, "field 'tvSubtitleCard'");
		view = finder.findRequiredView(source, R.id.usage_additional_packages, "field 'tvUsage'");
		target.tvUsage = finder.castView(view, R.id.usage_additional_packages, "field 'tvUsage'");
		view = finder.findRequiredView(source, R.id.progress_bar_additional_packages, "field 'pbAditionalPackages'");
		target.pbAditionalPackages = finder.castView(view, R.id.progress_bar_additional_packages, "field 'pbAditionalPackages'");
		view = finder.findRequiredView(source, R.id.available_value_additional_packages, "field 'tvAvailableValue'");
		target.tvAvailableValue = finder.castView(view, R.id.available_value_additional_packages, "field 'tvAvailableValue'");
		view = finder.findRequiredView(source, R.id.total_value_additional_packages, "field 'tvTotalValue'");
		target.tvTotalValue = finder.castView(view, R.id.total_value_additional_packages, "field 'tvTotalValue'");
		view = finder.findRequiredView(source, R.id.valid_for_tv, "field 'tvValidDate'");
		target.tvValidDate = finder.castView(view, R.id.valid_for_tv, "field 'tvValidDate'");
	}

	@Override public void unbind(T target) {
		target.tvSubtitleCard = null;
		target.tvUsage = null;
		target.pbAditionalPackages = null;
		target.tvAvailableValue = null;
		target.tvTotalValue = null;
		target.tvValidDate = null;
	}
}
