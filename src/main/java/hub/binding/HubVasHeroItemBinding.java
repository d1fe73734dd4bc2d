/*
 * Binds a hero item layout rooted at a ConstraintLayout. bind finds a divider, an arrow image, a
 * card and a title by ID and holds them, with the root, in public final fields. bind is the only
 * entry point, so the layout must already be inflated. The first absent view ends the lookup with
 * an exception naming its resource.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.resources7.ViewIds;

public final class HubVasHeroItemBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firedServiceDividerView;

  @NonNull
  public final ImageView arrowRightImageView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View titleTextView;

  /**
   * The parameters carry longer names than the fields they fill, but each one goes to the field at
   * the same position; when built by bind, the root also serves as constraintLayout.
   */
  public HubVasHeroItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View hubFiredServiceDividerView, @NonNull ImageView hubVasHeroItemArrowRightImageView,
      @NonNull MaterialCardView hubVasHeroItemCardView,
      @NonNull ConstraintLayout hubVasHeroItemConstraintLayout,
      @NonNull View hubVasHeroItemTitleTextView) {
    this.rootView = rootView;
    this.firedServiceDividerView = hubFiredServiceDividerView;
    this.arrowRightImageView = hubVasHeroItemArrowRightImageView;
    this.cardView = hubVasHeroItemCardView;
    this.constraintLayout = hubVasHeroItemConstraintLayout;
    this.titleTextView = hubVasHeroItemTitleTextView;
  }

  @NonNull
  public static HubVasHeroItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.hub_fired_service_divider_view;
      View firedServiceDividerView = rootView.findViewById(id);
      if (firedServiceDividerView == null) {
        break missingId;
      }

      id = ViewIds.hub_vas_hero_item_arrow_right_image_view;
      ImageView arrowRightImageView = rootView.findViewById(id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = ViewIds.hub_vas_hero_item_card_view;
      MaterialCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // constraintLayout is the root itself, cast before the title lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException even if the title view is also absent.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = ViewIds.hub_vas_hero_item_title_text_view;
      // The title is kept as a plain View, so no widget type is checked for it.
      View titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new HubVasHeroItemBinding((ConstraintLayout) rootView, firedServiceDividerView,
          arrowRightImageView, cardView, constraintLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
