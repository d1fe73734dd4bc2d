/*
 * Holds typed references to the views of an offer detail screen rooted in a ScrollView. These are
 * a back arrow, an offer card with image, name, price and recurrence, short and full descriptions,
 * an FAQ text, a change button, a detail group, a half-screen error component and an included
 * loading layout. inflate builds the layout and passes it to bind. bind looks up every required
 * view by id and throws, naming the first one not found. The included loading layout is wrapped in
 * its own HubButtonTextsBinding during that lookup.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.valrobex.shared.component.ErrorScreenComponent;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class VasHeroOfferDetailBinding {
  public final ScrollView rootView;

  public final ImageView backArrowImageView;

  public final MaterialButton changeButton;

  public final CardView offerCardView;

  public final TextView descriptionTextView;

  /**
   * A ConstraintLayout Group whose visibility setting applies to every view it references.
   */
  public final Group offerDetailGroup;

  public final TextView faqTextView;

  /**
   * Nested binding over the included layout found by hub_offer_detail_loading.
   */
  public final HubButtonTextsBinding offerDetailLoading;

  public final ImageView offerImageView;

  public final TextView nameTextView;

  public final TextView priceAndRecurrenceTextView;

  public final TextView shortDescriptionTextView;

  public final ErrorScreenComponent halfErrorScreen;

  public final ImageView homeItemImageView;

  /**
   * Parameter order follows bind's lookup order, not the field order. With five TextView and three
   * ImageView parameters, swapped arguments still compile but wire the wrong views.
   */
  public VasHeroOfferDetailBinding(ScrollView rootView,
      ImageView homeItemImageView, Group offerDetailGroup,
      ErrorScreenComponent halfErrorScreen, HubButtonTextsBinding offerDetailLoading,
      ImageView backArrowImageView, CardView offerCardView,
      MaterialButton changeButton, TextView descriptionTextView,
      TextView faqTextView, ImageView offerImageView,
      TextView nameTextView, TextView priceAndRecurrenceTextView,
      TextView shortDescriptionTextView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.changeButton = changeButton;
    this.offerCardView = offerCardView;
    this.descriptionTextView = descriptionTextView;
    this.offerDetailGroup = offerDetailGroup;
    this.faqTextView = faqTextView;
    this.offerDetailLoading = offerDetailLoading;
    this.offerImageView = offerImageView;
    this.nameTextView = nameTextView;
    this.priceAndRecurrenceTextView = priceAndRecurrenceTextView;
    this.shortDescriptionTextView = shortDescriptionTextView;
    this.halfErrorScreen = halfErrorScreen;
    this.homeItemImageView = homeItemImageView;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Always inflates detached and attaches by hand when asked, so bind gets the layout's own root.
   * A null parent is valid only with attachToParent false.
   */
  public static VasHeroOfferDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_vas_hero_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and the block is left at the first absent view, which leaves
   * id set to the one to report.
   */
  public static VasHeroOfferDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.hub_home_item_image_view;
      ImageView homeItemImageView = (ImageView) rootView.findViewById(id);
      if (homeItemImageView == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_group;
      Group offerDetailGroup = (Group) rootView.findViewById(id);
      if (offerDetailGroup == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_half_error_screen;
      ErrorScreenComponent halfErrorScreen = (ErrorScreenComponent) rootView.findViewById(id);
      if (halfErrorScreen == null) {
        break missingId;
      }

      id = ViewIds.hub_offer_detail_loading;
      View offerDetailLoading = rootView.findViewById(id);
      if (offerDetailLoading == null) {
        break missingId;
      }
      // Any failure inside HubButtonTextsBinding.bind surfaces here, before the remaining ids
      // below are checked.
      HubButtonTextsBinding binding_offerDetailLoading = HubButtonTextsBinding.bind(offerDetailLoading);

      id = ViewIds.offer_detail_back_arrow_image_view;
      ImageView backArrowImageView = (ImageView) rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_card_view;
      CardView offerCardView = (CardView) rootView.findViewById(id);
      if (offerCardView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_change_button;
      MaterialButton changeButton = (MaterialButton) rootView.findViewById(id);
      if (changeButton == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_description_text_view;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_frequently_asked_questions_text_view;
      TextView faqTextView = (TextView) rootView.findViewById(id);
      if (faqTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_image_view;
      ImageView offerImageView = (ImageView) rootView.findViewById(id);
      if (offerImageView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_name_text_view;
      TextView nameTextView = (TextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_price_and_recurrence_text_view;
      TextView priceAndRecurrenceTextView = (TextView) rootView.findViewById(id);
      if (priceAndRecurrenceTextView == null) {
        break missingId;
      }

      id = ViewIds.offer_detail_short_description_text_view;
      TextView shortDescriptionTextView = (TextView) rootView.findViewById(id);
      if (shortDescriptionTextView == null) {
        break missingId;
      }

      // Casts the root to ScrollView, so a layout with another root type fails with
      // ClassCastException.
      return new VasHeroOfferDetailBinding((ScrollView) rootView, homeItemImageView,
          offerDetailGroup, halfErrorScreen, binding_offerDetailLoading, backArrowImageView,
          offerCardView, changeButton, descriptionTextView, faqTextView, offerImageView,
          nameTextView, priceAndRecurrenceTextView, shortDescriptionTextView);
    }
    // Converts the numeric id to its resource name for the message; a missing view always ends in
    // this NullPointerException, never in a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
