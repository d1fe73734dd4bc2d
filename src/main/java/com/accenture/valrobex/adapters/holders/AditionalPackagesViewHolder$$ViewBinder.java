/*
 * Assigns the six views of one additional package card to the holder's fields by resource id, and
 * clears them on unbind. Every lookup is required, so a source missing any of these ids fails the
 * whole bind rather than leaving a field null.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class AditionalPackagesViewHolder$$ViewBinder<T extends AditionalPackagesViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // bind can be run again on each new card view, overwriting these fields, so after a loop
        // of binds they point at the views of the last card bound.
        target.tvSubtitleCard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.subtitle_additional_packages_card, "field 'tvSubtitleCard'"), R.id.subtitle_additional_packages_card, "field 'tvSubtitleCard'");
        target.tvUsage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.usage_additional_packages, "field 'tvUsage'"), R.id.usage_additional_packages, "field 'tvUsage'");
        target.pbAditionalPackages = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar_additional_packages, "field 'pbAditionalPackages'"), R.id.progress_bar_additional_packages, "field 'pbAditionalPackages'");
        target.tvAvailableValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.available_value_additional_packages, "field 'tvAvailableValue'"), R.id.available_value_additional_packages, "field 'tvAvailableValue'");
        target.tvTotalValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_value_additional_packages, "field 'tvTotalValue'"), R.id.total_value_additional_packages, "field 'tvTotalValue'");
        target.tvValidDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.valid_for_tv, "field 'tvValidDate'"), R.id.valid_for_tv, "field 'tvValidDate'");
    }

    @Override
    public void unbind(T target) {
        // Only the six annotated fields are cleared. The container, update-date and alert views
        // that the holder's constructor sets are left as they are.
        target.tvSubtitleCard = null;
        target.tvUsage = null;
        target.pbAditionalPackages = null;
        target.tvAvailableValue = null;
        target.tvTotalValue = null;
        target.tvValidDate = null;
    }
}
