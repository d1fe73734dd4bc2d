/*
 * Binds DataViewHolder.ViewHolder's fields to views found under the given source, casting each to
 * its declared type, and clears them again in unbind. It attaches no click listeners. Because
 * every lookup runs against the source passed in, the header ids it shares with DataViewHolder's
 * binder resolve inside the additional card's own view tree when the caller passes that tree.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

/**
 * The bound type is the inner, non-static ViewHolder, so any target passed in already belongs to a
 * DataViewHolder instance.
 */
public class DataViewHolder$ViewHolder$$ViewBinder<T extends DataViewHolder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * All fifteen lookups are required. The first missing id or wrong view type throws, and every
   * field after it stays unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.cardAddUsagePercentage = finder.castView((View) finder.findRequiredView(source, R.id.card_additional_item_usage_percentage, "field 'cardAddUsagePercentage'"), R.id.card_additional_item_usage_percentage, "field 'cardAddUsagePercentage'");
    target.cardAddRemainingValue = finder.castView((View) finder.findRequiredView(source, R.id.card_additional_item_used_value, "field 'cardAddRemainingValue'"), R.id.card_additional_item_used_value, "field 'cardAddRemainingValue'");
    target.cardAddRenewDateLabel = finder.castView((View) finder.findRequiredView(source, R.id.card_additional_item_renew_label, "field 'cardAddRenewDateLabel'"), R.id.card_additional_item_renew_label, "field 'cardAddRenewDateLabel'");
    target.cardAddItemUsageLabel = finder.castView((View) finder.findRequiredView(source, R.id.card_additional_item_usage_label, "field 'cardAddItemUsageLabel'"), R.id.card_additional_item_usage_label, "field 'cardAddItemUsageLabel'");
    target.cardAddPackageValue = finder.castView((View) finder.findRequiredView(source, R.id.card_additional_item_package_value, "field 'cardAddPackageValue'"), R.id.card_additional_item_package_value, "field 'cardAddPackageValue'");
    target.cardAddProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.card_additional_package_progressBar, "field 'cardAddProgressBar'"), R.id.card_additional_package_progressBar, "field 'cardAddProgressBar'");
    target.cardAddRenewDate = finder.castView((View) finder.findRequiredView(source, R.id.card_additional_renew_date, "field 'cardAddRenewDate'"), R.id.card_additional_renew_date, "field 'cardAddRenewDate'");
    // cardAddUpdateDate takes the view with id tv_card_header_update_title, and cardAddCacheDate
    // takes tv_card_header_cache_date. updateCacheVisibility hides and shows both of them
    // together.
    target.cardAddUpdateDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_card_header_update_title, "field 'cardAddUpdateDate'"), R.id.tv_card_header_update_title, "field 'cardAddUpdateDate'");
    target.cardAddCacheDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_card_header_cache_date, "field 'cardAddCacheDate'"), R.id.tv_card_header_cache_date, "field 'cardAddCacheDate'");
    target.cardAddDataAlertCircle = finder.castView((View) finder.findRequiredView(source, R.id.iv_card_header_alert, "field 'cardAddDataAlertCircle'"), R.id.iv_card_header_alert, "field 'cardAddDataAlertCircle'");
    target.renewAddShimmer = finder.castView((View) finder.findRequiredView(source, R.id.renew_shimmer_additional, "field 'renewAddShimmer'"), R.id.renew_shimmer_additional, "field 'renewAddShimmer'");
    target.rlAddProgressData = finder.castView((View) finder.findRequiredView(source, R.id.rl_progress_data_additional, "field 'rlAddProgressData'"), R.id.rl_progress_data_additional, "field 'rlAddProgressData'");
    target.rlAddProgressLoading = finder.castView((View) finder.findRequiredView(source, R.id.rl_progress_loading_additional, "field 'rlAddProgressLoading'"), R.id.rl_progress_loading_additional, "field 'rlAddProgressLoading'");
    target.additionalCardIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_card_header_image, "field 'additionalCardIcon'"), R.id.iv_card_header_image, "field 'additionalCardIcon'");
    target.additionalCardTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_card_header_title, "field 'additionalCardTitle'"), R.id.tv_card_header_title, "field 'additionalCardTitle'");
  }

  /**
   * Nulls all fifteen fields. DataViewHolder methods that reach into additionalHolder's views
   * without a null check throw NullPointerException if they run after this.
   */
  @Override public void unbind(T target) {
    target.cardAddUsagePercentage = null;
    target.cardAddRemainingValue = null;
    target.cardAddRenewDateLabel = null;
    target.cardAddItemUsageLabel = null;
    target.cardAddPackageValue = null;
    target.cardAddProgressBar = null;
    target.cardAddRenewDate = null;
    target.cardAddUpdateDate = null;
    target.cardAddCacheDate = null;
    target.cardAddDataAlertCircle = null;
    target.renewAddShimmer = null;
    target.rlAddProgressData = null;
    target.rlAddProgressLoading = null;
    target.additionalCardIcon = null;
    target.additionalCardTitle = null;
  }
}
