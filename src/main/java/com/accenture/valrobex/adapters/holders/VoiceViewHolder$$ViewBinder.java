/*
 * Copies views from the inflated voice-card layout into the public fields of a VoiceViewHolder and
 * wires a click on the error panel to its refresh method. ButterKnife.bind(holder, itemView) in
 * the holder's constructor reaches bind here, so the fields are set before the constructor touches
 * cardVoiceTitle and voiceIcon. unbind later clears the same 25 fields. Most lookups are optional
 * and leave a field null when its id is absent, which is why the holder checks many views for null
 * before using them.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Bound to VoiceViewHolder so each assignment can write the holder's fields directly; the fields
 * must stay non-private for these writes to compile.
 */
public class VoiceViewHolder$$ViewBinder<T extends VoiceViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line passes the id twice plus a description. The find call locates the view under
     * source, then castView casts it to the field's type and uses the description in the exception
     * it raises when the types disagree.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findOptionalView with a null description returns null instead of failing when the layout
        // has no such id, so each of the first 23 fields may end up null.
        target.cardUsageInformation = finder.castView(finder.findOptionalView(source, R.id.card_item_usage_information, null), R.id.card_item_usage_information, "field 'cardUsageInformation'");
        target.mainDataCardView = finder.castView(finder.findOptionalView(source, R.id.card_view_voice, null), R.id.card_view_voice, "field 'mainDataCardView'");
        target.cardUpdateTitle = finder.castView(finder.findOptionalView(source, R.id.tv_card_header_update_title, null), R.id.tv_card_header_update_title, "field 'cardUpdateTitle'");
        target.cardUpdateDate = finder.castView(finder.findOptionalView(source, R.id.tv_card_header_cache_date, null), R.id.tv_card_header_cache_date, "field 'cardUpdateDate'");
        target.cardItemUsagePercentage = finder.castView(finder.findOptionalView(source, R.id.card_item_usage_percentage, null), R.id.card_item_usage_percentage, "field 'cardItemUsagePercentage'");
        target.cardItemUsageLabel = finder.castView(finder.findOptionalView(source, R.id.card_item_usage_label, null), R.id.card_item_usage_label, "field 'cardItemUsageLabel'");
        target.loaderWrapper = finder.castView(finder.findOptionalView(source, R.id.loader_wrapper, null), R.id.loader_wrapper, "field 'loaderWrapper'");
        target.cardPackageProgressBar = finder.castView(finder.findOptionalView(source, R.id.card_package_progressBar, null), R.id.card_package_progressBar, "field 'cardPackageProgressBar'");
        target.cardItemUsedValue = finder.castView(finder.findOptionalView(source, R.id.card_item_used_value, null), R.id.card_item_used_value, "field 'cardItemUsedValue'");
        target.card_item_available_label = finder.castView(finder.findOptionalView(source, R.id.card_item_available_label, null), R.id.card_item_available_label, "field 'card_item_available_label'");
        target.cardItemPackageValue = finder.castView(finder.findOptionalView(source, R.id.card_item_package_value, null), R.id.card_item_package_value, "field 'cardItemPackageValue'");
        target.cardRenewDate = finder.castView(finder.findOptionalView(source, R.id.card_renew_date, null), R.id.card_renew_date, "field 'cardRenewDate'");
        target.renewShimmer = finder.castView(finder.findOptionalView(source, R.id.renew_shimmer, null), R.id.renew_shimmer, "field 'renewShimmer'");
        target.progressBarLoader = finder.castView(finder.findOptionalView(source, R.id.progress_bar_loader, null), R.id.progress_bar_loader, "field 'progressBarLoader'");
        target.linearLayoutWrapper = finder.castView(finder.findOptionalView(source, R.id.text_wrapper, null), R.id.text_wrapper, "field 'linearLayoutWrapper'");
        target.viewContentHeader = finder.castView(finder.findOptionalView(source, R.id.view_first_line_values, null), R.id.view_first_line_values, "field 'viewContentHeader'");
        target.viewExceeded = finder.castView(finder.findOptionalView(source, R.id.view_first_line_exceeded, null), R.id.view_first_line_exceeded, "field 'viewExceeded'");
        target.viewContentCard = finder.castView(finder.findOptionalView(source, R.id.linear_content_card, null), R.id.linear_content_card, "field 'viewContentCard'");
        target.txtExceeded = finder.castView(finder.findOptionalView(source, R.id.txtExceeded, null), R.id.txtExceeded, "field 'txtExceeded'");
        target.txtLabelRenew = finder.castView(finder.findOptionalView(source, R.id.card_item_renew_label, null), R.id.card_item_renew_label, "field 'txtLabelRenew'");
        target.imgAlertCircle = finder.castView(finder.findOptionalView(source, R.id.iv_card_header_alert, null), R.id.iv_card_header_alert, "field 'imgAlertCircle'");
        target.rlCardVoiceMain = finder.castView(finder.findOptionalView(source, R.id.rlCardVoiceMain, null), R.id.rlCardVoiceMain, "field 'rlCardVoiceMain'");
        target.rlCardVoiceEmptyCache = finder.castView(finder.findOptionalView(source, R.id.rlCardVoiceEmptyCache, null), R.id.rlCardVoiceEmptyCache, "field 'rlCardVoiceEmptyCache'");
        // Required lookups throw an exception naming the field when the id is missing. The
        // constructor sets text and an icon on these two without a null check, so they must exist
        // in every layout used for this holder.
        target.cardVoiceTitle = finder.castView(finder.findRequiredView(source, R.id.tv_card_header_title, "field 'cardVoiceTitle'"), R.id.tv_card_header_title, "field 'cardVoiceTitle'");
        target.voiceIcon = finder.castView(finder.findRequiredView(source, R.id.iv_card_header_image, "field 'voiceIcon'"), R.id.iv_card_header_image, "field 'voiceIcon'");
        // The error panel is also required. It is looked up only to attach the click handler and
        // is not kept in any field.
        View view = finder.findRequiredView(source, R.id.rl_voice_error, "method 'refreshCard'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself through a
        // message posted to the view, so a quick double tap triggers one refreshCard, which resets
        // the card and starts a reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refreshCard();
            }
        });
    }

    /**
     * Nulls the 25 fields set in bind so the holder stops referencing the old view tree; the click
     * listener stays on the error panel view.
     */
    @Override public void unbind(T target) {
        target.cardUsageInformation = null;
        target.mainDataCardView = null;
        target.cardUpdateTitle = null;
        target.cardUpdateDate = null;
        target.cardItemUsagePercentage = null;
        target.cardItemUsageLabel = null;
        target.loaderWrapper = null;
        target.cardPackageProgressBar = null;
        target.cardItemUsedValue = null;
        target.card_item_available_label = null;
        target.cardItemPackageValue = null;
        target.cardRenewDate = null;
        target.renewShimmer = null;
        target.progressBarLoader = null;
        target.linearLayoutWrapper = null;
        target.viewContentHeader = null;
        target.viewExceeded = null;
        target.viewContentCard = null;
        target.txtExceeded = null;
        target.txtLabelRenew = null;
        target.imgAlertCircle = null;
        target.rlCardVoiceMain = null;
        target.rlCardVoiceEmptyCache = null;
        target.cardVoiceTitle = null;
        target.voiceIcon = null;
    }
}
