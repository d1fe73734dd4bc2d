/*
 * Fills the promotional-packages holder's eight view fields from the source by id and clears them
 * again on unbind. Every lookup is required: a missing id makes findRequiredView throw an
 * exception naming the field, and castView fails the same way when the found view is not of the
 * field's type. The item layout must therefore supply all eight views with matching types.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class DataPromotionsPackagesViewHolder$$ViewBinder<T extends DataPromotionsPackagesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first locates the view by id, then casts it to the declared field type;
    // the description string appears only in the error message.
    view = finder.findRequiredView(source, R.id.update_date_promotional_packages_value, "field 'tvUpdateDate'");
    target.tvUpdateDate = finder.castView(view, R.id.update_date_promotional_packages_value, "field 'tvUpdateDate'");
    view = finder.findRequiredView(source, R.id.update_date_promotional_packages, "field 'tvTextUpdateDate'");
    target.tvTextUpdateDate = finder.castView(view, R.id.update_date_promotional_packages, "field 'tvTextUpdateDate'");
    view = finder.findRequiredView(source, R.id.subtitle_promotional_packages_card, "field 'tvSubtitleCard'");
    target.tvSubtitleCard = finder.castView(view, R.id.subtitle_promotional_packages_card, "field 'tvSubtitleCard'");
    view = finder.findRequiredView(source, R.id.usage_promotional_packages, "field 'tvUsage'");
    target.tvUsage = finder.castView(view, R.id.usage_promotional_packages, "field 'tvUsage'");
    view = finder.findRequiredView(source, R.id.progress_bar_promotional_packages, "field 'pbPromotionaPackages'");
    target.pbPromotionaPackages = finder.castView(view, R.id.progress_bar_promotional_packages, "field 'pbPromotionaPackages'");
    view = finder.findRequiredView(source, R.id.available_value_promotional_packages, "field 'tvAvailableValue'");
    target.tvAvailableValue = finder.castView(view, R.id.available_value_promotional_packages, "field 'tvAvailableValue'");
    view = finder.findRequiredView(source, R.id.total_value_promotional_packages, "field 'tvTotalValue'");
    target.tvTotalValue = finder.castView(view, R.id.total_value_promotional_packages, "field 'tvTotalValue'");
    view = finder.findRequiredView(source, R.id.image_alert_promotional_packages, "field 'icnAlertPromotional'");
    target.icnAlertPromotional = finder.castView(view, R.id.image_alert_promotional_packages, "field 'icnAlertPromotional'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the views when the holder is unbound; bind must run again before
    // the holder's methods touch them.
    target.tvUpdateDate = null;
    target.tvTextUpdateDate = null;
    target.tvSubtitleCard = null;
    target.tvUsage = null;
    target.pbPromotionaPackages = null;
    target.tvAvailableValue = null;
    target.tvTotalValue = null;
    target.icnAlertPromotional = null;
  }
}
