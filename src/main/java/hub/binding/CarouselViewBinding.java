/*
 * Wraps an inflated carousel layout by finding each required child by ID and holding them in
 * public final fields for direct access. Callers either call inflate, which inflates the layout
 * and then binds it, or call bind on a view tree they already have, so both routes end in the same
 * lookup path. The lookup order in bind decides which ID is reported when more than one view is
 * absent. The first absent view stops binding with an exception rather than leaving a null field.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

/**
 * Every field is final and set once in the constructor, so a binding keeps referring to the views
 * of the one tree it was built from.
 */
public final class CarouselViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View carouselRedLine;

  @NonNull
  public final ProgressBar carouselViewProgressBar;

  @NonNull
  public final ConstraintLayout cvCarouselButton;

  @NonNull
  public final AppCompatImageView ivCarouselButton;

  @NonNull
  public final AppCompatImageView ivRoamingButton;

  /**
   * llCarousel is not found by ID; bind fills it with the root itself, so it and rootView refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llCarousel;

  @NonNull
  public final LinearLayout llCarouselContainer;

  @NonNull
  public final RecyclerView rvCarouselItems;

  @NonNull
  public final AppCompatTextView tvCarouselButton;

  @NonNull
  public final TextView tvCarouselTitle;

  @NonNull
  public final AppCompatTextView tvRoamingBanner;

  public CarouselViewBinding(@NonNull LinearLayout rootView, @NonNull View carouselRedLine,
      @NonNull ProgressBar carouselViewProgressBar,
      @NonNull ConstraintLayout cvCarouselButton, @NonNull AppCompatImageView ivCarouselButton,
      @NonNull AppCompatImageView ivRoamingButton, @NonNull LinearLayout llCarousel,
      @NonNull LinearLayout llCarouselContainer, @NonNull RecyclerView rvCarouselItems,
      @NonNull AppCompatTextView tvCarouselButton, @NonNull TextView tvCarouselTitle,
      @NonNull AppCompatTextView tvRoamingBanner) {
    this.rootView = rootView;
    this.carouselRedLine = carouselRedLine;
    this.carouselViewProgressBar = carouselViewProgressBar;
    this.cvCarouselButton = cvCarouselButton;
    this.ivCarouselButton = ivCarouselButton;
    this.ivRoamingButton = ivRoamingButton;
    this.llCarousel = llCarousel;
    this.llCarouselContainer = llCarouselContainer;
    this.rvCarouselItems = rvCarouselItems;
    this.tvCarouselButton = tvCarouselButton;
    this.tvCarouselTitle = tvCarouselTitle;
    this.tvRoamingBanner = tvRoamingBanner;
  }

  @NonNull
  public static CarouselViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break, and the code
    // after the block can name the view that was not found.
    int id;
    missingId: {
      id = ViewIds.carousel_red_line;
      View carouselRedLine = rootView.findViewById(id);
      if (carouselRedLine == null) {
        break missingId;
      }

      id = ViewIds.carousel_view_progress_bar;
      ProgressBar carouselViewProgressBar = rootView.findViewById(id);
      if (carouselViewProgressBar == null) {
        break missingId;
      }

      id = ViewIds.cv_carousel_button;
      ConstraintLayout cvCarouselButton = rootView.findViewById(id);
      if (cvCarouselButton == null) {
        break missingId;
      }

      id = ViewIds.iv_carousel_button;
      AppCompatImageView ivCarouselButton = rootView.findViewById(id);
      if (ivCarouselButton == null) {
        break missingId;
      }

      id = ViewIds.iv_roaming_button;
      AppCompatImageView ivRoamingButton = rootView.findViewById(id);
      if (ivRoamingButton == null) {
        break missingId;
      }

      // The root itself serves as llCarousel; if rootView is not a LinearLayout this cast throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout llCarousel = (LinearLayout) rootView;

      id = ViewIds.ll_carousel_container;
      LinearLayout llCarouselContainer = rootView.findViewById(id);
      if (llCarouselContainer == null) {
        break missingId;
      }

      id = ViewIds.rv_carousel_items;
      RecyclerView rvCarouselItems = rootView.findViewById(id);
      if (rvCarouselItems == null) {
        break missingId;
      }

      id = ViewIds.tv_carousel_button;
      AppCompatTextView tvCarouselButton = rootView.findViewById(id);
      if (tvCarouselButton == null) {
        break missingId;
      }

      id = ViewIds.tv_carousel_title;
      TextView tvCarouselTitle = rootView.findViewById(id);
      if (tvCarouselTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_roaming_banner;
      AppCompatTextView tvRoamingBanner = rootView.findViewById(id);
      if (tvRoamingBanner == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast to LinearLayout a second
      // time for the rootView field.
      return new CarouselViewBinding((LinearLayout) rootView, carouselRedLine,
          carouselViewProgressBar, cvCarouselButton, ivCarouselButton, ivRoamingButton, llCarousel,
          llCarouselContainer, rvCarouselItems, tvCarouselButton, tvCarouselTitle, tvRoamingBanner);
    }
    // getResourceName turns the numeric ID of the last lookup tried into its full resource name,
    // so the message names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply matching layout
    // parameters without adding the view yet; with attachToParent true and a null parent, the
    // addView call below fails, since parent is only dereferenced in that branch.
    View root = inflater.inflate(LayoutIds.carousel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown while
    // the view is already attached to parent.
    return bind(root);
  }
}
