/*
 * Drives the voice-minutes card on the home screen. It reads a VoiceMyUsageDTO from
 * HomeCardsAdapter and turns it into texts, progress, colours, shimmer placeholders, alert markers
 * and an optional add-on card. bindAdapterData is the entry point and stores the DTO in usage,
 * which almost every other method reads, so they must run after it. A second layout for add-on
 * minutes is inflated once, held with its own nested ViewHolder, and attached to or removed from
 * itemView as the DTO gains or loses add-ons, with hasAdditionalCard recording which. Tapping the
 * error area resets the card to its loading look and asks HomeFragment's actions to reload.
 */
package com.accenture.valrobex.adapters.holders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.accenture.valrobex.dto.VoiceMyUsageDTO;
import com.accenture.meutim.fragments.HomeFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valrobex.core.manager.ProfileManager;

import app.home.usagecard.BaseSnackbarHolder;
import app.account.adapter.HomeCardsAdapter;
import app.util.AppUtils2;
import timber.log.Timber;

/**
 * Extends BaseSnackbarHolder, whose showSnackbar is used by setErrorState.
 */
public class VoiceViewHolder extends BaseSnackbarHolder {
    /**
     * Boxed zero; against the primitive long in updateUsageTexts the != unboxes it, so the test is
     * numeric, not a reference comparison.
     */
    public static final Long ZERO_VALUE = Long.valueOf(0);
    /**
     * True while additionalView is a child of itemView. It is set only by attachAdditionalView and
     * detachAdditionalView, and read to choose between attaching and refilling, and to decide
     * colours, alerts and shimmers.
     */
    public boolean hasAdditionalCard;
    @Bind(R.id.card_view_voice)
    public CardView mainDataCardView;
    @Bind(R.id.tv_card_header_update_title)
    public TextView cardUpdateTitle;
    @Bind(R.id.tv_card_header_cache_date)
    public TextView cardUpdateDate;
    @Bind(R.id.card_item_usage_percentage)
    public TextView cardItemUsagePercentage;
    @Bind(R.id.card_item_usage_label)
    public TextView cardItemUsageLabel;
    @Bind(R.id.loader_wrapper)
    public LinearLayout loaderWrapper;
    @Bind(R.id.card_package_progressBar)
    public ProgressBar cardPackageProgressBar;
    @Bind(R.id.card_item_used_value)
    public TextView cardItemUsedValue;
    @Bind(R.id.card_item_available_label)
    public TextView card_item_available_label;
    @Bind(R.id.card_item_package_value)
    public TextView cardItemPackageValue;
    @Bind(R.id.card_renew_date)
    public TextView cardRenewDate;
    @Bind(R.id.renew_shimmer)
    public ShimmerFrameLayout renewShimmer;
    @Bind(R.id.progress_bar_loader)
    public ProgressBar progressBarLoader;
    @Bind(R.id.text_wrapper)
    public LinearLayout linearLayoutWrapper;
    @Bind(R.id.view_first_line_values)
    public LinearLayout viewContentHeader;
    @Bind(R.id.view_first_line_exceeded)
    public LinearLayout viewExceeded;
    @Bind(R.id.linear_content_card)
    public LinearLayout viewContentCard;
    @Bind(R.id.txtExceeded)
    public TextView txtExceeded;
    @Bind(R.id.card_item_usage_information)
    public TextView cardUsageInformation;
    @Bind(R.id.card_item_renew_label)
    public TextView txtLabelRenew;
    @Bind(R.id.iv_card_header_alert)
    public ImageView imgAlertCircle;
    @Bind(R.id.rlCardVoiceMain)
    public RelativeLayout rlCardVoiceMain;
    @Bind(R.id.rlCardVoiceEmptyCache)
    public RelativeLayout rlCardVoiceEmptyCache;
    @Bind(R.id.tv_card_header_title)
    public TextView cardVoiceTitle;
    @Bind(R.id.iv_card_header_image)
    public ImageView voiceIcon;
    /**
     * Used for resources, colours, fonts and the snackbar, and read without null checks.
     */
    public Context context;
    /**
     * Read for its adapter flags in hideRenewShimmer and for the reload actions in refreshCard, so
     * it must be non-null before either runs.
     */
    public HomeFragment homeFragment;
    /**
     * Null until bindAdapterData sets it; methods that read it unchecked throw before the first
     * bind with data.
     */
    public VoiceMyUsageDTO usage;
    /**
     * Inflated once and reused across binds, so attach and detach move the same view object rather
     * than a new one.
     */
    public View additionalView;
    public ViewHolder additionalHolder;

    /**
     * Binding runs first so the fields exist before anything reads them; then the add-on layout is
     * inflated and the fixed title and icon are set.
     */
    public VoiceViewHolder(final View itemView, Context context, HomeFragment homeFragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.homeFragment = homeFragment;

        // Inflated with a null parent and attachToRoot false, so it is not in itemView until
        // attachAdditionalView adds it.
        additionalView = LayoutInflater.from(context).inflate(R.layout.card_additional_voice, null, false);
        additionalHolder = new ViewHolder(additionalView);

        // Both views are required lookups in the binder, which throws earlier if either is
        // missing, so they are used here without null checks.
        cardVoiceTitle.setText(R.string.minutes);
        voiceIcon.setImageResource(R.drawable.icn_telefone_minutos);
    }

    /**
     * Casts itemView to ViewGroup, so the item root must be a layout. Adding a view that already
     * has a parent throws IllegalStateException, and the hasAdditionalCard check in
     * updateAdditionalCard avoids a second add.
     */
    public final void attachAdditionalView(View view) {
        ((ViewGroup) itemView).addView(view);
        hasAdditionalCard = true;
    }

    /**
     * Greys both percentage texts; does nothing unless both are bound.
     */
    public final void tintUsageLabels() {
        if (cardItemUsagePercentage != null && cardItemUsageLabel != null) {
            cardItemUsagePercentage.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
            cardItemUsageLabel.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
        }
    }

    /**
     * bindAdapterData calls this only when the flag is set, but updateAdditionalCard calls it
     * whenever the DTO has no add-ons.
     */
    public final void detachAdditionalView(View view) {
        ((ViewGroup) itemView).removeView(view);
        hasAdditionalCard = false;
    }

    /**
     * Undoes the 0.5 alpha that disableMainCard sets on the same six views. Unlike most helpers it
     * checks none of them for null, so all six must be bound.
     */
    public final void resetViewAlpha() {
        View[] views = {cardItemUsagePercentage, cardItemUsageLabel, cardPackageProgressBar,
                card_item_available_label, cardItemUsedValue, cardItemPackageValue};
        for (View v : views) {
            v.setAlpha(1f);
        }
    }

    /**
     * Shows the main card at zero: the colour is taken for 0 of 100 and the bar and text read 0%.
     * bindAdapterData calls it on the exceeded branch, where no usage numbers are drawn.
     */
    public final void resetProgressBar() {

        if (cardPackageProgressBar != null && cardItemUsagePercentage != null && cardItemUsageLabel != null) {
            cardPackageProgressBar.setProgressDrawable(usage.getProgressDrawable(context));

            cardItemUsagePercentage.setTextColor(usage.getProgressColor(context, 0L, 100L));
            cardItemUsageLabel.setTextColor(usage.getProgressColor(context, 0L, 100L));
            cardItemUsagePercentage.setText("0%");
            cardPackageProgressBar.setProgress(0);
        }
    }

    /**
     * With add-ons, the first call fills the add-on card, greys the main card, attaches the add-on
     * view and pulls it up under the main card; later calls only refill it. Without add-ons, the
     * add-on view is removed and the main card gets back its normal alpha, usage colours and text
     * colours.
     */
    public final void updateAdditionalCard() {

        if (usage.hasAddOns()) {

            long aditionalVolume = usage.getAddOnVolume();
            long aditionalConsumption = usage.getAddOnConsumption();

            if (!hasAdditionalCard) {
                // Tags the add-on view with its holder before attaching, so code holding only the
                // view can reach the holder.
                additionalView.setTag(additionalHolder);
                fillAdditionalCard(aditionalConsumption, aditionalVolume, additionalHolder);
                disableMainCard();
                // Filling and disabling run before attaching, so the add-on view enters itemView
                // already populated.
                attachAdditionalView(additionalView);
                adjustAdditionalLayout(additionalView);

            } else {
                fillAdditionalCard(aditionalConsumption, aditionalVolume, additionalHolder);
            }
            hideAdditionalShimmer(additionalHolder);
        } else {
            detachAdditionalView(additionalView);
            resetViewAlpha();
            updateUsageColors();
            setDefaultTextColors();
        }

        // Margins are reset only when no add-on card is attached; otherwise the main card's params
        // are left as they are.
        if (!hasAdditionalCard) {
            setCardMargins();
        }
    }

    /**
     * Requires cardRenewDate and cardUpdateDate, while txtLabelRenew is used without a check. The
     * text is lower-cased and its parentheses rewritten, e.g. "Renews (in 3 days)" becomes "renews
     * - in 3 days".
     */
    public final void updateRenewDate() {
        if (cardRenewDate != null && cardUpdateDate != null) {
            // An empty value hides both the label and the date; the text below is still written.
            if (usage.getDaysUntilBilling().equals("")) {
                txtLabelRenew.setVisibility(View.GONE);
                cardRenewDate.setVisibility(View.GONE);
            }
            cardRenewDate.setText(usage.getDaysUntilBilling().toLowerCase().replace("(", "- ").replace(")", ""));
            cardUpdateDate.setText(usage.getProcessDateTime());
        }
    }

    /**
     * Greys and half-fades the main card's six usage views when an add-on card takes over. It runs
     * only if all six are bound, and resetViewAlpha reverses the alpha.
     */
    public final void disableMainCard() {
        if (cardItemUsagePercentage != null && cardItemUsageLabel != null &&
                cardPackageProgressBar != null && card_item_available_label != null &&
                cardItemUsedValue != null && cardItemPackageValue != null) {
            cardItemUsagePercentage.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
            cardItemUsageLabel.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
            cardPackageProgressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_bar_primary_disable));
            card_item_available_label.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
            cardItemUsedValue.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));
            cardItemPackageValue.setTextColor(ContextCompat.getColor(context, R.color.colorSilverTwo));

            View[] views = {cardItemUsagePercentage, cardItemUsageLabel,
                    cardPackageProgressBar, card_item_available_label,
                    cardItemUsedValue, cardItemPackageValue};
            for (View v : views) {
                v.setAlpha(0.5f);
            }
        }
    }

    /**
     * Restores the dark text colour that disableMainCard replaced with grey on the used and
     * package values.
     */
    public final void setDefaultTextColors() {
        if (cardItemUsedValue != null && cardItemPackageValue != null) {

            cardItemUsedValue.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
            cardItemPackageValue.setTextColor(ContextCompat.getColor(context, R.color.darkGreyBlue));
        }
    }

    /**
     * Colours come from the DTO for consumption against volume. The drawable is set on every call,
     * replacing any disabled drawable put there by disableMainCard or resetCard.
     */
    public final void updateUsageColors() {
        long volumeCount = usage.getVolumeLong();
        long consumptionCount = usage.getConsumptionLong();

        if (cardPackageProgressBar != null && cardItemUsagePercentage != null && cardItemUsageLabel != null) {

            cardPackageProgressBar.setProgressDrawable(usage.getProgressDrawable(context));

            cardItemUsagePercentage.setTextColor(usage.getProgressColor(context, consumptionCount, volumeCount));
            cardItemUsageLabel.setTextColor(usage.getProgressColor(context, consumptionCount, volumeCount));
        }
    }

    /**
     * Entry point from the adapter; position is not read. No DTO, or a refresh in progress, hides
     * the card. Otherwise usage is stored, the card is drawn either as exceeded or with its
     * numbers and add-on card, and then one of three error states is chosen from
     * bonusStackRefreshed and isRoamingDataLoaded. Any exception is logged and hides the card.
     */
    public void bindAdapterData(int position, HomeCardsAdapter actionListener) {
        try {
            if (actionListener.voiceUsage != null) {
                setEmptyCacheVisible(false);
                usage = actionListener.voiceUsage;
                if (!actionListener.summaryRefreshing) {
                    // A true result shows the exceeded message instead of the usage numbers. The
                    // add-on card is removed first, with its alpha undone, so it does not stay
                    // attached under that message.
                    if (usage.hasPositiveVolumeValue()) {
                        if (hasAdditionalCard) {
                            detachAdditionalView(additionalView);
                            resetViewAlpha();
                        }
                        resetProgressBar();
                        hideRenewShimmer();
                        setExceededVisibility(true);
                        buildExceededText();
                        updateRenewDate();
                    } else {
                        setExceededVisibility(false);
                        updateUsageTexts();
                        // Main usage colours are applied only without an add-on card, because
                        // disableMainCard has greyed them in that case.
                        if (!hasAdditionalCard) updateUsageColors();
                        updateAdditionalCard();
                    }
                    // Both flags set: alert, snackbar and a hidden card. Only bonusStackRefreshed
                    // set: the numbers are redrawn and the alert is shown with the card visible.
                    // bonusStackRefreshed false: the alert is cleared and the numbers are redrawn.
                    if (actionListener.bonusStackRefreshed && actionListener.isRoamingDataLoaded()) {
                        setErrorState(true);
                        hideRenewShimmer();
                        hideCard();
                    } else if (actionListener.bonusStackRefreshed && !actionListener.isRoamingDataLoaded()){
                            updateUsageTexts();
                            setErrorState(true);
                    }else {
                        setErrorState(false);
                        updateUsageTexts();
                    }

                } else {
                    setExceededVisibility(false);
                    hideCard();
                }
            } else {
                setExceededVisibility(false);
                hideCard();
            }

        } catch (Exception e) {
            // Any failure in the steps above ends here, and the card is hidden rather than left
            // half drawn.
            Timber.tag("Card Voice Error").d(e.toString());
            hideCard();
            hideRenewShimmer();
        }
    }

    /**
     * Reads counts and display strings from usage, stops the shimmer, then fills the texts. Both
     * strings null means no data: the card is hidden and the information text shown. A non-zero
     * volume shows used and package minutes with percent and bar. A zero volume shows consumed
     * minutes only and hides package, percent and bar. Ends with updateRenewDate.
     */
    public final void updateUsageTexts() {

        long volumeCount = usage.getVolumeLong();
        long consumptionCount = usage.getConsumptionLong();
        String volume = usage.getVolume3();
        String consumption = usage.getConsumption3();
        hideRenewShimmer();
        long usagePercentValue = usage.getUsagePercentValue();
        if (cardItemUsedValue != null && cardItemPackageValue != null) {

            if (volume == null && consumption == null) {
                hideCard();
                cardUsageInformation.setVisibility(View.VISIBLE);
            } else {
                if (volumeCount != ZERO_VALUE) {
                    // The used figure comes from getUsagePercentValue; with volumeCount 100 the
                    // package text reads " / 100 min".
                    cardItemUsedValue.setText(Long.toString(usagePercentValue).concat(" min"));
                    cardItemPackageValue.setText(" / " + Long.toString(volumeCount).concat(" min"));
                    // One percent drives both label and bar, e.g. a value of 40 gives "40%" and
                    // progress 40.
                    int value = usage.calculatePercent(consumptionCount, volumeCount);
                    if (cardItemUsagePercentage != null && cardPackageProgressBar != null) {
                        cardItemUsagePercentage.setText("" + value + "%");
                        cardPackageProgressBar.setProgress(value);
                    }

                    cardUsageInformation.setVisibility(View.GONE);
                    cardItemUsageLabel.setText(R.string.zero_percent_title);
                    cardItemPackageValue.setVisibility(View.VISIBLE);
                    cardItemUsagePercentage.setVisibility(View.VISIBLE);
                    cardPackageProgressBar.setVisibility(View.VISIBLE);

                } else {
                    // Zero volume, e.g. consumptionCount 12, shows "12 min" under the consumption
                    // title with no package value or percentage.
                    card_item_available_label.setText(R.string.card_consumption_title);
                    cardItemUsedValue.setText(Long.toString(consumptionCount).concat(" min"));
                    cardItemUsageLabel.setText(R.string.card_usage_information_title);
                    cardItemPackageValue.setVisibility(View.GONE);
                    cardItemUsagePercentage.setVisibility(View.GONE);
                    cardPackageProgressBar.setVisibility(View.GONE);
                    cardUsageInformation.setVisibility(View.VISIBLE);
                }
            }
        }

        updateRenewDate();
    }

    /**
     * true shows only the exceeded layout, and false hides it and shows the header and content; if
     * any of the three is unbound nothing changes.
     */
    public final void setExceededVisibility(boolean visible) {
        if (visible) {
            if (viewContentHeader != null && viewContentCard != null && viewExceeded != null) {
                this.viewContentHeader.setVisibility(View.GONE);
                this.viewContentCard.setVisibility(View.GONE);
                this.viewExceeded.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewContentHeader != null && viewContentCard != null && viewExceeded != null) {
                this.viewExceeded.setVisibility(View.GONE);
                this.viewContentHeader.setVisibility(View.VISIBLE);
                this.viewContentCard.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one styled sentence by appending seven pieces separated by spaces: the first resource
     * part, getVolumeValue in semibold blue with its unit word, the second part, getVolumeLong in
     * semibold blue with its unit word, and the third part. The text pieces are grey.
     */
    public final void buildExceededText() {
        String firstPart = context.getResources().getString(R.string.exceeded_voice_consumption_minutes_first_part);
        String secondPart = context.getResources().getString(R.string.exceeded_voice_consumption_minutes_second_part);
        String thirdPart = context.getResources().getString(R.string.exceeded_voice_consumption_minutes_third_part);

        Spannable sb1 = new SpannableString(firstPart);
        sb1.setSpan(new ForegroundColorSpan(AppUtils2.getColor(context, R.color.coolGrey)), 0, sb1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (txtExceeded != null) {
            // setText replaces any earlier sentence, so rebinding does not pile text onto the old
            // one.
            txtExceeded.setText(sb1);
            txtExceeded.append(" ");
        }

        Spannable sb2 = new SpannableString(String.valueOf(usage.getVolumeValue()));
        // The font file is read from assets on every call, once for each bold number.
        Typeface myCustomBoldFont = Typeface.createFromAsset(context.getAssets(), "fonts/opensans_semibold.ttf");
        sb2.setSpan(new CustomTypefaceSpan("", myCustomBoldFont), 0, sb2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb2.setSpan(new ForegroundColorSpan(AppUtils2.getColor(context, R.color.marineBlue)), 0, sb2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtExceeded.append(sb2);
        txtExceeded.append(" ");
        // Singular only when the value equals the Long 1; e.g. 3 gives "3 minutos".
        Spannable sb3 = (usage.getVolumeValue()).equals(1L) ? new SpannableString(("minuto")) : new SpannableString("minutos");
        sb3.setSpan(new ForegroundColorSpan(AppUtils2.getColor(context, R.color.coolGrey)), 0, sb3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtExceeded.append(sb3);
        txtExceeded.append(" ");
        Spannable sb4 = new SpannableString((secondPart));
        sb4.setSpan(new ForegroundColorSpan(AppUtils2.getColor(context, R.color.coolGrey)), 0, sb4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtExceeded.append(sb4);
        txtExceeded.append(" ");
        Spannable sb5 = new SpannableString(String.valueOf(usage.getVolumeLong()));
        Typeface myCustomBoldFont2 = Typeface.createFromAsset(context.getAssets(), "fonts/opensans_semibold.ttf");
        sb5.setSpan(new CustomTypefaceSpan("", myCustomBoldFont2), 0, sb5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb5.setSpan(new ForegroundColorSpan(AppUtils2.getColor(context, R.color.marineBlue)), 0, sb5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtExceeded.append(sb5);
        txtExceeded.append(" ");
        Spannable sb6 = usage.getVolumeLong() == 1L ? new SpannableString(("minuto")) : new SpannableString("minutos");
        sb6.setSpan(new ForegroundColorSpan(AppUtils2.getColor(context, R.color.coolGrey)), 0, sb6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtExceeded.append(sb6);
        txtExceeded.append(" ");
        Spannable sb7 = new SpannableString(thirdPart);
        sb7.setSpan(new ForegroundColorSpan(AppUtils2.getColor(context, R.color.coolGrey)), 0, sb7.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtExceeded.append(sb7);
    }

    /**
     * Company or special customers get the voice renew title and others the update title; then the
     * renew label and the grey percentage colours are applied. txtLabelRenew is passed on without
     * a null check.
     */
    public void updateHeader() {
        if (ProfileManager.INSTANCE.hasCompanyFlag() || ProfileManager.INSTANCE.isSpecialCustomer()) {
            if (cardUpdateTitle != null) {
                cardUpdateTitle.setText(R.string.voice_renew_title);

            }
        } else {
            if (cardUpdateTitle != null) {
                cardUpdateTitle.setText(R.string.update_title);
            }
        }
        setRenewLabel(txtLabelRenew, true);
        tintUsageLabels();
    }

    /**
     * Places the add-on card's first child below card_view_voice and pulls it up by a fifth of
     * 20dp: margin = (int)(density*20+0.5), then pxValue = margin/5 truncated. At density 2.0,
     * 40.5 gives 40 and pxValue 8, so topMargin becomes -8. The view must be a RelativeLayout;
     * with no children nothing changes.
     */
    public final void adjustAdditionalLayout(View view) {
        RelativeLayout layout = (RelativeLayout) view;

        if (layout.getChildCount() > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
            params.addRule(RelativeLayout.BELOW, R.id.card_view_voice);
            int margin = (int) ((context.getResources().getDisplayMetrics().density * 20f) + 0.5f);
            int pxValue = (int) (margin / 5.0f);
            // params2 is the same LayoutParams object as params, fetched again, so the rule and
            // the margin end up on one object.
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
            params2.topMargin = -pxValue;
        }
    }

    /**
     * Returns the card to its loading look: empty-cache panel hidden, alert off, bar disabled at
     * 0%, grey labels and the shimmer running. refreshCard calls it before reloading.
     */
    public final void resetCard() {
        setEmptyCacheVisible(false);
        setAlertVisible(false);

        if (cardPackageProgressBar != null && cardItemUsagePercentage != null) {
            cardPackageProgressBar.setProgressDrawable(AppUtils2.getDrawable(context, R.drawable.progress_bar_disable));
            cardItemUsagePercentage.setText("0%");
            cardPackageProgressBar.setProgress(0);
        }
        tintUsageLabels();

        showRenewShimmer();
    }

    /**
     * Sets 16dp left, top and right and 3dp bottom; the cast needs the card's parent to be a
     * LinearLayout.
     */
    public final void setCardMargins() {
        if (mainDataCardView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainDataCardView.getLayoutParams();
            params.setMargins((int) AppUtils2.dpToPx(16, context),
                    (int) AppUtils2.dpToPx(16, context),
                    (int) AppUtils2.dpToPx(16, context),
                    (int) AppUtils2.dpToPx(3, context));
            mainDataCardView.setLayoutParams(params);
        }
    }

    /**
     * For the main card the text depends on activation: activated gives the expires title,
     * otherwise the renew title. The add-on card (isCore false) always gets the expires title.
     */
    public final void setRenewLabel(TextView labelTxt, boolean isCore) {
        if (isCore) {
            if (ProfileManager.INSTANCE.isProfileActivated()) {
                labelTxt.setText(context.getResources().getString(R.string.expires_title));
            } else {
                labelTxt.setText(context.getResources().getString(R.string.renew_title));
            }
        } else {
            labelTxt.setText(context.getResources().getString(R.string.expires_title));
        }
    }

    /**
     * Draws the add-on card from the add-on counts only when its seven text and bar views are
     * bound; the renew label view is not checked. The bar, percent text, drawable and colours all
     * come from the same consumption and volume pair.
     */
    public final void fillAdditionalCard(long aditionalConsumption, long aditionalVolume, ViewHolder holder) {

        if (holder.cardAddRemainingValue != null && holder.cardAddPackageValue != null &&
                holder.cardAddProgressBar != null && holder.cardAddUsagePercentage != null &&
                holder.cardAddUpdateDate != null && holder.cardAddRenewDate != null &&
                holder.cardAddItemUsageLabel != null) {

            // The remaining text comes from getUsagePercent, not from aditionalConsumption, while
            // the package text uses aditionalVolume, e.g. 50 gives " / 50 min".
            holder.cardAddRemainingValue.setText(usage.getUsagePercent().concat(" min"));
            holder.cardAddPackageValue.setText(" / " + Long.toString(aditionalVolume).concat(" min"));

            holder.cardAddProgressBar.setProgress((usage.calculatePercent(aditionalConsumption, aditionalVolume)));
            holder.cardAddProgressBar.setProgressDrawable(usage.getProgressDrawableFor(context, aditionalConsumption, aditionalVolume));

            long value = usage.calculatePercent(aditionalConsumption, aditionalVolume);
            holder.cardAddUsagePercentage.setText(value + context.getString(R.string.percent));
            holder.cardAddUpdateDate.setText(usage.getProcessDateTime());
            // Uses getDaysUntilEnd with the same lower-casing and parenthesis rewrite as
            // updateRenewDate.
            holder.cardAddRenewDate.setText(usage.getDaysUntilEnd().toLowerCase().replace("(", "- ").replace(")", ""));
            holder.cardAddUsagePercentage.setTextColor(usage.getProgressColor(context, aditionalConsumption, aditionalVolume));
            holder.cardAddItemUsageLabel.setTextColor(usage.getProgressColor(context, aditionalConsumption, aditionalVolume));
            setRenewLabel(holder.cardAddRenewDateLabel, false);
        }
    }

    /**
     * true turns the header orange and shows the alert icon, and does the same for the add-on
     * header when it is attached, refreshing its date from usage if present. false hides the alert
     * parts of both headers, but only if the main and add-on views are all bound, even when no
     * add-on card is attached.
     */
    public final void setAlertVisible(boolean visible) {
        if (visible) {
            if (imgAlertCircle != null && cardUpdateTitle != null && cardUpdateDate != null) {
                imgAlertCircle.setVisibility(View.VISIBLE);
                cardUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
                cardUpdateTitle.setVisibility(View.VISIBLE);
                cardUpdateDate.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
                cardUpdateDate.setVisibility(View.VISIBLE);
            }

            if (hasAdditionalCard && cardUpdateTitle != null && cardUpdateDate != null) {
                if (additionalHolder.cardAddDataAlertCircle != null && additionalHolder.cardAddUpdateDate != null && additionalHolder.cardAddUpdateTitle != null) {
                    additionalHolder.cardAddDataAlertCircle.setVisibility(View.VISIBLE);
                    additionalHolder.cardAddUpdateDate.setVisibility(View.VISIBLE);
                    additionalHolder.cardAddUpdateTitle.setVisibility(View.VISIBLE);

                    if (usage != null && usage.getProcessDateTime() != null) {
                        additionalHolder.cardAddUpdateDate.setText(usage.getProcessDateTime());
                    }
                    additionalHolder.cardAddUpdateDate.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
                    additionalHolder.cardAddUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.lightOrange));
                }
            }
        } else {
            if (imgAlertCircle != null && cardUpdateTitle != null && cardUpdateDate != null &&
                    additionalHolder.cardAddDataAlertCircle != null && additionalHolder.cardAddUpdateDate != null &&
                    additionalHolder.cardAddUpdateTitle != null) {
                // INVISIBLE keeps the icon's space, while the title and date use GONE and
                // collapse.
                imgAlertCircle.setVisibility(View.INVISIBLE);
                cardUpdateTitle.setVisibility(View.GONE);
                cardUpdateDate.setVisibility(View.GONE);
                if (hasAdditionalCard) {
                    additionalHolder.cardAddDataAlertCircle.setVisibility(View.INVISIBLE);
                    additionalHolder.cardAddUpdateDate.setVisibility(View.GONE);
                    additionalHolder.cardAddUpdateTitle.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets a 2-pixel bottom margin before showing the card; the cast needs a LinearLayout parent.
     */
    public void showCard() {
        if (mainDataCardView != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainDataCardView.getLayoutParams();
            params.bottomMargin = 2;
            mainDataCardView.setLayoutParams(params);
            mainDataCardView.setVisibility(View.VISIBLE);
        }
    }

    public void hideCard() {
        if (mainDataCardView != null)
            mainDataCardView.setVisibility(View.GONE);
    }

    /**
     * The hidden main panel uses INVISIBLE rather than GONE, so it keeps its size behind the
     * empty-cache panel.
     */
    public final void setEmptyCacheVisible(boolean visible) {
        if (visible) {
            if (rlCardVoiceEmptyCache != null && rlCardVoiceMain != null) {
                rlCardVoiceEmptyCache.setVisibility(View.VISIBLE);
                rlCardVoiceMain.setVisibility(View.INVISIBLE);
            }
        } else {
            if (rlCardVoiceEmptyCache != null && rlCardVoiceMain != null) {
                rlCardVoiceEmptyCache.setVisibility(View.GONE);
                rlCardVoiceMain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * true shows the alert plus a snackbar from BaseSnackbarHolder with the some_data_didnt_load
     * text; false only clears the alert.
     */
    public final void setErrorState(boolean callEnApi) {
        if (callEnApi) {
            setAlertVisible(true);
            showSnackbar(context,context.getResources().getString(R.string.some_data_didnt_load), 3);
        }else{
            setAlertVisible(false);
        }
    }

    /**
     * Turns the renew date into a grey placeholder block at text size 6 with placeholder text,
     * runs the shimmer and swaps the text wrapper for the loader. With an add-on card attached, it
     * shimmers that card too and clears the alert. Does nothing unless all five views are bound.
     */
    public final void showRenewShimmer() {

        if (cardRenewDate != null && cardUpdateDate != null && renewShimmer != null && loaderWrapper != null && linearLayoutWrapper != null) {

            cardRenewDate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
            cardUpdateDate.setVisibility(View.GONE);
            cardRenewDate.setTextSize(6);
            cardRenewDate.setText(R.string.hard_code_date);
            renewShimmer.setAlpha((float) 0.5);

            renewShimmer.startShimmerAnimation();
            loaderWrapper.setVisibility(View.VISIBLE);
            linearLayoutWrapper.setVisibility(View.GONE);

            renewShimmer.setAutoStart(true);

            if (hasAdditionalCard && additionalHolder != null) {
                showAdditionalShimmer(additionalHolder);
                setAlertVisible(false);
            }
        }
    }

    /**
     * Gives the add-on card the same placeholder look. Its progress area switches to the loading
     * layout only when both layouts are bound.
     */
    public final void showAdditionalShimmer(ViewHolder holder) {

        if (holder.cardAddRenewDate != null && holder.cardAddUpdateDate != null && holder.topAddLabelShimmer != null && holder.renewAddShimmer != null) {

            holder.cardAddRenewDate.setBackgroundColor(ContextCompat.getColor(context, R.color.coolGrey));
            holder.cardAddUpdateDate.setVisibility(View.GONE);
            holder.cardAddRenewDate.setTextSize(6);
            holder.topAddLabelShimmer.setAlpha((float) 0.5);
            holder.renewAddShimmer.setAlpha((float) 0.5);

            if (holder.rlAddProgressLoading != null && holder.rlAddProgressData != null) {
                holder.rlAddProgressData.setVisibility(View.GONE);
                holder.rlAddProgressLoading.setVisibility(View.VISIBLE);
            }

            holder.topAddLabelShimmer.startShimmerAnimation();
            holder.renewAddShimmer.startShimmerAnimation();

            holder.renewAddShimmer.setAutoStart(true);
            holder.topAddLabelShimmer.setAutoStart(true);
        }
    }

    /**
     * First checks the adapter on homeFragment: when the bonus stack is refreshed and roaming data
     * is loaded, it shows the empty-cache panel and the card and hides the main content. It then
     * makes the renew date transparent at size 10 and shows the text wrapper; the update date
     * stays GONE.
     */
    public final void hideRenewShimmer() {
        if (homeFragment.adapter.bonusStackRefreshed && homeFragment.adapter.isRoamingDataLoaded()) {
            if (rlCardVoiceEmptyCache != null && rlCardVoiceMain != null) {
                rlCardVoiceEmptyCache.setVisibility(View.VISIBLE);
                showCard();
                rlCardVoiceMain.setVisibility(View.INVISIBLE);
            }
        }
        if (cardRenewDate != null && cardUpdateDate != null && renewShimmer != null && loaderWrapper != null && linearLayoutWrapper != null) {

            cardRenewDate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            cardUpdateDate.setVisibility(View.GONE);
            cardRenewDate.setTextSize(10);

            renewShimmer.setAlpha((float) 1);
            renewShimmer.stopShimmerAnimation();

            loaderWrapper.setVisibility(View.GONE);
            linearLayoutWrapper.setVisibility(View.VISIBLE);
            renewShimmer.setAutoStart(false);
        }
    }

    /**
     * Reverses showAdditionalShimmer, except for the update date, which stays hidden.
     */
    public final void hideAdditionalShimmer(ViewHolder holder) {

        if (holder.cardAddRenewDate != null && holder.cardAddUpdateDate != null && holder.topAddLabelShimmer != null && holder.renewAddShimmer != null) {

            holder.cardAddRenewDate.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            holder.cardAddRenewDate.setTextSize(10);
            holder.topAddLabelShimmer.setAlpha((float) 1);
            holder.renewAddShimmer.setAlpha((float) 1);

            holder.topAddLabelShimmer.stopShimmerAnimation();
            holder.renewAddShimmer.stopShimmerAnimation();

            if (holder.rlAddProgressLoading != null && holder.rlAddProgressData != null) {
                holder.rlAddProgressData.setVisibility(View.VISIBLE);
                holder.rlAddProgressLoading.setVisibility(View.GONE);
            }

            holder.renewAddShimmer.setAutoStart(false);
            holder.topAddLabelShimmer.setAutoStart(false);
        }
    }

    /**
     * Called through the binder's debounced listener on rl_voice_error. The card is reset first so
     * the loading look shows at once. Activated, suspended, corporate subsidiary or transferred
     * profiles then load through loadDataVoiceUsage, and any other profile through loadDataVoice.
     */
    @OnClick(R.id.rl_voice_error)
    public void refreshCard() {
        resetCard();
        if (ProfileManager.INSTANCE.isProfileActivated() || ProfileManager.INSTANCE.isSuspended()
                || ProfileManager.INSTANCE.isCorporateSubsidiary() || ProfileManager.INSTANCE.isTransferred()) {
            homeFragment.getHomeActions().loadDataVoiceUsage();
        } else {
            homeFragment.getHomeActions().loadDataVoice();
        }
    }

    /**
     * Holds the add-on card's views. Binding goes through VoiceViewHolder$ViewHolder$$ViewBinder,
     * where every view is optional, so each field may be null.
     */
    public static class ViewHolder {

        @Bind(R.id.card_additional_renew_date_voice)
        public TextView cardAddRenewDate;
        @Bind(R.id.card_additional_update_title)
        public TextView cardAddUpdateTitle;
        @Bind(R.id.card_additional_update_date_voice)
        public TextView cardAddUpdateDate;
        @Bind(R.id.card_additional_item_used_value_voice)
        public TextView cardAddRemainingValue;
        @Bind(R.id.card_additional_item_usage_label_voice)
        public TextView cardAddItemUsageLabel;
        @Bind(R.id.card_additional_item_usage_percentage_voice)
        public TextView cardAddUsagePercentage;
        @Bind(R.id.card_additional_package_progressBar_voice)
        public ProgressBar cardAddProgressBar;
        @Bind(R.id.card_additional_item_package_value_voice)
        public TextView cardAddPackageValue;
        @Bind(R.id.card_additional_voice_item_renew_label)
        public TextView cardAddRenewDateLabel;
        @Bind(R.id.cardAddDataAlertCircleVoice)
        public ImageView cardAddDataAlertCircle;
        @Bind(R.id.top_label_shimmer_voice_additional)
        public ShimmerFrameLayout topAddLabelShimmer;
        @Bind(R.id.renew_shimmer_additional)
        public ShimmerFrameLayout renewAddShimmer;
        @Bind(R.id.rl_progress_voice_additional)
        public RelativeLayout rlAddProgressData;
        @Bind(R.id.rl_progress_loading_additional_voice)
        public RelativeLayout rlAddProgressLoading;

        /**
         * Binds against the given view, which is the additionalView inflated by the outer
         * constructor.
         */
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
