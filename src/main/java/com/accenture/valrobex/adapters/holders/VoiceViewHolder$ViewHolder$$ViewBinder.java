/*
 * Fills the public fields of VoiceViewHolder.ViewHolder from the separately inflated add-on voice
 * layout; ViewHolder's constructor calls ButterKnife.bind, which ends up here. Every lookup is
 * optional, so any id missing from that layout leaves its field null. VoiceViewHolder checks these
 * fields for null before it fills, shimmers or marks alerts on the add-on card.
 */
package com.accenture.valrobex.adapters.holders;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

/**
 * The target is a plain object rather than a View, so every lookup runs against the view passed in
 * as source.
 */
public class VoiceViewHolder$ViewHolder$$ViewBinder<T extends VoiceViewHolder.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line finds the id under source with no error text and gets null if the id is
        // absent. castView casts a found view to the field's type and names the field in the
        // exception if the types disagree.
        target.cardAddUsagePercentage = finder.castView(finder.findOptionalView(source, R.id.card_additional_item_usage_percentage_voice, null), R.id.card_additional_item_usage_percentage_voice, "field 'cardAddUsagePercentage'");
        target.cardAddRenewDateLabel = finder.castView(finder.findOptionalView(source, R.id.card_additional_voice_item_renew_label, null), R.id.card_additional_voice_item_renew_label, "field 'cardAddRenewDateLabel'");
        target.cardAddRemainingValue = finder.castView(finder.findOptionalView(source, R.id.card_additional_item_used_value_voice, null), R.id.card_additional_item_used_value_voice, "field 'cardAddRemainingValue'");
        target.cardAddItemUsageLabel = finder.castView(finder.findOptionalView(source, R.id.card_additional_item_usage_label_voice, null), R.id.card_additional_item_usage_label_voice, "field 'cardAddItemUsageLabel'");
        target.cardAddPackageValue = finder.castView(finder.findOptionalView(source, R.id.card_additional_item_package_value_voice, null), R.id.card_additional_item_package_value_voice, "field 'cardAddPackageValue'");
        target.cardAddProgressBar = finder.castView(finder.findOptionalView(source, R.id.card_additional_package_progressBar_voice, null), R.id.card_additional_package_progressBar_voice, "field 'cardAddProgressBar'");
        target.cardAddRenewDate = finder.castView(finder.findOptionalView(source, R.id.card_additional_renew_date_voice, null), R.id.card_additional_renew_date_voice, "field 'cardAddRenewDate'");
        target.cardAddUpdateTitle = finder.castView(finder.findOptionalView(source, R.id.card_additional_update_title, null), R.id.card_additional_update_title, "field 'cardAddUpdateTitle'");
        target.cardAddUpdateDate = finder.castView(finder.findOptionalView(source, R.id.card_additional_update_date_voice, null), R.id.card_additional_update_date_voice, "field 'cardAddUpdateDate'");
        target.cardAddDataAlertCircle = finder.castView(finder.findOptionalView(source, R.id.cardAddDataAlertCircleVoice, null), R.id.cardAddDataAlertCircleVoice, "field 'cardAddDataAlertCircle'");
        target.topAddLabelShimmer = finder.castView(finder.findOptionalView(source, R.id.top_label_shimmer_voice_additional, null), R.id.top_label_shimmer_voice_additional, "field 'topAddLabelShimmer'");
        target.renewAddShimmer = finder.castView(finder.findOptionalView(source, R.id.renew_shimmer_additional, null), R.id.renew_shimmer_additional, "field 'renewAddShimmer'");
        // These two layouts swap visibility. showAdditionalShimmer shows the loading one and hides
        // the data one, and hideAdditionalShimmer does the reverse.
        target.rlAddProgressData = finder.castView(finder.findOptionalView(source, R.id.rl_progress_voice_additional, null), R.id.rl_progress_voice_additional, "field 'rlAddProgressData'");
        target.rlAddProgressLoading = finder.castView(finder.findOptionalView(source, R.id.rl_progress_loading_additional_voice, null), R.id.rl_progress_loading_additional_voice, "field 'rlAddProgressLoading'");
    }

    /**
     * Clears all 14 fields assigned in bind; no listeners are attached here, so there is nothing
     * else to undo.
     */
    @Override public void unbind(T target) {
        target.cardAddUsagePercentage = null;
        target.cardAddRenewDateLabel = null;
        target.cardAddRemainingValue = null;
        target.cardAddItemUsageLabel = null;
        target.cardAddPackageValue = null;
        target.cardAddProgressBar = null;
        target.cardAddRenewDate = null;
        target.cardAddUpdateTitle = null;
        target.cardAddUpdateDate = null;
        target.cardAddDataAlertCircle = null;
        target.topAddLabelShimmer = null;
        target.renewAddShimmer = null;
        target.rlAddProgressData = null;
        target.rlAddProgressLoading = null;
    }
}
