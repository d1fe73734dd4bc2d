/*
 * Fills one home-screen list row with internet usage: a summary card for the totals plus one
 * inflated sub-card per usage bucket, each styled by its bucket type. Taps on these cards lead to
 * the data-history screen and the add-on packages screen. bindItem is the entry point: it clears
 * the container and then asks bindAdapterData to either render the adapter's usage event or show a
 * hidden or shimmer state. For each bucket, bindUsageBuckets inflates a card, points the per-card
 * view fields at it and dispatches through bindUsageItemByType, so every bind helper writes into
 * the card inflated last. State carried between calls lives in usageEvent, selectedBucket and
 * tooltipText, and in the static tooltipPending flag shared by all instances.
 */
package app.home.usagecard;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.accenture.valrobex.UnitedArch.interactor.event.CallDataMyUsageResponseEvent;
import com.accenture.valrobex.activities.MainActivity;
import com.accenture.valrobex.fragments.FragmentDataHistory;
import com.accenture.meutim.fragments.HomeFragment;
import com.accenture.valrobex.model.appSetup.Module;
import com.accenture.valrobex.model.appSetup.Property;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrobex.core.manager.ProfileManager;
import com.valrobex.data.entity.usageManagement.BucketBalance;
import com.valrobex.feature.ixrevex.presentation.view.fragment.PackagesFragment;

import app.account.adapter.HomeCardsAdapter;
import app.valrobex.ui.FragmentNavigator;
import analytics.tracking.AnalyticsTracker;
import analytics.tracking.GoogleAnalyticsTracker;
import app.glassbox.report.ErrorReporter;
import app.resources3.ui.widget.tooltip.TooltipBuilder;
import g.t.h.q0.usage.bucket.BucketType;
import g.t.h.q0.usage.bucket.BucketViewModel;
import g.t.h.q0.usage.bucket.UsageBucket;
import timber.log.Timber;

import java.util.List;
import java.util.Objects;

public class InternetUsageViewHolder extends BaseSnackbarHolder {

 /**
  * Static, so every instance shares it, and this class never sets it back to true: the first
  * bindCoreItem call clears it and reports the franchise event, and later core cards in any holder
  * skip the report.
  */
 public static Boolean tooltipPending = true;
    /**
     * Views of the summary card are bound once in the constructor and kept for the holder's life,
     * unlike the per-card fields below, which bindAdditionalViews rebinds for each inflated card.
     */
    public CardView totalCard;
    public AppCompatTextView originalValue;
    public AppCompatTextView remainingValue;
    public AppCompatTextView totalName;
    public LinearLayoutCompat loaderView;
    public LinearLayout cardContainer;
    public LinearLayout additionalCard;
    public ViewGroup unlimitedAppsCard;
    public ViewGroup gamificationCard;
    public ViewGroup messageDataCard;
    public TextView messageDataText;
    public ViewGroup additionalCardData;
    public TextView additionalSubtitle;
    public TextView additionalUsage;
    public ProgressBar additionalProgress;
    public TextView additionalAvailable;
    public TextView additionalTotal;
    public TextView validForText;
    public View firstDivider;
    public View secondDivider;
    public TextView additionalTitle;
    public TextView additionalCardSubtitle;
    public Button additionalButton;
    public View additionalButtonContainer;
    public ImageView arrowIcon;
    public ImageView additionalImage;
    public ImageView tooltipIcon;
    public TextView unlimitedAppsTitle;
    public TextView unlimitedAppsTotalValue;
    public TextView unlimitedAppsValidity;
    public TextView messageDaysRemaining;
    public TextView messageOfferText;
    public RelativeLayout messageOfferLayout;
    public RelativeLayout messageDaysLayout;
    public ImageView triangleUp;
    public ImageView triangleDown;
    public ProgressBar gamificationProgress;
    public TextView ovalSecondText;
    public ImageView ovalThird;
    public TextView ovalThirdText;
    public ImageView ovalEnd;
    public TextView ovalEndText;
    public RelativeLayout progressBarLayout;
    public ImageView ovalSecond;
    public ProgressBar ovalProgressBar;
    public ImageView ovalStart;
    /**
     * Bound only by showLoadingCard, so it stays null until a loading card has been inflated;
     * while it is null, hideLoader does nothing.
     */
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout contextCacheLayout;


    public Context context;
    public HomeCardsAdapter usageAdapter;

    /**
     * Set by bindAdapterData before any card is bound. bindCoreItem, openDataHistory and
     * onDataViewLinkClick dereference it, so they depend on an earlier bindAdapterData call that
     * found buckets.
     */
    public CallDataMyUsageResponseEvent usageEvent;
    /**
     * Filled by findSelectedBucket. When it is non-null, bindCoreItem turns on the gamification
     * parts, and bindBucketCard then reads this bucket's modules rather than those of the bucket
     * being bound.
     */
    public BucketViewModel selectedBucket;
    /**
     * Read when the tooltip icon is tapped, not when its listener is attached, so a tap shows the
     * text most recently assigned by any card bound through this holder.
     */
    public String tooltipText = "";

    public HomeFragment homeFragment;

    /**
     * Binds only the summary-card views and the card container here. The per-card views come
     * later, from bindAdditionalViews or bindLoadingViews, once the matching card layout has been
     * inflated.
     */
    public InternetUsageViewHolder(View itemView, Context context, HomeFragment homeFragment) {
        super(itemView);
        this.context = context;
        this.homeFragment = homeFragment;
        ButterKnife.bind(this, itemView);
        totalCard = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.included_total_layout_internet);
        originalValue = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.tv_original_value);
        remainingValue = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.tv_remaing_value);
        totalName = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.tv_total_name);
        loaderView = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.ll_loader_view);
        cardContainer = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.ll_usage_data_card_container);
    }



    /**
     * Opens the packages screen with type 1 in the fragments container, and sends one event to
     * each of the two analytics trackers.
     */
    private void openAdditionalPackages(View view) {
        Fragment fragment = new PackagesFragment();
        Bundle bundle = new Bundle();
        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppExampleTel-{SEGMENT}-Home", "{SEGMENT}-Contratar-Adicional");

        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        FragmentNavigator.addOrFindFragment(((FragmentActivity) context), "PackageFragment", fragment, br.com.timbrasil.valrobex.R.id.fragments);

        AnalyticsTracker.getInstance(context).trackParameters("Disparos", "Home-Internet-Contratar-Adicional", "Home",  "Contratar_Adicional");
    }

    /**
     * Does nothing unless the bucket is the core one. Otherwise it resets the activity's service
     * helper, packs the core franchise value, its unit and the consumption flag into the
     * arguments, and shows the data-history screen in home_container.
     */
    private void openDataHistory(BucketViewModel bucketItem, View view) {
        if (bucketItem.isCore()) {

            ((MainActivity) homeFragment.getActivity()).getServiceHelper().resetState();
            Bundle data = new Bundle();
            // The puts run in order inside one try block. If findByType or the balance lookup
            // fails, the bundle keeps only the values put before the failure, and navigation still
            // goes ahead.
            try {
                data.putLong("franchise", usageEvent.getUsageBucket().findByType(BucketType.CORE).getOriginalValueLong());
                //Franchise unit
                data.putString("unit", usageEvent.getUsageBucket().findByType(BucketType.CORE).getBucket().getBucketBalance().get(0).getOriginalUnit());
                //Flag Consumption
                data.putBoolean("consumptionActive", usageEvent.getUsageBucket().isActive());

            } catch (Exception e) {
                e.printStackTrace();
            }

            GoogleAnalyticsTracker.getInstance(context).trackEvent("AppExampleTel-{SEGMENT}-Home", "{SEGMENT}-Internet");
            AnalyticsTracker.getInstance(context);
            AnalyticsTracker.getInstance(context).trackEvent("Disparos", "Card-Internet:Consulta-de-Consumo", "card_internet");
                Fragment fragment = new FragmentDataHistory();
                fragment.setArguments(data);
                FragmentNavigator.addOrFindFragment(homeFragment.getActivity(), "DataHistory", fragment, br.com.timbrasil.valrobex.R.id.home_container);

        }
    }

    /**
     * Builds a new tooltip anchored above the tapped view on every tap, with arrow and background
     * in the same colour and the current tooltipText as its body.
     */
    private void showTooltip(View view) {

        int[] coordinates = new int[2];
        tooltipIcon.getLocationInWindow(coordinates);
        TooltipBuilder tooltipBuilder = new TooltipBuilder(context);
        tooltipBuilder.anchorView(view)
                .contentView(br.com.timbrasil.valrobex.R.layout.tooltip, br.com.timbrasil.valrobex.R.id.tooltip_message)
                .gravity(Gravity.TOP)
                .animated(true)
                .backgroundColor(context.getResources().getColor(br.com.timbrasil.valrobex.R.color.tooltip_container))
                .arrowColor(context.getResources().getColor(br.com.timbrasil.valrobex.R.color.tooltip_container))
                .arrowHeight(25.0f)
                .arrowWidth(25.0f)
                .text(tooltipText)
                .build()
                .show();

    }

    /**
     * A null validity text hides the line. Otherwise the text is formatted into the valid_date
     * string.
     */
    public final void showValidDate(BucketViewModel bucketItem) {

        if (bucketItem.getValidUntilText() != null) {
            validForText.setVisibility(View.VISIBLE);
            validForText.setText(String.format(context.getString(br.com.timbrasil.valrobex.R.string.valid_date), bucketItem.getValidUntilText()));
        } else {
            validForText.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds every per-card field to the views inside the given card. It has to run before any
     * bind helper for that card, or the helpers would write into the card inflated before it.
     */
    public final void bindAdditionalViews(View itemView) {
        additionalCard = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.ll_additional_card);
        unlimitedAppsCard = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.card_data_internet_unlimited_apps_include);
        gamificationCard = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.gamification_card_include);
        messageDataCard = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.card_message_data_package_include);
        messageDataText = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.tv_card_message_data_package);
        additionalCardData = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.additional_card_data);
        additionalSubtitle = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.subtitle_additional_packages_card);
        additionalUsage = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.usage_additional_packages);
        additionalProgress = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.progress_bar_additional_packages);
        additionalAvailable = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.available_value_additional_packages);
        additionalTotal = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.total_value_additional_packages);
        validForText = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.valid_for_tv);
        firstDivider = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.card_first_divider_additional_packages2);
        secondDivider = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.vw_divider_additional_card_layout);
        additionalTitle = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.txt_title_additional_card);
        additionalCardSubtitle = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.txt_subtitle_additional_card);
        additionalButton = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.btn_additional_card);
        additionalButtonContainer = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.btn_additional_card);
        additionalImage = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.image_additional_packages);
        tooltipIcon = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.inc_tooltip_additional_card);
        arrowIcon = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.iv_arrow_additional_card_layout);
        unlimitedAppsTitle = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.card_unlimited_apps_title);
        unlimitedAppsTotalValue = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.card_unlimited_apps_total_spent_value);
        unlimitedAppsValidity = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.valid_unlimited_apps);
        messageDaysRemaining = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.tv_message_days_remaining);
        messageOfferText = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.tv_text_message_offer);
        messageOfferLayout = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.rl_message_offer_component);
        messageDaysLayout = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.rl_message_days_expiration);
        triangleUp = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.img_triangulo_up);
        triangleDown = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.img_triangulo_down);
        gamificationProgress = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.pb_gamification_progress_bar);
        ovalSecondText = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.txt_oval_second);
        ovalThird = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.oval_third);
        ovalThirdText = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.txt_oval_third);
        ovalEnd = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.oval_end);
        ovalEndText = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.txt_oval_end);
        progressBarLayout = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.rl_component_progress_bar);
        ovalSecond = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.oval_second);
        // Uses the same id as gamificationProgress, so both fields point at one bar:
        // bindProgressProperties sets it to 0 first, and bindOvalProgress then sets the step
        // value.
        ovalProgressBar = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.pb_gamification_progress_bar);
        ovalStart = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.oval_start);
    }

    public final void bindLoadingViews(View itemView) {
        shimmerLayout = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.shimmer_total_internet);
        contextCacheLayout = ButterKnife.findById(itemView, br.com.timbrasil.valrobex.R.id.rlContextCache);
    }

    /**
     * With off-season active, the card gets the grey padlock style and the plain off-season texts.
     * Without it, the normal basic card is used. Passing a null Boolean fails on unboxing.
     */
    public final void bindStackBucket(BucketViewModel bucketItem, Boolean offseasonIsActived) {
        if (offseasonIsActived) {
            applyOffseasonStyle();
            bindOffseasonItem(bucketItem);
        } else {
            bindBasicCard(bucketItem);
        }
    }

    /**
     * Needs the adapter's event to hold at least one bucket before anything is rendered. Any
     * exception, including one from a null usage bucket, is only logged, which leaves the
     * container as bindItem left it.
     */
    public final void bindAdapterData(HomeCardsAdapter adapter) {
        try {
            // Order matters: usageEvent must be stored before bindUsageBuckets, because
            // bindCoreItem reads it.
            if (adapter.callDataEvent != null && adapter.callDataEvent.getUsageBucket().getBuckets().size() > 0) {
                usageEvent = adapter.callDataEvent;
                checkAdapterState(adapter);
                bindBucketList(adapter.callDataEvent.getUsageBucket().getBuckets());
                bindUsageBuckets(adapter.callDataEvent.getUsageBucket(), false);
            } else {
                // With no buckets, the whole container is hidden while the adapter reports a
                // refresh in progress. Otherwise a shimmer placeholder card is appended.
                if (adapter.rtdmRefreshing) {
                    hideCardContainer();
                } else {
                    showLoadingCard();
                }
            }
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Returns the first bucket that is either a recurring bid or a gamification progress bar, and
     * also stores it in selectedBucket. When nothing matches it returns null without touching the
     * field, and the only caller here then assigns that null itself.
     */
    public final BucketViewModel findSelectedBucket(List<BucketViewModel> buckets) {
        for (BucketViewModel b : buckets) {
            if (b.isRecurringBid(context) || b.isGamificationProgressBar(context)) {
                selectedBucket = b;
                return b;
            }
        }
        return null;
    }

    public void hideCardContainer() {
        cardContainer.setVisibility(View.GONE);
    }

    /**
     * Shows the divider and the add-on button, and shows the add-on title and subtitle only for a
     * suspended profile. Tapping the button opens the packages screen through
     * openAdditionalPackages.
     */
    public final void showAdditionalCardButton() {
        firstDivider.setVisibility(View.VISIBLE);
        additionalButton.setVisibility(View.VISIBLE);
        if (ProfileManager.INSTANCE.isSuspended()) {
            additionalTitle.setVisibility(View.VISIBLE);
            additionalCardSubtitle.setVisibility(View.VISIBLE);
        }
        additionalButton.setOnClickListener(view -> openAdditionalPackages(view));
    }

    /**
     * Stops the shimmer, picks the gamification bucket, fills the summary card, and then appends
     * one card per bucket in list order. An exception logs and stops the loop, so cards already
     * appended stay and later ones are skipped.
     */
    public final void bindUsageBuckets(UsageBucket usageBucketDomain, Boolean offSeasonIsActive) {
        try {

            hideLoader();
            selectedBucket = findSelectedBucket(usageBucketDomain.getBuckets());
            bindTotalLayout(usageBucketDomain);
            // Each pass inflates a fresh card, rebinds the view fields to it and binds it by type
            // before adding it. Swapping bindAdditionalViews and bindUsageItemByType would fill
            // the previous card.
            for (BucketViewModel bucketItem : usageBucketDomain.getBuckets()) {
                View cardView = LayoutInflater.from(context).inflate(br.com.timbrasil.valrobex.R.layout.additional_card_layout, (ViewGroup) itemView, false);
                ButterKnife.bind(this, cardView);
                bindAdditionalViews(cardView);
                bindUsageItemByType(bucketItem, offSeasonIsActive);
                cardContainer.addView(cardView);
            }

        } catch (Exception e) {
            Timber.d(e);
        }
    }

    /**
     * Shows the offer message and, for 0 to 2 days left, a days-remaining line with the upper
     * triangle. When the module is inactive, all four message views are hidden instead.
     */
    public final void bindMessageOffer(Module moduleMessages, BucketViewModel bucketItem) {

        try {

            int daysRemaining = bucketItem.getDaysUntilEnd();

            if (moduleMessages.isActive()) {

                // A count of 0 uses the "today" message. A count of 1 or 2 uses the
                // "greater-than-one-day" template. A negative count or one above 2 hides only the
                // upper triangle, while the offer layouts are still shown below.
                if (daysRemaining <= 2 && daysRemaining >= 0) {

                    if (daysRemaining == 0) {

                        messageDaysRemaining.setText(bucketItem.getModuleMessage(moduleMessages, "today"));

                    } else {

                        String messageDays = bucketItem.getModuleMessage(moduleMessages, "greater-than-one-day");

                        // Span covers the day count written in place of the placeholder
                        int start = messageDays.indexOf("{[") + 0;
                        // The indices come from the template before replacement. The placeholder
                        // is 14 characters long, so "]}" sits 12 after "{[", and end = start + 8,
                        // which matches the length of a one-digit replacement such as "2 dia(s)".
                        int end = messageDays.indexOf("]}") - 4;

                        String messageShowDays = messageDays.replace("{[(X) dia(s)]}", (daysRemaining + " dia(s)"));

                        Spannable messageColor = new SpannableString(messageShowDays);
                        messageColor.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, br.com.timbrasil.valrobex.R.color.gamificationMessageGradientStart)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        messageDaysRemaining.setText(messageColor, TextView.BufferType.SPANNABLE);

                    }

                    triangleUp.setVisibility(View.VISIBLE);

                } else {
                    triangleUp.setVisibility(View.GONE);
                }

                messageDaysRemaining.setTypeface(Typeface.DEFAULT_BOLD);
                // Puts the bucket's validity date in place of the date placeholder in the module
                // text. This happens for any day count while the module is active.
                messageOfferText.setText(bucketItem.getMessageText(moduleMessages).replace("XX/XX/XX", bucketItem.getValidityDateText()));
                messageOfferLayout.setVisibility(View.VISIBLE);
                messageDaysLayout.setVisibility(View.VISIBLE);
                triangleDown.setVisibility(View.VISIBLE);

            } else {

                messageOfferLayout.setVisibility(View.GONE);
                messageDaysLayout.setVisibility(View.GONE);
                triangleUp.setVisibility(View.GONE);
                triangleDown.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure here, such as a null template or a span index out of range, is only
            // logged under the tag, leaving the message views as they were.
            Timber.tag("ERRO: ").d(e);
        }
    }

    /**
     * Opens the packages screen with type 1, like openAdditionalPackages, but in home_container
     * and with only the first analytics event.
     */
    public void openPackagesFragment(String url) {
        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppExampleTel-{SEGMENT}-Home", "{SEGMENT}-Contratar-Adicional");

        Fragment fragment = new PackagesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        fragment.setArguments(bundle);
        FragmentNavigator.addOrFindFragment(((FragmentActivity) context), "PackageFragment", fragment, br.com.timbrasil.valrobex.R.id.home_container);
    }

    /**
     * Hides the loader only when both views are bound. Without an earlier showLoadingCard,
     * shimmerLayout is null and the loader stays as it is.
     */
    public final void hideLoader() {
        if (loaderView != null && shimmerLayout != null) {
            loaderView.setVisibility(View.GONE);
            shimmerLayout.stopShimmerAnimation();
        }
    }

    /**
     * Sends a custom event built from the bucket's total text, its counter value and its validity
     * text, formatted through the tag_compose_internet_data string.
     */
    public final void trackFranchiseEvent(BucketViewModel bucketItem) {
        ErrorReporter.reportCustomEvent(
                "franquia",
                context.getString(br.com.timbrasil.valrobex.R.string.tag_compose_internet_data,
                        bucketItem.getOriginalText(),
                        String.valueOf(bucketItem.getCounterValue()),
                        bucketItem.getValidUntilText()),
                "xFranquia"
        );
    }

    /**
     * Fills the name, percentage, progress bar, remaining and total texts from the bucket. When
     * isGamification is set, the extra sections come from selectedBucket, which must then be
     * non-null.
     */
    public final void bindBucketCard(BucketViewModel bucketItem, boolean isGamification) {
        additionalSubtitle.setText(bucketItem.getBucket().getName());
        additionalUsage.setText(String.format(context.getString(br.com.timbrasil.valrobex.R.string.usage_percentage), bucketItem.getPercentText()));
        additionalUsage.setTextColor(bucketItem.getProgressColor(context));
        additionalProgress.setProgressDrawable(bucketItem.getProgressDrawable(context));
        // The consumed percent is truncated to an int, so 73.9 draws the bar at 73.
        additionalProgress.setProgress((int) bucketItem.getPercentConsumed());
        additionalAvailable.setText(bucketItem.getRemainingText());
        additionalTotal.setText(String.format(context.getString(br.com.timbrasil.valrobex.R.string.total_value_card), bucketItem.getOriginalText()));

        if (isGamification) {
            gamificationCard.setVisibility(View.VISIBLE);

            // A bucket can be both a recurring bid and a gamification progress bar, and then both
            // the offer message and the step bar are filled.
            if (selectedBucket.isRecurringBid(context)) {
                bindMessageOffer(selectedBucket.getRecurringBidsModule(context), selectedBucket);
            }
            if (selectedBucket.isGamificationProgressBar(context)) {
                bindProgressProperties(selectedBucket.getGamificationModule(context));
                bindOvalProgress(selectedBucket);
            }
        }
        showValidDate(bucketItem);
    }

    /**
     * Binds a basic card and adds the tooltip icon only when the bucket carries a notification
     * message, storing that message as the tooltip text.
     */
    public final void bindBonusItem(BucketViewModel item) {
        bindBasicCard(item);
        if (item.hasNotificationMessage()) {
            tooltipText = item.getMessage();
            showTooltipIcon();
        }
    }

    /**
     * Shows and fills the summary card only when the total name is non-null. Otherwise the card
     * keeps the visibility its layout gives it.
     */
    public final void bindTotalLayout(UsageBucket usageBucketDomain) {
        if (usageBucketDomain.getTotalName() != null || Objects.equals(usageBucketDomain.getTotalName(), "")) {
            totalCard.setVisibility(View.VISIBLE);
            totalName.setText(usageBucketDomain.getTotalName());
            originalValue.setText(usageBucketDomain.getTotalOriginalText());
            remainingValue.setText(usageBucketDomain.getTotalRemainingText());
        }
    }

    /**
     * Turns gamification on whenever a selected bucket exists, adds the wifi icon and the arrow,
     * and makes the card body open data history on tap.
     */
    public final void bindCoreItem(BucketViewModel bucketItem) {
        boolean b = false;

        if (tooltipPending) {
            tooltipPending = false;
            trackFranchiseEvent(bucketItem);
        }

        if (selectedBucket != null) {
            b = true;
        }
        bindBucketCard(bucketItem, b);
        additionalImage.setImageResource(br.com.timbrasil.valrobex.R.drawable.icn_internet_wifi);
        arrowIcon.setVisibility(View.VISIBLE);
        // The add-on button appears only for the current usage period and for a customer who is
        // not postpaid.
        if (usageEvent.getUsageBucket().isCurrent() && !homeFragment.isPostpaidCustomer()) {
            showAdditionalCardButton();
        }
        additionalCardData.setOnClickListener(view -> openDataHistory(bucketItem, view));
    }

    /**
     * position is not read here; the rendered content comes entirely from the adapter.
     */
    public void bindItem(int position, HomeCardsAdapter adapter) {
        // Earlier cards are removed first, because bindUsageBuckets and showLoadingCard only
        // append to the container.
        cardContainer.removeAllViews();
        usageAdapter = adapter;
        cardContainer.setVisibility(View.VISIBLE);
        bindAdapterData(adapter);
        // A deep link (DeepLinkHandler) that came before this card was bound opens now, once.
        if (homeFragment.isDataViewPending) {
            // Clearing the flag before navigating makes the pending screen open once even if the
            // row is bound again. The data-history link takes priority over a pending package
            // link.
            homeFragment.isDataViewPending = false;
            onDataViewLinkClick();
        } else if (homeFragment.isPackagePending) {
            homeFragment.isPackagePending = false;
            openPackagesFragment(homeFragment.pendingPackagePath);
        }
    }

    /**
     * Fills the card through bindBucketCard without gamification, then hides the arrow and the
     * first divider, so it looks like a non-tappable card.
     */
    public final void bindBasicCard(BucketViewModel bucketItem) {
        bindBucketCard(bucketItem, false);
        arrowIcon.setVisibility(View.GONE);
        firstDivider.setVisibility(View.GONE);
    }

    /**
     * Extra bundles get the message card. Other buckets with a notification get a basic card with
     * a tooltip and a hidden button. All remaining buckets get a plain basic card.
     */
    public final void bindDefaultItem(BucketViewModel bucketItem) {
        if (bucketItem.isExtraBundle()) {
            bindMessageCard(bucketItem);
        } else if (bucketItem.hasNotificationMessage()) {
            bindBasicCard(bucketItem);
            tooltipText = bucketItem.getMessage();
            additionalButtonContainer.setVisibility(View.GONE);
            showTooltipIcon();
        } else {
            bindBasicCard(bucketItem);
        }
    }

    /**
     * Clears the adapter's first-load flag if any bucket is core; the loop stops at the first core
     * bucket. In every case the adapter's unlimited card is then refreshed.
     */
    public final void bindBucketList(List<BucketViewModel> buckets) {
        for (BucketViewModel b : buckets) {
            if (b.isCore()) {
                usageAdapter.hasFirstLoad = false;
                break;
            }
        }
        usageAdapter.refreshUnlimitedCard();
    }

    /**
     * Resets the step bar to 0 and writes the first three property values into the second, third
     * and end labels in order. Extra properties are ignored, and with fewer than three the
     * remaining labels keep their layout text.
     */
    public final void bindProgressProperties(Module moduleElegiblePackage) {
        gamificationProgress.setProgress(0);
        int i = 0;
        for (Property property : moduleElegiblePackage.getProperties()) {
            if (i == 0) {
                ovalSecondText.setText(property.getValue());
            } else if (i == 1) {
                ovalThirdText.setText(property.getValue());
            } else if (i == 2) {
                ovalEndText.setText(property.getValue());
            }
            i++;
        }
    }

    /**
     * Inflates the shimmer placeholder, binds shimmerLayout to it and starts the animation before
     * appending it. This also makes a later hideLoader able to stop it.
     */
    public final void showLoadingCard() {
        View cardView = LayoutInflater.from(context).inflate(br.com.timbrasil.valrobex.R.layout.additional_card_layout_loading, (ViewGroup) itemView, false);
        ButterKnife.bind(this, cardView);
        bindLoadingViews(cardView);

        if (shimmerLayout != null) {
            shimmerLayout.startShimmerAnimation();
            shimmerLayout.setAutoStart(true);
        }
        cardContainer.addView(cardView);
    }

    /**
     * Same navigation as openDataHistory, but with no core-bucket check and no consumption flag in
     * the arguments. It is used for a data-view link that was pending when the row was bound.
     */
    public void onDataViewLinkClick() {
        ((MainActivity) homeFragment.getActivity()).getServiceHelper().resetState();
        Bundle data = new Bundle();
        try {
            data.putLong("franchise", usageEvent.getUsageBucket().findByType(BucketType.CORE).getOriginalValueLong());
            //Franchise unit
            data.putString("unit", usageEvent.getUsageBucket().findByType(BucketType.CORE).getBucket().getBucketBalance().get(0).getOriginalUnit());

        } catch (Exception e) {
            e.printStackTrace();
        }

        GoogleAnalyticsTracker.getInstance(context).trackEvent("AppExampleTel-{SEGMENT}-Home", "{SEGMENT}-Internet");
        AnalyticsTracker.getInstance(context);
        AnalyticsTracker.getInstance(context).trackEvent("Disparos", "Card-Internet:Consulta-de-Consumo", "card_internet");

        Fragment fragment = new FragmentDataHistory();
        fragment.setArguments(data);
        FragmentNavigator.addOrFindFragment(homeFragment.getActivity(), "DataHistory", fragment, br.com.timbrasil.valrobex.R.id.home_container);
    }

    /**
     * Adds the message block under a basic card only when the bucket has a notification message,
     * and hides the button container in that case.
     */
    public final void bindMessageCard(BucketViewModel bucketItem) {

        bindBasicCard(bucketItem);
        if (bucketItem.hasNotificationMessage()) {
            messageDataCard.setVisibility(View.VISIBLE);
            messageDataText.setText(bucketItem.getMessage());
            additionalButtonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Paints all three later ovals blue first, then turns white as many as the gamification
     * position reaches and sets the bar to match. Any position other than 0, 1 or 2 leaves them
     * all blue and the bar at whatever it held before.
     */
    public final void bindOvalProgress(BucketViewModel bucketItem) {

        progressBarLayout.setVisibility(View.VISIBLE);
        ovalSecond.setImageResource(br.com.timbrasil.valrobex.R.drawable.blue_oval_progress);
        ovalThird.setImageResource(br.com.timbrasil.valrobex.R.drawable.blue_oval_progress);
        ovalEnd.setImageResource(br.com.timbrasil.valrobex.R.drawable.blue_oval_progress);

        // Example: position 1 sets the bar to 65 and makes the start, second and third ovals
        // white, leaving only the end oval blue. Position 2 gives 100 with all four white.
        switch (bucketItem.getGamificationPosition(context)) {

            case 0:
                ovalProgressBar.setProgress(35);
                ovalStart.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                ovalSecond.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                break;

            case 1:
                ovalProgressBar.setProgress(65);
                ovalStart.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                ovalSecond.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                ovalThird.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                break;

            case 2:
                ovalProgressBar.setProgress(100);
                ovalStart.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                ovalSecond.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                ovalThird.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);
                ovalEnd.setImageResource(br.com.timbrasil.valrobex.R.drawable.white_oval_progress);

        }
    }

    /**
     * Greys the subtitle, usage text and bar, swaps in the padlock icon, hides both dividers and
     * the arrow, and shows the tooltip icon with the current tooltipText.
     */
    public final void applyOffseasonStyle() {
        additionalSubtitle.setTextColor(ContextCompat.getColor(context, br.com.timbrasil.valrobex.R.color.coolGrey));
        additionalImage.setImageResource(br.com.timbrasil.valrobex.R.drawable.icn_padlock_foreground);
        additionalProgress.setBackgroundColor(ContextCompat.getColor(context, br.com.timbrasil.valrobex.R.color.coolGrey));
        additionalUsage.setTextColor(ContextCompat.getColor(context, br.com.timbrasil.valrobex.R.color.coolGrey));
        secondDivider.setVisibility(View.GONE);
        arrowIcon.setVisibility(View.GONE);
        firstDivider.setVisibility(View.GONE);
        showTooltipIcon();
    }

    /**
     * Unlike bindBucketCard, it uppercases the name, keeps the grey colours set by
     * applyOffseasonStyle, and shows the validity line even when the validity text is null.
     */
    public final void bindOffseasonItem(BucketViewModel bucketItem) {
        additionalSubtitle.setText(bucketItem.getBucket().getName().toUpperCase());
        additionalUsage.setText(String.format(context.getString(br.com.timbrasil.valrobex.R.string.usage_percentage), bucketItem.getPercentText()));
        additionalProgress.setProgress((int) bucketItem.getPercentConsumed());
        additionalAvailable.setText(bucketItem.getRemainingText());
        additionalTotal.setText(String.format(context.getString(br.com.timbrasil.valrobex.R.string.total_value_card), bucketItem.getOriginalText()));
        String validDate = String.format(context.getString(br.com.timbrasil.valrobex.R.string.valid_date), bucketItem.getValidUntilText());
        validForText.setText(validDate);
        validForText.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the bucket's type name to a BucketType and dispatches to the matching binder. Enum
     * constants without their own case go to bindDefaultItem.
     */
    public final void bindUsageItemByType(BucketViewModel item, Boolean offSeasonIsActive) {
        // The name is uppercased and its spaces removed, so "Zero Rating" becomes ZERORATING. A
        // name that matches no constant makes valueOf throw IllegalArgumentException, which
        // bindUsageBuckets catches, stopping the remaining cards.
        BucketType bucketType = BucketType.valueOf(item.getBucket().getType().getName().toUpperCase().replace(" ", ""));

        switch (bucketType) {
            case CORE:
                bindCoreItem(item);
                break;
            case ZERORATING:
                bindZeroRatingItem(item);
                break;
            case STACK:
                bindStackBucket(item, offSeasonIsActive);
                break;
            case BONUSMAIS:
            case BONUS:
                bindBonusItem(item);
                break;
            default:
                bindDefaultItem(item);
        }
    }

    public final void checkAdapterState(HomeCardsAdapter adapter) {
        if (adapter.presenterHelper != null) {
            throw null;
        }
    }

    /**
     * Zero-rated buckets swap the usage block for the unlimited-apps block, which shows the name,
     * counter text and validity.
     */
    public final void bindZeroRatingItem(BucketViewModel bucketItem) {
        additionalCardData.setVisibility(View.GONE);
        unlimitedAppsCard.setVisibility(View.VISIBLE);
        bindUnlimitedAppsCard(bucketItem);
    }

    public final void bindUnlimitedAppsCard(BucketViewModel bucketItem) {
        unlimitedAppsTitle.setText(bucketItem.getBucket().getName());
        unlimitedAppsTotalValue.setText(bucketItem.getCounterText());
        unlimitedAppsValidity.setText(String.format(context.getString(br.com.timbrasil.valrobex.R.string.valid_date), bucketItem.getValidUntilText()));
    }

    /**
     * Makes the tooltip icon visible and opens the tooltip on tap. The text shown is read from
     * tooltipText at tap time.
     */
    public final void showTooltipIcon() {
        tooltipIcon.setVisibility(View.VISIBLE);
        tooltipIcon.setOnClickListener(view -> showTooltip(view));
    }
}
