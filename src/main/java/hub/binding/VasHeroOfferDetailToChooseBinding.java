/*
 * Builds a typed holder for the offer detail layout, whose root is a ScrollView, either by
 * inflating it or by binding an already inflated root. bind looks up thirteen child views by id in
 * a fixed order and wraps the loading view in its own HubButtonTextsBinding. It builds the holder
 * only when every lookup succeeds. The first id it cannot find stops the chain and is reported by
 * resource name in a NullPointerException.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.shared.component.ErrorScreenComponent;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class VasHeroOfferDetailToChooseBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView hubHomeItemImageView;

  @NonNull
  public final Group hubOfferDetailGroup;

  @NonNull
  public final ErrorScreenComponent hubOfferDetailHalfErrorScreen;

  /**
   * Holds the binding of the included loading layout, not the view itself, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final HubButtonTextsBinding hubOfferDetailLoading;

  @NonNull
  public final ImageView offerDetailBackArrowImageView;

  @NonNull
  public final MaterialCardView offerDetailCardView;

  /**
   * bind only finds this button by id; no state is set on it here.
   */
  @NonNull
  public final CircularProgressButton offerDetailChooseButton;

  @NonNull
  public final TextView offerDetailDescriptionTextView;

  @NonNull
  public final TextView offerDetailFrequentlyAskedQuestionsTextView;

  @NonNull
  public final ImageView offerDetailImageView;

  @NonNull
  public final TextView offerDetailNameTextView;

  @NonNull
  public final TextView offerDetailPriceAndRecurrenceTextView;

  @NonNull
  public final TextView offerDetailShortDescriptionTextView;

  /**
   * Stores every reference as given, by parameter order, with no null checks; bind is the path
   * that makes sure each one was found.
   */
  public VasHeroOfferDetailToChooseBinding(@NonNull ScrollView rootView,
      @NonNull ImageView hubHomeItemImageView, @NonNull Group hubOfferDetailGroup,
      @NonNull ErrorScreenComponent hubOfferDetailHalfErrorScreen,
      @NonNull HubButtonTextsBinding hubOfferDetailLoading,
      @NonNull ImageView offerDetailBackArrowImageView,
      @NonNull MaterialCardView offerDetailCardView,
      @NonNull CircularProgressButton offerDetailChooseButton,
      @NonNull TextView offerDetailDescriptionTextView,
      @NonNull TextView offerDetailFrequentlyAskedQuestionsTextView,
      @NonNull ImageView offerDetailImageView, @NonNull TextView offerDetailNameTextView,
      @NonNull TextView offerDetailPriceAndRecurrenceTextView,
      @NonNull TextView offerDetailShortDescriptionTextView) {
    this.rootView = rootView;
    this.hubHomeItemImageView = hubHomeItemImageView;
    this.hubOfferDetailGroup = hubOfferDetailGroup;
    this.hubOfferDetailHalfErrorScreen = hubOfferDetailHalfErrorScreen;
    this.hubOfferDetailLoading = hubOfferDetailLoading;
    this.offerDetailBackArrowImageView = offerDetailBackArrowImageView;
    this.offerDetailCardView = offerDetailCardView;
    this.offerDetailChooseButton = offerDetailChooseButton;
    this.offerDetailDescriptionTextView = offerDetailDescriptionTextView;
    this.offerDetailFrequentlyAskedQuestionsTextView = offerDetailFrequentlyAskedQuestionsTextView;
    this.offerDetailImageView = offerDetailImageView;
    this.offerDetailNameTextView = offerDetailNameTextView;
    this.offerDetailPriceAndRecurrenceTextView = offerDetailPriceAndRecurrenceTextView;
    this.offerDetailShortDescriptionTextView = offerDetailShortDescriptionTextView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so a caller that wants a detached view passes null and
   * false.
   */
  @NonNull
  public static VasHeroOfferDetailToChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned root is the ScrollView itself and not the
    // parent. Attachment is done by hand below, and a null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.fragment_vas_hero_offer_detail_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VasHeroOfferDetailToChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id is
    // reassigned before each lookup. For example, if hub_home_item_image_view is found but
    // hub_offer_detail_group is not, the break leaves id equal to hub_offer_detail_group and the
    // message names that resource.
    missingId: {
      id = ViewIds.hub_home_item_image_view;
      ImageView hubHomeItemImageView = rootView.findViewById(id);
      if (hubHomeItemImageView == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_group;
        Group hubOfferDetailGroup = rootView.findViewById(id);
      if (hubOfferDetailGroup == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_half_error_screen;
      ErrorScreenComponent hubOfferDetailHalfErrorScreen = rootView.findViewById(id);
      if (hubOfferDetailHalfErrorScreen == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_loading;
      View hubOfferDetailLoading = rootView.findViewById(id);
      if (hubOfferDetailLoading == null) {
        break missingId;
      }
      // The loading view is null-checked first and then handed to HubButtonTextsBinding.bind,
      // which resolves its own children; any exception thrown there is not caught here.
      HubButtonTextsBinding binding_hubOfferDetailLoading = HubButtonTextsBinding.bind(hubOfferDetailLoading);
        id = ViewIds.offer_detail_back_arrow_image_view;
      ImageView offerDetailBackArrowImageView = rootView.findViewById(id);
      if (offerDetailBackArrowImageView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_card_view;
      MaterialCardView offerDetailCardView = rootView.findViewById(id);
      if (offerDetailCardView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_choose_button;
      CircularProgressButton offerDetailChooseButton = rootView.findViewById(id);
      if (offerDetailChooseButton == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_description_text_view;
      TextView offerDetailDescriptionTextView = rootView.findViewById(id);
      if (offerDetailDescriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_frequently_asked_questions_text_view;
      TextView offerDetailFrequentlyAskedQuestionsTextView = rootView.findViewById(id);
      if (offerDetailFrequentlyAskedQuestionsTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_image_view;
      ImageView offerDetailImageView = rootView.findViewById(id);
      if (offerDetailImageView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_name_text_view;
      TextView offerDetailNameTextView = rootView.findViewById(id);
      if (offerDetailNameTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_price_and_recurrence_text_view;
      TextView offerDetailPriceAndRecurrenceTextView = rootView.findViewById(id);
      if (offerDetailPriceAndRecurrenceTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_short_description_text_view;
      TextView offerDetailShortDescriptionTextView = rootView.findViewById(id);
      if (offerDetailShortDescriptionTextView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ScrollView.
      return new VasHeroOfferDetailToChooseBinding((ScrollView) rootView, hubHomeItemImageView,
          hubOfferDetailGroup, hubOfferDetailHalfErrorScreen, binding_hubOfferDetailLoading,
          offerDetailBackArrowImageView, offerDetailCardView, offerDetailChooseButton,
          offerDetailDescriptionTextView, offerDetailFrequentlyAskedQuestionsTextView,
          offerDetailImageView, offerDetailNameTextView, offerDetailPriceAndRecurrenceTextView,
          offerDetailShortDescriptionTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message
    // identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
