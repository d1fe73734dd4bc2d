/*
 * Holds the views of the data-usage card and drives their states: a grey loading look with
 * shimmer, a cache state, and the visibility of the last-update header. Click handlers open
 * package, web view, rollover and history screens. A ButterKnife binder injects views into the
 * annotated fields, and the nested ViewHolder covers the additional-package card the same way. The
 * caller must set context, homeFragment, dataMyUsage, appModule, the additional-card flags and
 * additionalHolder before these methods run, because they read those fields without setting them.
 * showCacheState leads into showMainLoading, which also runs the additional card's loading and
 * updateCacheVisibility(false) when an additional card is present.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.OnClick;

import com.accenture.valrobex.UnitedArch.controllerlayer.fragment.IxreVexTimBetaWebView;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.application.ValroBexApplication;
import com.accenture.meutim.dto.DataMyUsageDTO;
import com.accenture.valrobex.fragments.FragmentDataHistory;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.fragments.RolloverFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment;

import app.home.usagecard.BaseSnackbarHolder;
import app.valrobex.ui.FragmentNavigator;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.unlimited.services.webview.UnlimitedWebViewFragment;

public class DataViewHolder extends BaseSnackbarHolder {

  /**
   * The click handlers use it for its activity, refreshCard uses it to reload, and
   * onClickBtnMoreInternet asks it whether the customer is postpaid; a null value makes those
   * handlers throw.
   */
  public HomeFragment homeFragment;

  /**
   * updateCacheVisibility treats null as having no usage data. onDataViewLinkClick copies its
   * volume, unit and extra-bundle flag into the history screen's arguments.
   */
  public DataMyUsageDTO dataMyUsage;
  /**
   * The click handlers cast this to FragmentActivity or MainActivity, and packageActive casts its
   * application context to ValroBexApplication. A context of any other type throws
   * ClassCastException there.
   */
  public Context context;

  /**
   * When this is true and additionalHolder is non-null, showMainLoading also puts the additional
   * card into loading.
   */
  public boolean hasAdditionalCard;
  /**
   * packageActive returns false whenever this is false, whatever the module reports.
   */
  public boolean additionalEnabled;
  /**
   * Must be bound before updateCacheVisibility runs with usage data that has repurchase volume,
   * because that path writes to its views without a null check.
   */
  public ViewHolder additionalHolder;
  /**
   * packageActive asks this module's isActive about the application's userId; a null module counts
   * as inactive.
   */
  public Module appModule;

  /**
   * Inner class holding the additional package card's views, filled by its own binder against that
   * card's root.
   */
  public class ViewHolder {

    @Bind(R.id.card_additional_item_usage_percentage) public TextView cardAddUsagePercentage;
    @Bind(R.id.card_additional_item_used_value) public TextView cardAddRemainingValue;
    @Bind(R.id.card_additional_item_renew_label) public TextView cardAddRenewDateLabel;
    @Bind(R.id.card_additional_item_usage_label) public TextView cardAddItemUsageLabel;
    @Bind(R.id.card_additional_item_package_value) public TextView cardAddPackageValue;
    @Bind(R.id.card_additional_package_progressBar) public ProgressBar cardAddProgressBar;
    @Bind(R.id.card_additional_renew_date) public TextView cardAddRenewDate;
    @Bind(R.id.tv_card_header_cache_date) public TextView cardAddCacheDate;
    @Bind(R.id.tv_card_header_update_title) public TextView cardAddUpdateDate;
    @Bind(R.id.iv_card_header_alert) public ImageView cardAddDataAlertCircle;
    @Bind(R.id.renew_shimmer_additional) public ShimmerFrameLayout renewAddShimmer;
    @Bind(R.id.rl_progress_data_additional) public RelativeLayout rlAddProgressData;
    @Bind(R.id.rl_progress_loading_additional) public RelativeLayout rlAddProgressLoading;
    @Bind(R.id.iv_card_header_image) public ImageView additionalCardIcon;
    @Bind(R.id.tv_card_header_title) public TextView additionalCardTitle;
  }

  @Bind(R.id.card_data_internet_used_include) public ViewGroup cardDataInclude;
  @Bind(R.id.card_data_internet_not_used_include) public ViewGroup cardNoDataUsedInclude;
  @Bind(R.id.card_item_usage_percentage) public TextView cardItemUsagePercentage;
  @Bind(R.id.card_package_progressBar) public ProgressBar cardPackageProgressBar;
  @Bind(R.id.card_item_package_value) public TextView cardItemPackageValue;
  @Bind(R.id.card_item_used_value) public TextView cardItemRemainingValue;
  @Bind(R.id.card_renew_date) public TextView cardRenewDate;
  @Bind(R.id.card_renew_date_gamification) public TextView cardRenewDateGamification;
  @Bind(R.id.card_item_renew_label) public TextView cardItemRenewDate;
  @Bind(R.id.card_item_renew_label_gamification) public TextView cardItemRenewDateGamification;
  @Bind(R.id.tv_card_header_cache_date) public TextView cardUpdateDate;
  @Bind(R.id.card_item_usage_label) public TextView card_item_usage_label;
  @Bind(R.id.rl_progress_data) public RelativeLayout rlProgressData;
  @Bind(R.id.rl_progress_loading) public RelativeLayout rlProgressLoading;
  @Bind(R.id.renew_shimmer) public ShimmerFrameLayout renewShimmer;
  @Bind(R.id.renew_shimmer_gamification) public ShimmerFrameLayout renewShimmerGamification;

  @Bind(R.id.card_data_internet_expiration_message_gamification)
  public ViewGroup cardDataInternetExpirationMessageGamification;

  @Bind(R.id.card_item_available_label) public TextView card_item_available_label;
  @Bind(R.id.iv_card_header_alert) public ImageView imgAlertCircle;
  @Bind(R.id.tv_card_header_update_title) public TextView cardUpdateTitle;

  @Bind(R.id.rlEmptyCache) public RelativeLayout rlEmptyCache;
  @Bind(R.id.rlMessageInternet) public RelativeLayout rlMessageInternet;
  @Bind(R.id.rlContextCache) public LinearLayout rlContextCache;
  @Bind(R.id.btn_more_internet) public Button btnMoreInternet;

  @Bind(R.id.package_button) public LinearLayout linearPackages;
  @Bind(R.id.ll_unlimited_app) public LinearLayout llUnlimitedApp;
  @Bind(R.id.ll_data_extra_package_video) public LinearLayout llDataExtraPackageVideo;
  @Bind(R.id.tv_promotional_text) public TextView tvPromotionalPackagesText;
  @Bind(R.id.increase_package_button) public Button increasePackageButton;
  @Bind(R.id.purchase_additional_button) public Button purchaseAdditionalButton;
  @Bind(R.id.card_data_rollover) public CardView cardRollover;
  @Bind(R.id.card_update_date_accumulated) public TextView card_update_date_accumulated;
  @Bind(R.id.card_package_progressBar_accumulated_content) public ProgressBar card_package_progressBar_accumulated_content;
  @Bind(R.id.card_renew_date_accumulated_content) public TextView card_renew_date_accumulated_content;
  @Bind(R.id.card_item_renew_label_accumulated_content) public TextView card_item_renew_label_accumulated_content;
  @Bind(R.id.card_item_used_value_progress_accumulated_content)
  public TextView card_item_used_value_progress_accumulated_content;
  @Bind(R.id.card_item_package_value_progress_accumulated_content)
  public TextView card_item_package_value_progress_accumulated_content;
  @Bind(R.id.card_item_usage_percentage_accumulated_content) public TextView
      card_item_usage_percentage_accumulated_content;
  @Bind(R.id.card_item_usage_label_accumulated_content) public TextView
      card_item_usage_label_accumulated_content;
  @Bind(R.id.card_update_title_accumulated) public TextView card_update_title_accumulated;
  @Bind(R.id.card_item_available_label_accumulated_content) public TextView
      card_item_available_label_accumulated_content;
  @Bind(R.id.cardVoiceAlertCircle_accumulated) public ImageView cardVoiceAlertCircle_accumulated;
  @Bind(R.id.pb_gamification_progress_bar) public ProgressBar pb_gamification_progress_bar;
  @Bind(R.id.oval_start) public ImageView oval_start;
  @Bind(R.id.txt_oval_start) public TextView txt_oval_start;
  @Bind(R.id.oval_second) public ImageView oval_second;
  @Bind(R.id.txt_oval_second) public TextView txt_oval_second;
  @Bind(R.id.oval_third) public ImageView oval_third;
  @Bind(R.id.txt_oval_third) public TextView txt_oval_third;
  @Bind(R.id.oval_end) public ImageView oval_end;
  @Bind(R.id.txt_oval_end) public TextView txt_oval_end;
  @Bind(R.id.rl_progressBar) public RelativeLayout rl_progressBar;
  @Bind(R.id.rl_component_progress_bar) public RelativeLayout rl_component_progress_bar;
  @Bind(R.id.rlGamification) public RelativeLayout rlGamification;
  @Bind(R.id.tv_text_message_offer) public TextView tvTextMessageOffer;
  @Bind(R.id.img_triangulo_up) public ImageView imgTrianguloUp;
  @Bind(R.id.img_triangulo_down) public ImageView imgTrianguloDown;
  @Bind(R.id.rl_message_offer_component) public RelativeLayout rlMessageOfferComponent;
  @Bind(R.id.rl_message_days_expiration) public RelativeLayout rlMessageDaysExpiration;
  @Bind(R.id.tv_message_days_remaining) public TextView tvMessageDaysRemaining;
  @Bind(R.id.card_unlimited_apps_description) public TextView cardUnlimitedAppsDescription;
  @Bind(R.id.card_unlimited_apps_total_spent_value) public TextView cardUnlimitedAppsTotalSpentValue;
  @Bind(R.id.card_item_message_label) public TextView cardDataMessageLabel;
  @Bind(R.id.card_more_internet_beta) public ViewGroup cardMoreInternetBeta;
  @Bind(R.id.ll_card_more_internet_beta) public ViewGroup llCardMoreInternetBeta;
  @Bind(R.id.txt_more_internet_beta_title) public TextView moreInternetTitle;
  @Bind(R.id.txt_more_internet_beta_description) public TextView moreInternetDescription;
  @Bind(R.id.card_data_internet_unlimited_apps_include) public ViewGroup cardDataInternetUnlimitedAppsInclude;
  @Bind(R.id.data_extra_package_video_recyclerview) public RecyclerView dataExtraPackageVideoList;
  @Bind(R.id.card_data_internet_expiration_message_include) public ViewGroup cardDataInternetExpirationMessageInclude;

  @Bind(R.id.tv_card_header_title) public TextView cardDataCoreTitle;
  @Bind(R.id.iv_card_header_image) public ImageView dataIcon;
  @Bind(R.id.iv_card_header_arrow) public ImageView arrowDetailedUsage;
  @Bind(R.id.card_item_title_accumulated) public TextView titleAccumulatedErrorCache;
  @Bind(R.id.card_item_title_accumulated_middle) public TextView titleAccumulatedSuccess;
  @Bind(R.id.card_view_data) public CardView cardInternetCardView;
  @Bind(R.id.main_view_card_core) public RelativeLayout cardViewContainerRelativeLayout;
  @Bind(R.id.ll_card_data_main) public LinearLayout cardDataMain;
  @Bind(R.id.ll_card_data_main_container) public LinearLayout cardDataMainContainer;
  @Bind(R.id.ll_card_data_main_expire_alternative) public LinearLayout llExpireAlternativeContainer;
  @Bind(R.id.tv_card_data_main_expire_alternative_date) public TextView tvExpireAlternativeDate;
  @Bind(R.id.card_arrow_image_accumulated) public ImageView arrowAccumalated;
  /**
   * Typed as plain View; a tap on it opens the rollover screen through onDataAccumulatedLinkClick.
   */
  @Bind(R.id.viewRolloverFragment_accumulated) public View viewAccumulated;

  /**
   * Protected, so instances come only from subclasses or this package; the base class receives
   * null.
   */
  protected DataViewHolder() {
    super(null);
  }

  /**
   * Returns additionalEnabled AND the module's answer for the current userId. Example: with
   * additionalEnabled true, appModule set and userId null, the result is false and isActive is
   * never called. With additionalEnabled false, the result is false even when the module reports
   * active.
   */
  public final boolean packageActive() {
    boolean packageActive = false;
    // userId is read from the application object twice: once for the null check and once for the
    // isActive call.
    if (appModule != null
        && ((ValroBexApplication) context.getApplicationContext()).userId != null) {
      packageActive =
          appModule.isActive(((ValroBexApplication) context.getApplicationContext()).userId);
    }
    return additionalEnabled && packageActive;
  }

  /**
   * Hides the empty-cache view and shows the cache context plus the expiration message, then
   * switches the card into loading.
   */
  public final void showCacheState() {
    if (rlEmptyCache != null && rlContextCache != null) {
      rlEmptyCache.setVisibility(View.GONE);
      rlContextCache.setVisibility(View.VISIBLE);
      rlMessageInternet.setVisibility(View.GONE);
      cardDataInternetExpirationMessageInclude.setVisibility(View.VISIBLE);
    }

    showMainLoading();
  }

  /**
   * visible matters only when usage data with a non-empty package list is present; otherwise the
   * update header is hidden regardless of it.
   */
  public final void updateCacheVisibility(final boolean visible) {
    final boolean shouldShowAlert;
    // An alert is wanted in two cases: the package is active and rollover is not complete, or it
    // is inactive and has repurchase volume. Without usage data it is false.
    if (dataMyUsage != null) {
      if (packageActive()) {
        shouldShowAlert = !dataMyUsage.isRolloverComplete();
      } else {
        shouldShowAlert = dataMyUsage.hasRepurchaseVolume();
      }
    } else {
      shouldShowAlert = false;
    }
    // Example: visible is true but getPackageListOrEmpty returns an empty list; this branch is
    // taken and hides the update header, the same as with visible false.
    if (!visible || dataMyUsage == null || dataMyUsage.getPackageListOrEmpty().isEmpty()) {
      if (shouldShowAlert) {
        // INVISIBLE keeps the alert icon's space in the layout, while the title and date use GONE
        // and give their space up.
        imgAlertCircle.setVisibility(View.INVISIBLE);
        cardUpdateDate.setVisibility(View.GONE);
        cardUpdateTitle.setVisibility(View.GONE);
        card_item_available_label.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
      } else {
        imgAlertCircle.setVisibility(View.INVISIBLE);
        cardUpdateDate.setVisibility(View.GONE);
        cardUpdateTitle.setVisibility(View.GONE);
        card_item_available_label.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
      }

      // The additional card's header is touched only when there is repurchase volume, and
      // additionalHolder must then be non-null.
      if (dataMyUsage != null && dataMyUsage.hasRepurchaseVolume()) {
        additionalHolder.cardAddDataAlertCircle.setVisibility(View.INVISIBLE);
        additionalHolder.cardAddUpdateDate.setVisibility(View.GONE);
        additionalHolder.cardAddCacheDate.setVisibility(View.GONE);
        cardUpdateDate.setVisibility(View.GONE);
        cardUpdateTitle.setVisibility(View.GONE);
      }
    } else {
      // Alpha and colour are set explicitly, so the header shows fully opaque in lightOrange
      // whatever state it had before.
      cardUpdateTitle.setVisibility(View.VISIBLE);
      cardUpdateDate.setVisibility(View.VISIBLE);
      card_item_available_label.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
      imgAlertCircle.setVisibility(View.VISIBLE);
      cardUpdateTitle.setAlpha(1);
      cardUpdateDate.setAlpha(1);
      cardUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
      cardUpdateDate.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));

      // The additional header is shown only for repurchase volume; otherwise its visibility is
      // left as it was.
      if (dataMyUsage != null && dataMyUsage.hasRepurchaseVolume()) {
        additionalHolder.cardAddDataAlertCircle.setVisibility(View.VISIBLE);
        additionalHolder.cardAddUpdateDate.setVisibility(View.VISIBLE);
        additionalHolder.cardAddCacheDate.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Puts the given additional card into loading: grey background, renew date text at 6sp, a
   * half-transparent shimmer, and the loading panel in place of the progress panel.
   */
  public final void showAdditionalLoading(final ViewHolder holder) {
    holder.cardAddRenewDate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
    holder.cardAddRenewDate.setTextSize(6);

    holder.renewAddShimmer.setAlpha(.5f);

    // The panel swap is skipped if either panel is null, for example after unbind, while the other
    // calls in this method assume the holder is still bound.
    if (holder.rlAddProgressLoading != null && holder.rlAddProgressData != null) {
      holder.rlAddProgressData.setVisibility(View.GONE);
      holder.rlAddProgressLoading.setVisibility(View.VISIBLE);
    }

    holder.renewAddShimmer.startShimmerAnimation();
    holder.renewAddShimmer.setAutoStart(true);
  }

  /**
   * Applies the same loading look as showAdditionalLoading to the main card; the update date also
   * gets the grey background and the small text.
   */
  public final void showMainLoading() {
    cardRenewDate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
    // When the renew date has no text, a fixed text is written into it; any existing text is kept
    // under the grey loading style.
    if (cardRenewDate.getText().equals("")) {
      cardRenewDate.setText("30 dias - 25/03/2016");
    }
    cardUpdateDate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
    cardRenewDate.setTextSize(6);
    cardUpdateDate.setTextSize(6);

    renewShimmer.setAlpha(.5f);

    if (rlProgressLoading != null && rlProgressData != null) {
      rlProgressData.setVisibility(View.GONE);
      rlProgressLoading.setVisibility(View.VISIBLE);
    }

    renewShimmer.startShimmerAnimation();
    renewShimmer.setAutoStart(true);

    // The additional card goes into loading only when both the flag and the holder are set, and
    // its header is then hidden through updateCacheVisibility(false).
    if (hasAdditionalCard && additionalHolder != null) {
      showAdditionalLoading(additionalHolder);
      updateCacheVisibility(false);
    }
  }

  /**
   * Click method for data package button.
   */
  @OnClick(R.id.increase_package_button) public void onClickIncreasePackageButton() {
    // Opens PackagesFragment with type 2 in its arguments, where the additional-purchase button
    // passes 1. Both buttons use the tag PackageFragment in home_container.
    PackagesFragment fragment = new PackagesFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", 2);
    fragment.setArguments(bundle);

    FragmentNavigator.addOrFindFragment((FragmentActivity) this.context,
        "PackageFragment", fragment, R.id.home_container);
  }

  @OnClick(R.id.purchase_additional_button) public void onClickAdditionalButton() {
    // Acts only while the button is VISIBLE; otherwise the tap is ignored and no event is tracked.
    if (purchaseAdditionalButton.getVisibility() == View.VISIBLE) {
      PackagesFragment fragment = new PackagesFragment();
      Bundle bundle = new Bundle();
      // The event is tracked before the fragment is added.
      GoogleAnalyticsTracker.getInstance(context)
          .trackEvent("AppSampleCarrier-{SEGMENT}-Home",
              "{SEGMENT}-Contratar-Adicional");

      bundle.putInt("type", 1);
      fragment.setArguments(bundle);
      FragmentNavigator.addOrFindFragment((FragmentActivity) this.context,
          "PackageFragment", fragment, R.id.home_container);
    }
  }

  @OnClick(R.id.btn_more_internet) public void onClickBtnMoreInternet() {

    // Postpaid customers get the unlimited web view and two analytics events; everyone else gets
    // IxreVexTimBetaWebView with no tracking. Both screens go into R.id.fragments under the same
    // tag, and context must be a MainActivity.
    if (this.homeFragment.isPostpaidCustomer()) {

      FragmentNavigator.addFragment((MainActivity) this.context,
          "IxreVexTimbetaWebView",
          new UnlimitedWebViewFragment(), R.id.fragments);

      // The event label is built from btnMoreInternet's text at tap time, so a change to that text
      // also changes the tracked label.
      AnalyticsTracker.getInstance(context)
          .trackEncodedEvent("Disparos",
              String.format("Home:Internet-%s", btnMoreInternet.getText().toString()),
              "events_app");

      GoogleAnalyticsTracker.getInstance(context)
          .trackEventWithLabel("AppSampleCarrier-{SEGMENT}-Home",
              "{SEGMENT}-Internet", String.format("{SEGMENT}-%s",
                  btnMoreInternet.getText().toString()));
    } else {
      IxreVexTimBetaWebView timBetaPackageWebviewFragment =
          new IxreVexTimBetaWebView();
      FragmentNavigator.addFragment((MainActivity) this.context,
          "IxreVexTimbetaWebView",
          timBetaPackageWebviewFragment, R.id.fragments);
    }
  }

  /**
   * Tracks the event, then adds RolloverFragment to home_container through the home fragment's
   * activity rather than through context.
   */
  @OnClick(R.id.viewRolloverFragment_accumulated) public void onDataAccumulatedLinkClick() {
    GoogleAnalyticsTracker.getInstance(context)
        .trackEvent("AppSampleCarrier-{SEGMENT}-Home",
            "{SEGMENT}-Internet-Acumulada");

    FragmentNavigator.addOrFindFragment(this.homeFragment.getActivity(),
        "RolloverFragment", new RolloverFragment(), R.id.home_container);
  }

  @OnClick(R.id.viewDataHistoryLink) public void onDataViewLinkClick() {
    ((MainActivity) this.homeFragment.getActivity()).getServiceHelper().resetState();
    Bundle bundle = new Bundle();
    // If dataMyUsage is null, the first put throws; the catch prints the trace, and the history
    // fragment still opens with an empty bundle. If a later getter fails, the keys already put are
    // kept.
    try {
      bundle.putLong("franchise", this.dataMyUsage.getVolume2());
      bundle.putString("unit", this.dataMyUsage.getUnit2());
      bundle.putBoolean("consumptionActive",
          this.dataMyUsage.isExtraBundleActive());
    } catch (Exception e) {
      e.printStackTrace();
    }

    GoogleAnalyticsTracker.getInstance(this.context)
        .trackEvent("AppSampleCarrier-{SEGMENT}-Home",
            "{SEGMENT}-Internet");

    AnalyticsTracker.getInstance(this.context);
    AnalyticsTracker.getInstance(this.context).trackEvent("Disparos",
        "Card-Internet:Consulta-de-Consumo", "card_internet");
    // Navigation happens after tracking, whether or not the arguments were filled.
    FragmentDataHistory fragment = new FragmentDataHistory();
    fragment.setArguments(bundle);
    FragmentNavigator.addOrFindFragment(this.homeFragment.getActivity(),
        "DataHistory", fragment, R.id.home_container);
  }

  /**
   * Tapping the empty-cache area puts the card back into loading, hides the unlimited-apps and
   * video-package sections, then asks the home fragment to reload its data.
   */
  @OnClick(R.id.rlEmptyCache) public void refreshCard() {
    // showCacheState runs first, so the card shows its loading look before reloadHome starts the
    // reload.
    showCacheState();
    llUnlimitedApp.setVisibility(View.GONE);
    llDataExtraPackageVideo.setVisibility(View.GONE);
    homeFragment.reloadHome();
  }
}
