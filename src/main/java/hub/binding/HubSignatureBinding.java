/*
 * Holds typed references to the views of the signature content screen: an empty-list message area,
 * a recycler view, a shimmer loading container, a know-apps text and an included error component.
 * inflate creates the layout and hands it to bind. bind finds each required view by id and builds
 * the holder, throwing if any is missing. The included error layout is wrapped in its own
 * ErrorComponentBinding, so its checks run as part of this bind.
 */
package hub.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources7.LayoutIds;
import app.resources7.ViewIds;

public final class HubSignatureBinding {
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included error layout, built by ErrorComponentBinding.bind.
   */
  public final ErrorComponentBinding includeError;

  public final AppCompatImageView ivEmptyList;

  public final LinearLayout linearEmptyList;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final AppCompatTextView tvEmptyList;

  public final AppCompatTextView tvEmptyListError;

  public final AppCompatTextView tvKnowApps;

  /**
   * Three parameters share the AppCompatTextView type, so swapped arguments still compile but bind
   * the wrong views; bind passes them in this order.
   */
  public HubSignatureBinding(ConstraintLayout rootView,
      AppCompatImageView ivEmptyList, LinearLayout linearEmptyList,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerViewContainer,
      AppCompatTextView tvEmptyList, AppCompatTextView tvEmptyListError,
      AppCompatTextView tvKnowApps, ErrorComponentBinding includeError) {
    this.rootView = rootView;
    this.ivEmptyList = ivEmptyList;
    this.linearEmptyList = linearEmptyList;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvEmptyList = tvEmptyList;
    this.tvEmptyListError = tvEmptyListError;
    this.tvKnowApps = tvKnowApps;
    this.includeError = includeError;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated detached and added by hand, so bind receives the inflated root
   * rather than the parent. A null parent works only when attachToParent is false, since addView
   * is then skipped.
   */
  public static HubSignatureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_signature_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids one at a time in this order and stops at the first absent view; id keeps the
   * last id tried, so the exception names exactly that view.
   */
  public static HubSignatureBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.hub_signature_iv_empty_list;
      AppCompatImageView ivEmptyList = (AppCompatImageView) rootView.findViewById(id);
      if (ivEmptyList == null) {
        break missingId;
      }

      id = ViewIds.hub_signature_linear_empty_list;
      LinearLayout linearEmptyList = (LinearLayout) rootView.findViewById(id);
      if (linearEmptyList == null) {
        break missingId;
      }

      id = ViewIds.hub_signature_recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.hub_signature_shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ViewIds.hub_signature_tv_empty_list;
      AppCompatTextView tvEmptyList = (AppCompatTextView) rootView.findViewById(id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = ViewIds.hub_signature_tv_empty_list_error;
      AppCompatTextView tvEmptyListError = (AppCompatTextView) rootView.findViewById(id);
      if (tvEmptyListError == null) {
        break missingId;
      }

      id = ViewIds.hub_signature_tv_know_apps;
      AppCompatTextView tvKnowApps = (AppCompatTextView) rootView.findViewById(id);
      if (tvKnowApps == null) {
        break missingId;
      }

      id = ViewIds.include_error;
      View includeError = rootView.findViewById(id);
      if (includeError == null) {
        break missingId;
      }
      // A required child missing inside the error layout throws from here with that child's id,
      // not with include_error.
      ErrorComponentBinding binding_includeError = ErrorComponentBinding.bind(includeError);

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new HubSignatureBinding((ConstraintLayout) rootView, ivEmptyList, linearEmptyList,
          recyclerView, shimmerViewContainer, tvEmptyList, tvEmptyListError, tvKnowApps,
          binding_includeError);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
