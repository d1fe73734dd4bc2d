/*
 * Connects a DataViewHolder to its layout. bind looks up each view by resource id under the given
 * source, casts it to the field's declared type and stores it on the target. For some of those
 * views it also attaches click listeners that forward to the holder's handler methods. Every
 * lookup is required, so a layout that lacks any of these ids fails during bind, and the fields
 * after that point stay unset. unbind only sets the same fields back to null, so it must come
 * after bind, and the holder must not touch its views afterwards. The nested ViewHolder has its
 * own binder and is not filled here.
 */
package com.accenture.valrobex.adapters.holders;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets this binder fill a DataViewHolder or any subclass, since it writes only
 * fields declared on DataViewHolder.
 */
public class DataViewHolder$$ViewBinder<T extends DataViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched, so the same ids resolve against whatever root the
   * caller passes. The quoted description strings appear only in the exception text when a view is
   * missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds the found view for the ids that also get a click listener, so the listener can be set
    // on it after the field is assigned.
    View view;
    // findRequiredView throws IllegalStateException naming this field when the id is absent under
    // source, and castView throws when the found view cannot be cast to the field's declared type;
    // either one stops bind at this line.
    target.cardUpdateTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_card_header_update_title, "field 'cardUpdateTitle'"), R.id.tv_card_header_update_title, "field 'cardUpdateTitle'");
    target.imgAlertCircle = finder.castView((View) finder.findRequiredView(source, R.id.iv_card_header_alert, "field 'imgAlertCircle'"), R.id.iv_card_header_alert, "field 'imgAlertCircle'");
    target.cardItemUsagePercentage = finder.castView((View) finder.findRequiredView(source, R.id.card_item_usage_percentage, "field 'cardItemUsagePercentage'"), R.id.card_item_usage_percentage, "field 'cardItemUsagePercentage'");
    // The view is cast to ProgressBar, so a layout that puts another widget type under this id
    // fails at bind time.
    target.cardPackageProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.card_package_progressBar, "field 'cardPackageProgressBar'"), R.id.card_package_progressBar, "field 'cardPackageProgressBar'");
    target.cardItemPackageValue = finder.castView((View) finder.findRequiredView(source, R.id.card_item_package_value, "field 'cardItemPackageValue'"), R.id.card_item_package_value, "field 'cardItemPackageValue'");
    // The field named for the remaining value is filled from the view with id
    // card_item_used_value; the id decides which view is bound, not the field name.
    target.cardItemRemainingValue = finder.castView((View) finder.findRequiredView(source, R.id.card_item_used_value, "field 'cardItemRemainingValue'"), R.id.card_item_used_value, "field 'cardItemRemainingValue'");
    // The renew date and its label each come as a plain and a gamification pair with separate ids,
    // so both variants must exist in the same layout for bind to succeed.
    target.cardRenewDate = finder.castView((View) finder.findRequiredView(source, R.id.card_renew_date, "field 'cardRenewDate'"), R.id.card_renew_date, "field 'cardRenewDate'");
    target.cardRenewDateGamification = finder.castView((View) finder.findRequiredView(source, R.id.card_renew_date_gamification, "field 'cardRenewDateGamification'"), R.id.card_renew_date_gamification, "field 'cardRenewDateGamification'");
    target.cardItemRenewDate = finder.castView((View) finder.findRequiredView(source, R.id.card_item_renew_label, "field 'cardItemRenewDate'"), R.id.card_item_renew_label, "field 'cardItemRenewDate'");
    target.cardItemRenewDateGamification = finder.castView((View) finder.findRequiredView(source, R.id.card_item_renew_label_gamification, "field 'cardItemRenewDateGamification'"), R.id.card_item_renew_label_gamification, "field 'cardItemRenewDateGamification'");
    // cardUpdateDate reads tv_card_header_cache_date and cardUpdateTitle reads
    // tv_card_header_update_title; updateCacheVisibility shows and hides these two together.
    target.cardUpdateDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_card_header_cache_date, "field 'cardUpdateDate'"), R.id.tv_card_header_cache_date, "field 'cardUpdateDate'");
    target.card_item_usage_label = finder.castView((View) finder.findRequiredView(source, R.id.card_item_usage_label, "field 'card_item_usage_label'"), R.id.card_item_usage_label, "field 'card_item_usage_label'");
    // These are the data and loading panels that showMainLoading swaps between. After unbind they
    // are null, which that method's null check tolerates.
    target.rlProgressData = finder.castView((View) finder.findRequiredView(source, R.id.rl_progress_data, "field 'rlProgressData'"), R.id.rl_progress_data, "field 'rlProgressData'");
    target.rlProgressLoading = finder.castView((View) finder.findRequiredView(source, R.id.rl_progress_loading, "field 'rlProgressLoading'"), R.id.rl_progress_loading, "field 'rlProgressLoading'");
    // Both shimmer views are cast to ShimmerFrameLayout, whose animation the loading methods
    // start.
    target.renewShimmer = finder.castView((View) finder.findRequiredView(source, R.id.renew_shimmer, "field 'renewShimmer'"), R.id.renew_shimmer, "field 'renewShimmer'");
    target.renewShimmerGamification = finder.castView((View) finder.findRequiredView(source, R.id.renew_shimmer_gamification, "field 'renewShimmerGamification'"), R.id.renew_shimmer_gamification, "field 'renewShimmerGamification'");
    target.card_item_available_label = finder.castView((View) finder.findRequiredView(source, R.id.card_item_available_label, "field 'card_item_available_label'"), R.id.card_item_available_label, "field 'card_item_available_label'");
    // The description names both the field and refreshCard because this one lookup serves both the
    // assignment and the click listener.
    view = finder.findRequiredView(source, R.id.rlEmptyCache, "field 'rlEmptyCache' and method 'refreshCard'");
    target.rlEmptyCache = finder.castView(view, R.id.rlEmptyCache, "field 'rlEmptyCache'");
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first
    // one, so a rapid double tap calls refreshCard once instead of reloading twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can reach it; the listener keeps the holder
        // referenced for as long as the view keeps the listener.
        target.refreshCard();
      }
    });
    // rlContextCache is cast to LinearLayout, while rlMessageInternet and rlEmptyCache are
    // RelativeLayouts; showCacheState changes the visibility of all three.
    target.rlMessageInternet = finder.castView((View) finder.findRequiredView(source, R.id.rlMessageInternet, "field 'rlMessageInternet'"), R.id.rlMessageInternet, "field 'rlMessageInternet'");
    target.rlContextCache = finder.castView((View) finder.findRequiredView(source, R.id.rlContextCache, "field 'rlContextCache'"), R.id.rlContextCache, "field 'rlContextCache'");
    // package_button is stored as a LinearLayout under linearPackages and gets no listener here.
    target.linearPackages = finder.castView((View) finder.findRequiredView(source, R.id.package_button, "field 'linearPackages'"), R.id.package_button, "field 'linearPackages'");
    target.llUnlimitedApp = finder.castView((View) finder.findRequiredView(source, R.id.ll_unlimited_app, "field 'llUnlimitedApp'"), R.id.ll_unlimited_app, "field 'llUnlimitedApp'");
    // llUnlimitedApp and llDataExtraPackageVideo are the two sections refreshCard hides before it
    // asks for a reload.
    target.llDataExtraPackageVideo = finder.castView((View) finder.findRequiredView(source, R.id.ll_data_extra_package_video, "field 'llDataExtraPackageVideo'"), R.id.ll_data_extra_package_video, "field 'llDataExtraPackageVideo'");
    target.tvPromotionalPackagesText = finder.castView((View) finder.findRequiredView(source, R.id.tv_promotional_text, "field 'tvPromotionalPackagesText'"), R.id.tv_promotional_text, "field 'tvPromotionalPackagesText'");
    view = finder.findRequiredView(source, R.id.increase_package_button, "field 'increasePackageButton' and method 'onClickIncreasePackageButton'");
    target.increasePackageButton = finder.castView(view, R.id.increase_package_button, "field 'increasePackageButton'");
    // Debounced taps open the packages screen through onClickIncreasePackageButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickIncreasePackageButton();
      }
    });
    view = finder.findRequiredView(source, R.id.purchase_additional_button, "field 'purchaseAdditionalButton' and method 'onClickAdditionalButton'");
    target.purchaseAdditionalButton = finder.castView(view, R.id.purchase_additional_button, "field 'purchaseAdditionalButton'");
    // This listener forwards every debounced tap. onClickAdditionalButton then acts only while
    // purchaseAdditionalButton is VISIBLE.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAdditionalButton();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_more_internet, "field 'btnMoreInternet' and method 'onClickBtnMoreInternet'");
    // The field is assigned before the listener is attached, so the handler can always read
    // btnMoreInternet's text when it builds its analytics label.
    target.btnMoreInternet = finder.castView(view, R.id.btn_more_internet, "field 'btnMoreInternet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBtnMoreInternet();
      }
    });
    // The rollover card must be a CardView. The fields that follow, up to
    // cardVoiceAlertCircle_accumulated, hold the views whose ids end in accumulated or
    // accumulated_content.
    target.cardRollover = finder.castView((View) finder.findRequiredView(source, R.id.card_data_rollover, "field 'cardRollover'"), R.id.card_data_rollover, "field 'cardRollover'");
    target.card_update_date_accumulated = finder.castView((View) finder.findRequiredView(source, R.id.card_update_date_accumulated, "field 'card_update_date_accumulated'"), R.id.card_update_date_accumulated, "field 'card_update_date_accumulated'");
    target.card_package_progressBar_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_package_progressBar_accumulated_content, "field 'card_package_progressBar_accumulated_content'"), R.id.card_package_progressBar_accumulated_content, "field 'card_package_progressBar_accumulated_content'");
    target.card_renew_date_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_renew_date_accumulated_content, "field 'card_renew_date_accumulated_content'"), R.id.card_renew_date_accumulated_content, "field 'card_renew_date_accumulated_content'");
    target.card_item_renew_label_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_item_renew_label_accumulated_content, "field 'card_item_renew_label_accumulated_content'"), R.id.card_item_renew_label_accumulated_content, "field 'card_item_renew_label_accumulated_content'");
    target.card_item_used_value_progress_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_item_used_value_progress_accumulated_content, "field 'card_item_used_value_progress_accumulated_content'"), R.id.card_item_used_value_progress_accumulated_content, "field 'card_item_used_value_progress_accumulated_content'");
    target.card_item_package_value_progress_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_item_package_value_progress_accumulated_content, "field 'card_item_package_value_progress_accumulated_content'"), R.id.card_item_package_value_progress_accumulated_content, "field 'card_item_package_value_progress_accumulated_content'");
    target.card_item_usage_percentage_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_item_usage_percentage_accumulated_content, "field 'card_item_usage_percentage_accumulated_content'"), R.id.card_item_usage_percentage_accumulated_content, "field 'card_item_usage_percentage_accumulated_content'");
    target.card_item_usage_label_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_item_usage_label_accumulated_content, "field 'card_item_usage_label_accumulated_content'"), R.id.card_item_usage_label_accumulated_content, "field 'card_item_usage_label_accumulated_content'");
    target.card_update_title_accumulated = finder.castView((View) finder.findRequiredView(source, R.id.card_update_title_accumulated, "field 'card_update_title_accumulated'"), R.id.card_update_title_accumulated, "field 'card_update_title_accumulated'");
    target.card_item_available_label_accumulated_content = finder.castView((View) finder.findRequiredView(source, R.id.card_item_available_label_accumulated_content, "field 'card_item_available_label_accumulated_content'"), R.id.card_item_available_label_accumulated_content, "field 'card_item_available_label_accumulated_content'");
    target.cardVoiceAlertCircle_accumulated = finder.castView((View) finder.findRequiredView(source, R.id.cardVoiceAlertCircle_accumulated, "field 'cardVoiceAlertCircle_accumulated'"), R.id.cardVoiceAlertCircle_accumulated, "field 'cardVoiceAlertCircle_accumulated'");
    // The gamification progress bar and the eight oval and text views are looked up one by one, so
    // every one of these ids must be present.
    target.pb_gamification_progress_bar = finder.castView((View) finder.findRequiredView(source, R.id.pb_gamification_progress_bar, "field 'pb_gamification_progress_bar'"), R.id.pb_gamification_progress_bar, "field 'pb_gamification_progress_bar'");
    target.oval_start = finder.castView((View) finder.findRequiredView(source, R.id.oval_start, "field 'oval_start'"), R.id.oval_start, "field 'oval_start'");
    target.txt_oval_start = finder.castView((View) finder.findRequiredView(source, R.id.txt_oval_start, "field 'txt_oval_start'"), R.id.txt_oval_start, "field 'txt_oval_start'");
    target.oval_second = finder.castView((View) finder.findRequiredView(source, R.id.oval_second, "field 'oval_second'"), R.id.oval_second, "field 'oval_second'");
    target.txt_oval_second = finder.castView((View) finder.findRequiredView(source, R.id.txt_oval_second, "field 'txt_oval_second'"), R.id.txt_oval_second, "field 'txt_oval_second'");
    target.oval_third = finder.castView((View) finder.findRequiredView(source, R.id.oval_third, "field 'oval_third'"), R.id.oval_third, "field 'oval_third'");
    target.txt_oval_third = finder.castView((View) finder.findRequiredView(source, R.id.txt_oval_third, "field 'txt_oval_third'"), R.id.txt_oval_third, "field 'txt_oval_third'");
    target.oval_end = finder.castView((View) finder.findRequiredView(source, R.id.oval_end, "field 'oval_end'"), R.id.oval_end, "field 'oval_end'");
    target.txt_oval_end = finder.castView((View) finder.findRequiredView(source, R.id.txt_oval_end, "field 'txt_oval_end'"), R.id.txt_oval_end, "field 'txt_oval_end'");
    target.rl_progressBar = finder.castView((View) finder.findRequiredView(source, R.id.rl_progressBar, "field 'rl_progressBar'"), R.id.rl_progressBar, "field 'rl_progressBar'");
    target.rl_component_progress_bar = finder.castView((View) finder.findRequiredView(source, R.id.rl_component_progress_bar, "field 'rl_component_progress_bar'"), R.id.rl_component_progress_bar, "field 'rl_component_progress_bar'");
    target.rlGamification = finder.castView((View) finder.findRequiredView(source, R.id.rlGamification, "field 'rlGamification'"), R.id.rlGamification, "field 'rlGamification'");
    target.tvTextMessageOffer = finder.castView((View) finder.findRequiredView(source, R.id.tv_text_message_offer, "field 'tvTextMessageOffer'"), R.id.tv_text_message_offer, "field 'tvTextMessageOffer'");
    target.imgTrianguloUp = finder.castView((View) finder.findRequiredView(source, R.id.img_triangulo_up, "field 'imgTrianguloUp'"), R.id.img_triangulo_up, "field 'imgTrianguloUp'");
    target.imgTrianguloDown = finder.castView((View) finder.findRequiredView(source, R.id.img_triangulo_down, "field 'imgTrianguloDown'"), R.id.img_triangulo_down, "field 'imgTrianguloDown'");
    target.rlMessageOfferComponent = finder.castView((View) finder.findRequiredView(source, R.id.rl_message_offer_component, "field 'rlMessageOfferComponent'"), R.id.rl_message_offer_component, "field 'rlMessageOfferComponent'");
    target.rlMessageDaysExpiration = finder.castView((View) finder.findRequiredView(source, R.id.rl_message_days_expiration, "field 'rlMessageDaysExpiration'"), R.id.rl_message_days_expiration, "field 'rlMessageDaysExpiration'");
    target.tvMessageDaysRemaining = finder.castView((View) finder.findRequiredView(source, R.id.tv_message_days_remaining, "field 'tvMessageDaysRemaining'"), R.id.tv_message_days_remaining, "field 'tvMessageDaysRemaining'");
    // The include containers are typed as ViewGroup, so any layout class under these ids passes
    // the cast as long as it is a ViewGroup.
    target.cardDataInclude = finder.castView((View) finder.findRequiredView(source, R.id.card_data_internet_used_include, "field 'cardDataInclude'"), R.id.card_data_internet_used_include, "field 'cardDataInclude'");
    target.cardUnlimitedAppsDescription = finder.castView((View) finder.findRequiredView(source, R.id.card_unlimited_apps_description, "field 'cardUnlimitedAppsDescription'"), R.id.card_unlimited_apps_description, "field 'cardUnlimitedAppsDescription'");
    target.cardUnlimitedAppsTotalSpentValue = finder.castView((View) finder.findRequiredView(source, R.id.card_unlimited_apps_total_spent_value, "field 'cardUnlimitedAppsTotalSpentValue'"), R.id.card_unlimited_apps_total_spent_value, "field 'cardUnlimitedAppsTotalSpentValue'");
    target.cardNoDataUsedInclude = finder.castView((View) finder.findRequiredView(source, R.id.card_data_internet_not_used_include, "field 'cardNoDataUsedInclude'"), R.id.card_data_internet_not_used_include, "field 'cardNoDataUsedInclude'");
    target.cardDataMessageLabel = finder.castView((View) finder.findRequiredView(source, R.id.card_item_message_label, "field 'cardDataMessageLabel'"), R.id.card_item_message_label, "field 'cardDataMessageLabel'");
    // The more-internet beta views are bound as ViewGroup containers and TextViews, and none of
    // them gets a listener here.
    target.cardMoreInternetBeta = finder.castView((View) finder.findRequiredView(source, R.id.card_more_internet_beta, "field 'cardMoreInternetBeta'"), R.id.card_more_internet_beta, "field 'cardMoreInternetBeta'");
    target.llCardMoreInternetBeta = finder.castView((View) finder.findRequiredView(source, R.id.ll_card_more_internet_beta, "field 'llCardMoreInternetBeta'"), R.id.ll_card_more_internet_beta, "field 'llCardMoreInternetBeta'");
    target.moreInternetTitle = finder.castView((View) finder.findRequiredView(source, R.id.txt_more_internet_beta_title, "field 'moreInternetTitle'"), R.id.txt_more_internet_beta_title, "field 'moreInternetTitle'");
    target.moreInternetDescription = finder.castView((View) finder.findRequiredView(source, R.id.txt_more_internet_beta_description, "field 'moreInternetDescription'"), R.id.txt_more_internet_beta_description, "field 'moreInternetDescription'");
    target.cardDataInternetUnlimitedAppsInclude = finder.castView((View) finder.findRequiredView(source, R.id.card_data_internet_unlimited_apps_include, "field 'cardDataInternetUnlimitedAppsInclude'"), R.id.card_data_internet_unlimited_apps_include, "field 'cardDataInternetUnlimitedAppsInclude'");
    // This id must hold a RecyclerView.
    target.dataExtraPackageVideoList = finder.castView((View) finder.findRequiredView(source, R.id.data_extra_package_video_recyclerview, "field 'dataExtraPackageVideoList'"), R.id.data_extra_package_video_recyclerview, "field 'dataExtraPackageVideoList'");
    target.cardDataInternetExpirationMessageInclude = finder.castView((View) finder.findRequiredView(source, R.id.card_data_internet_expiration_message_include, "field 'cardDataInternetExpirationMessageInclude'"), R.id.card_data_internet_expiration_message_include, "field 'cardDataInternetExpirationMessageInclude'");
    target.cardDataInternetExpirationMessageGamification = finder.castView((View) finder.findRequiredView(source, R.id.card_data_internet_expiration_message_gamification, "field 'cardDataInternetExpirationMessageGamification'"), R.id.card_data_internet_expiration_message_gamification, "field 'cardDataInternetExpirationMessageGamification'");
    // The header ids tv_card_header_title, iv_card_header_image and iv_card_header_arrow are also
    // used by the nested ViewHolder's binder, which resolves them under its own source, so each
    // card header supplies its own views.
    target.cardDataCoreTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_card_header_title, "field 'cardDataCoreTitle'"), R.id.tv_card_header_title, "field 'cardDataCoreTitle'");
    target.dataIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_card_header_image, "field 'dataIcon'"), R.id.iv_card_header_image, "field 'dataIcon'");
    target.arrowDetailedUsage = finder.castView((View) finder.findRequiredView(source, R.id.iv_card_header_arrow, "field 'arrowDetailedUsage'"), R.id.iv_card_header_arrow, "field 'arrowDetailedUsage'");
    target.titleAccumulatedErrorCache = finder.castView((View) finder.findRequiredView(source, R.id.card_item_title_accumulated, "field 'titleAccumulatedErrorCache'"), R.id.card_item_title_accumulated, "field 'titleAccumulatedErrorCache'");
    target.titleAccumulatedSuccess = finder.castView((View) finder.findRequiredView(source, R.id.card_item_title_accumulated_middle, "field 'titleAccumulatedSuccess'"), R.id.card_item_title_accumulated_middle, "field 'titleAccumulatedSuccess'");
    // cardInternetCardView must be a CardView and cardViewContainerRelativeLayout a
    // RelativeLayout; changing either type in the layout breaks bind here.
    target.cardInternetCardView = finder.castView((View) finder.findRequiredView(source, R.id.card_view_data, "field 'cardInternetCardView'"), R.id.card_view_data, "field 'cardInternetCardView'");
    target.cardViewContainerRelativeLayout = finder.castView((View) finder.findRequiredView(source, R.id.main_view_card_core, "field 'cardViewContainerRelativeLayout'"), R.id.main_view_card_core, "field 'cardViewContainerRelativeLayout'");
    // cardDataMain, cardDataMainContainer and llExpireAlternativeContainer must all be
    // LinearLayouts.
    target.cardDataMain = finder.castView((View) finder.findRequiredView(source, R.id.ll_card_data_main, "field 'cardDataMain'"), R.id.ll_card_data_main, "field 'cardDataMain'");
    target.cardDataMainContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_card_data_main_container, "field 'cardDataMainContainer'"), R.id.ll_card_data_main_container, "field 'cardDataMainContainer'");
    target.llExpireAlternativeContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_card_data_main_expire_alternative, "field 'llExpireAlternativeContainer'"), R.id.ll_card_data_main_expire_alternative, "field 'llExpireAlternativeContainer'");
    target.tvExpireAlternativeDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_card_data_main_expire_alternative_date, "field 'tvExpireAlternativeDate'"), R.id.tv_card_data_main_expire_alternative_date, "field 'tvExpireAlternativeDate'");
    target.arrowAccumalated = finder.castView((View) finder.findRequiredView(source, R.id.card_arrow_image_accumulated, "field 'arrowAccumalated'"), R.id.card_arrow_image_accumulated, "field 'arrowAccumalated'");
    // viewAccumulated is declared as a plain View, so the found view is assigned without castView
    // and any view type is accepted under this id.
    view = finder.findRequiredView(source, R.id.viewRolloverFragment_accumulated, "field 'viewAccumulated' and method 'onDataAccumulatedLinkClick'");
    target.viewAccumulated = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDataAccumulatedLinkClick();
      }
    });
    // viewDataHistoryLink has no field, so only the click listener is attached. The description
    // names just the method, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.viewDataHistoryLink, "method 'onDataViewLinkClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDataViewLinkClick();
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null, in the same order, and leaves the nested
   * ViewHolder's fields untouched. Click listeners attached during bind are not removed here and
   * stay on their views.
   */
  @Override public void unbind(T target) {
    target.cardUpdateTitle = null;
    target.imgAlertCircle = null;
    target.cardItemUsagePercentage = null;
    target.cardPackageProgressBar = null;
    target.cardItemPackageValue = null;
    target.cardItemRemainingValue = null;
    target.cardRenewDate = null;
    target.cardRenewDateGamification = null;
    target.cardItemRenewDate = null;
    target.cardItemRenewDateGamification = null;
    target.cardUpdateDate = null;
    target.card_item_usage_label = null;
    target.rlProgressData = null;
    target.rlProgressLoading = null;
    target.renewShimmer = null;
    target.renewShimmerGamification = null;
    target.card_item_available_label = null;
    // rlEmptyCache, increasePackageButton, purchaseAdditionalButton, btnMoreInternet and
    // viewAccumulated lose only their field references here; their views keep the listeners set in
    // bind.
    target.rlEmptyCache = null;
    target.rlMessageInternet = null;
    target.rlContextCache = null;
    target.linearPackages = null;
    target.llUnlimitedApp = null;
    target.llDataExtraPackageVideo = null;
    target.tvPromotionalPackagesText = null;
    target.increasePackageButton = null;
    target.purchaseAdditionalButton = null;
    target.btnMoreInternet = null;
    target.cardRollover = null;
    target.card_update_date_accumulated = null;
    target.card_package_progressBar_accumulated_content = null;
    target.card_renew_date_accumulated_content = null;
    target.card_item_renew_label_accumulated_content = null;
    target.card_item_used_value_progress_accumulated_content = null;
    target.card_item_package_value_progress_accumulated_content = null;
    target.card_item_usage_percentage_accumulated_content = null;
    target.card_item_usage_label_accumulated_content = null;
    target.card_update_title_accumulated = null;
    target.card_item_available_label_accumulated_content = null;
    target.cardVoiceAlertCircle_accumulated = null;
    target.pb_gamification_progress_bar = null;
    target.oval_start = null;
    target.txt_oval_start = null;
    target.oval_second = null;
    target.txt_oval_second = null;
    target.oval_third = null;
    target.txt_oval_third = null;
    target.oval_end = null;
    target.txt_oval_end = null;
    target.rl_progressBar = null;
    target.rl_component_progress_bar = null;
    target.rlGamification = null;
    target.tvTextMessageOffer = null;
    target.imgTrianguloUp = null;
    target.imgTrianguloDown = null;
    target.rlMessageOfferComponent = null;
    target.rlMessageDaysExpiration = null;
    target.tvMessageDaysRemaining = null;
    target.cardDataInclude = null;
    target.cardUnlimitedAppsDescription = null;
    target.cardUnlimitedAppsTotalSpentValue = null;
    target.cardNoDataUsedInclude = null;
    target.cardDataMessageLabel = null;
    target.cardMoreInternetBeta = null;
    target.llCardMoreInternetBeta = null;
    target.moreInternetTitle = null;
    target.moreInternetDescription = null;
    target.cardDataInternetUnlimitedAppsInclude = null;
    target.dataExtraPackageVideoList = null;
    target.cardDataInternetExpirationMessageInclude = null;
    target.cardDataInternetExpirationMessageGamification = null;
    target.cardDataCoreTitle = null;
    target.dataIcon = null;
    target.arrowDetailedUsage = null;
    target.titleAccumulatedErrorCache = null;
    target.titleAccumulatedSuccess = null;
    target.cardInternetCardView = null;
    target.cardViewContainerRelativeLayout = null;
    target.cardDataMain = null;
    target.cardDataMainContainer = null;
    target.llExpireAlternativeContainer = null;
    target.tvExpireAlternativeDate = null;
    target.arrowAccumalated = null;
    target.viewAccumulated = null;
  }
}
