/*
 * Wraps the views of the category offer screen so callers get typed references instead of repeated
 * lookups. Either inflate overload produces the root view and hands it to bind, which resolves
 * five children by id and keeps them, with the root, in final fields. bind throws as soon as a
 * required child is absent, so a returned binding has every field set.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

import com.valrobex.shared.component.ErrorScreenComponent;

public final class CategoryOfferBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrowBackImageView;

  public final ErrorScreenComponent errorComponent;

  public final RecyclerView recyclerView;

  public final TextView titleTextView;

  public final LinearLayout skeletonLinearLayout;

  public CategoryOfferBinding(ConstraintLayout rootView,
      ImageView categoryOfferArrowBackImageView,
      ErrorScreenComponent categoryOfferErrorComponent,
      RecyclerView categoryOfferRecyclerView, TextView categoryOfferTitleTextView,
      LinearLayout hubOffersCategorySkeletonLinearLayout) {
    this.rootView = rootView;
    this.arrowBackImageView = categoryOfferArrowBackImageView;
    this.errorComponent = categoryOfferErrorComponent;
    this.recyclerView = categoryOfferRecyclerView;
    this.titleTextView = categoryOfferTitleTextView;
    this.skeletonLinearLayout = hubOffersCategorySkeletonLinearLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CategoryOfferBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  public static CategoryOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. The parent is passed only so it can supply
    // layout parameters, and attaching is done by hand below. If attachToParent is true, parent
    // must not be null, or the addView call throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_category_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryOfferBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so it names the first child that is missing.
    missingId: {
      id = ViewIds.category_offer_arrow_back_image_view;
      ImageView arrowBackImageView = rootView.findViewById(id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = ViewIds.category_offer_error_component;
      ErrorScreenComponent errorComponent = rootView.findViewById(id);
      if (errorComponent == null) {
        break missingId;
      }

      id = ViewIds.category_offer_recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.category_offer_title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = ViewIds.hub_offers_category_skeleton_linear_layout;
      LinearLayout skeletonLinearLayout = rootView.findViewById(id);
      if (skeletonLinearLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new CategoryOfferBinding((ConstraintLayout) rootView, arrowBackImageView,
          errorComponent, recyclerView, titleTextView, skeletonLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
