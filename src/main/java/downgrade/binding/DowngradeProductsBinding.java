/*
 * Binds the offers screen layout: inflate builds the view tree from
 * LayoutIds.fragment_downgrade_products and passes its root to bind, which looks up each required
 * child by id, wraps the loading child in its own CardDowngradeLoadingProgressBinding, and stores
 * everything in final fields. Callers then use these fields instead of repeated findViewById
 * calls, and a missing child aborts with an exception rather than yielding a partly filled object.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public final class DowngradeProductsBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout successProducts;

  @NonNull
  public final RecyclerView offers;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CardDowngradeLoadingProgressBinding loading;

  public DowngradeProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSuccessProducts, @NonNull RecyclerView rvOffers,
      @NonNull AppCompatTextView tvTitle,
      @NonNull CardDowngradeLoadingProgressBinding viewDowngradeProductsLoading) {
    this.root = rootView;
    this.successProducts = clSuccessProducts;
    this.offers = rvOffers;
    this.title = tvTitle;
    this.loading = viewDowngradeProductsLoading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DowngradeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowngradeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root rather
    // than the parent, and bind receives the right view; parent still supplies layout parameters.
    // Attachment is done by hand below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(LayoutIds.fragment_downgrade_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowngradeProductsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when one returns null and the labelled block is left
    // early, the message names that view; with cl_success_products found but rv_offers absent, it
    // reports a name of the form package:id/rv_offers.
    int id;
    missingId: {
      id = ViewIds.cl_success_products;
      ConstraintLayout clSuccessProducts = rootView.findViewById(id);
      if (clSuccessProducts == null) {
        break missingId;
      }

      id = ViewIds.rv_offers;
      RecyclerView rvOffers = rootView.findViewById(id);
      if (rvOffers == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.view_downgrade_products_loading;
      View viewDowngradeProductsLoading = rootView.findViewById(id);
      if (viewDowngradeProductsLoading == null) {
        break missingId;
      }
      CardDowngradeLoadingProgressBinding binding_viewDowngradeProductsLoading = CardDowngradeLoadingProgressBinding.bind(viewDowngradeProductsLoading);

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type fails here with a ClassCastException.
      return new DowngradeProductsBinding((ConstraintLayout) rootView, clSuccessProducts, rvOffers,
          tvTitle, binding_viewDowngradeProductsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
