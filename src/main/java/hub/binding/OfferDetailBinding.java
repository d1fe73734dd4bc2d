/*
 * Binds the offer detail screen, whose root is a ScrollView, into one object of final fields
 * covering its images, texts, sign button, card, error screens, layout helpers and two included
 * layouts. Only the three-argument inflate exists here; it inflates without attaching, adds the
 * root to parent when asked and then calls bind. bind looks up each child in a fixed order, wraps
 * the two included layouts in their own binding classes, and throws NullPointerException naming
 * the first id it cannot find. Because checks stop at the first gap, a layout missing several
 * views reports only one per run.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valrobex.shared.component.ErrorScreenComponent;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class OfferDetailBinding {
  /**
   * The inflated root itself, returned by getRoot; bind requires it to be a ScrollView.
   */
  public final ScrollView rootView;

  public final ImageView homeItemImageView;

  public final ConstraintLayout errorContainer;

  /**
   * errorScreen and halfErrorScreen are two separate ErrorScreenComponent instances found under
   * different ids, and both must be present for bind to succeed.
   */
  public final ErrorScreenComponent errorScreen;

  /**
   * A constraint Group, typed so callers can change the visibility of its referenced views
   * together.
   */
  public final Group group;

  public final Guideline guideline;

  public final ErrorScreenComponent halfErrorScreen;

  /**
   * Holds the binding built from the included loading layout rather than the included View itself;
   * the same applies to loadingContainerBinding.
   */
  public final HubButtonTextsBinding loadingBinding;

  public final OfferCardBinding loadingContainerBinding;

  public final ConstraintLayout mainContainer;

  public final ImageView backArrowErrorImageView;

  public final ImageView backArrowImageView;

  public final TextView bonusTextView;

  public final MaterialCardView cardView;

  public final TextView descriptionTextView;

  public final TextView freeTrialPriceTextView;

  public final TextView faqTextView;

  public final ImageView imageView;

  public final TextView nameTextView;

  public final TextView priceTextView;

  public final MaterialButton signButton;

  public final TextView tvCreditCardTextView;

  public final TextView usageRegulationTextView;

  public final RelativeLayout rlBackArrowImageView;

  public final LinearLayout textGroup;

  /**
   * Stores each argument under a shorter field name; for example,
   * offerDetailFreeTrialPriceAndRecurrenceTextView becomes freeTrialPriceTextView. Many
   * neighbouring parameters share the type TextView or ImageView, so the compiler cannot catch two
   * of them passed in swapped order.
   */
  public OfferDetailBinding(ScrollView rootView,
      ImageView hubHomeItemImageView,
      ConstraintLayout hubOfferDetailErrorContainer,
      ErrorScreenComponent hubOfferDetailErrorScreen,
      Group hubOfferDetailGroup,
      Guideline hubOfferDetailGuidelineVertical,
      ErrorScreenComponent hubOfferDetailHalfErrorScreen,
      HubButtonTextsBinding hubOfferDetailLoading,
      OfferCardBinding hubOfferDetailLoadingContainer,
      ConstraintLayout hubOfferDetailMainContainer,
      ImageView offerDetailBackArrowErrorImageView,
      ImageView offerDetailBackArrowImageView, TextView offerDetailBonus,
      MaterialCardView offerDetailCardView,
      TextView offerDetailDescriptionTextView,
      TextView offerDetailFreeTrialPriceAndRecurrenceTextView,
      TextView offerDetailFrequentlyAskedQuestionsTextView,
      ImageView offerDetailImageView, TextView offerDetailNameTextView,
      TextView offerDetailPriceAndRecurrenceTextView,
      MaterialButton offerDetailSignButton, TextView offerDetailTvCreditCard,
      TextView offerDetailUsageRegulationRecurrence,
      RelativeLayout rlOfferDetailBackArrowImageView, LinearLayout textGroup) {
    this.rootView = rootView;
    this.homeItemImageView = hubHomeItemImageView;
    this.errorContainer = hubOfferDetailErrorContainer;
    this.errorScreen = hubOfferDetailErrorScreen;
    this.group = hubOfferDetailGroup;
    this.guideline = hubOfferDetailGuidelineVertical;
    this.halfErrorScreen = hubOfferDetailHalfErrorScreen;
    this.loadingBinding = hubOfferDetailLoading;
    this.loadingContainerBinding = hubOfferDetailLoadingContainer;
    this.mainContainer = hubOfferDetailMainContainer;
    this.backArrowErrorImageView = offerDetailBackArrowErrorImageView;
    this.backArrowImageView = offerDetailBackArrowImageView;
    this.bonusTextView = offerDetailBonus;
    this.cardView = offerDetailCardView;
    this.descriptionTextView = offerDetailDescriptionTextView;
    this.freeTrialPriceTextView = offerDetailFreeTrialPriceAndRecurrenceTextView;
    this.faqTextView = offerDetailFrequentlyAskedQuestionsTextView;
    this.imageView = offerDetailImageView;
    this.nameTextView = offerDetailNameTextView;
    this.priceTextView = offerDetailPriceAndRecurrenceTextView;
    this.signButton = offerDetailSignButton;
    this.tvCreditCardTextView = offerDetailTvCreditCard;
    this.usageRegulationTextView = offerDetailUsageRegulationRecurrence;
    this.rlBackArrowImageView = rlOfferDetailBackArrowImageView;
    this.textGroup = textGroup;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static OfferDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type decide the root's layout
    // parameters while leaving attachment to the addView call below. attachToParent true with a
    // null parent throws on that call.
    View root = inflater.inflate(LayoutIds.fragment_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfferDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so when the labeled block is left early it still holds
      // the id that failed, and the message below names exactly that view.
      id = ViewIds.hub_home_item_image_view;
      ImageView homeItemImageView = rootView.findViewById(id);
      if (homeItemImageView == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_error_container;
      ConstraintLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_error_screen;
      ErrorScreenComponent errorScreen = rootView.findViewById(id);
      if (errorScreen == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_guideline_vertical;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_half_error_screen;
      ErrorScreenComponent halfErrorScreen = rootView.findViewById(id);
      if (halfErrorScreen == null) {
        break missingId;
      }

      // The included loading layout is first checked for presence as a plain View and then wrapped
      // by HubButtonTextsBinding.bind. This method looks up only the include's root.
      id = ViewIds.hub_offer_detail_loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      HubButtonTextsBinding loadingBinding = HubButtonTextsBinding.bind(loading);

      // The same pattern applies to the loading container include, wrapped by
      // OfferCardBinding.bind. Its id is set before the lookup, so a missing container is reported
      // by its own name, not the loading include's.
      id = ViewIds.hub_offer_detail_loading_container;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      OfferCardBinding loadingContainerBinding = OfferCardBinding.bind(loadingContainer);

      id = ViewIds.hub_offer_detail_main_container;
      ConstraintLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_back_arrow_error_image_view;
      ImageView backArrowErrorImageView = rootView.findViewById(id);
      if (backArrowErrorImageView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_back_arrow_image_view;
      ImageView backArrowImageView = rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_bonus;
      TextView bonus = rootView.findViewById(id);
      if (bonus == null) {
        break missingId;
      }

      // findViewById infers its return type from the assignment target, so a view of another type
      // under this id throws ClassCastException here rather than at a later use.
      id = ViewIds.offer_detail_card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_description_text_view;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_free_trial_price_and_recurrence_text_view;
      TextView freeTrialPriceAndRecurrenceTextView = rootView.findViewById(id);
      if (freeTrialPriceAndRecurrenceTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_frequently_asked_questions_text_view;
      TextView frequentlyAskedQuestionsTextView = rootView.findViewById(id);
      if (frequentlyAskedQuestionsTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_name_text_view;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_price_and_recurrence_text_view;
      TextView priceAndRecurrenceTextView = rootView.findViewById(id);
      if (priceAndRecurrenceTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_sign_button;
      MaterialButton signButton = rootView.findViewById(id);
      if (signButton == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_tv_credit_card;
      TextView tvCreditCard = rootView.findViewById(id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_usage_regulation_recurrence;
      TextView usageRegulationRecurrence = rootView.findViewById(id);
      if (usageRegulationRecurrence == null) {
        break missingId;
      }

      id = ViewIds.rl_offer_detail_back_arrow_image_view;
      RelativeLayout rlBackArrowImageView = rootView.findViewById(id);
      if (rlBackArrowImageView == null) {
        break missingId;
      }

      // This is the last required child; once it is found, every local is non-null and the binding
      // can be built.
      id = ViewIds.textGroup;
      LinearLayout textGroup = rootView.findViewById(id);
      if (textGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root is cast to
      // ScrollView, so binding a layout whose root is another view type throws ClassCastException
      // here, even when every child was found.
      return new OfferDetailBinding((ScrollView) rootView, homeItemImageView, errorContainer,
          errorScreen, group, guideline, halfErrorScreen, loadingBinding, loadingContainerBinding,
          mainContainer, backArrowErrorImageView, backArrowImageView, bonus, cardView,
          descriptionTextView, freeTrialPriceAndRecurrenceTextView, frequentlyAskedQuestionsTextView,
          imageView, nameTextView, priceAndRecurrenceTextView, signButton, tvCreditCard,
          usageRegulationRecurrence, rlBackArrowImageView, textGroup);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message. The thrown NullPointerException is not caught here and propagates to
    // whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
