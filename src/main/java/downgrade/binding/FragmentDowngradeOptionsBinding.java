/*
 * Binds the fragment_downgrade_options screen: a RecyclerView of options, a title, an included
 * loading card and a success container. inflate builds the tree and passes its root to bind. bind
 * resolves those four children by id in order and hands the loading include to
 * CardDowngradeLoadingProgressBinding.bind. Any missing id, including one inside the card, ends
 * with NullPointerException naming that resource.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public final class FragmentDowngradeOptionsBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView rvDowngradeOption;

  public final TextView tvDowngradeOptionsTitle;

  /**
   * A nested binding for the included card, not a raw view.
   */
  public final CardDowngradeLoadingProgressBinding viewDowngradeOptionsLoading;

  public final ConstraintLayout viewDowngradeOptionsSuccess;

  public FragmentDowngradeOptionsBinding(ConstraintLayout rootView,
      RecyclerView rvDowngradeOption, TextView tvDowngradeOptionsTitle,
      CardDowngradeLoadingProgressBinding viewDowngradeOptionsLoading,
      ConstraintLayout viewDowngradeOptionsSuccess) {
    this.rootView = rootView;
    this.rvDowngradeOption = rvDowngradeOption;
    this.tvDowngradeOptionsTitle = tvDowngradeOptionsTitle;
    this.viewDowngradeOptionsLoading = viewDowngradeOptionsLoading;
    this.viewDowngradeOptionsSuccess = viewDowngradeOptionsSuccess;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDowngradeOptionsBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static FragmentDowngradeOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root that bind casts; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.fragment_downgrade_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDowngradeOptionsBinding bind(View rootView) {
    // Each id assignment comes before its lookup, so a break leaves the missing id in place.
    // Example: without view_downgrade_options_loading, the list and title are found, id equals
    // ViewIds.view_downgrade_options_loading at the break, and the success container is never
    // searched.
    int id;
    missingId: {
      id = ViewIds.rv_downgrade_option;
      RecyclerView rvDowngradeOption = (RecyclerView) rootView.findViewById(id);
      if (rvDowngradeOption == null) {
        break missingId;
      }

      id = ViewIds.tv_downgrade_options_title;
      TextView tvDowngradeOptionsTitle = (TextView) rootView.findViewById(id);
      if (tvDowngradeOptionsTitle == null) {
        break missingId;
      }

      id = ViewIds.view_downgrade_options_loading;
      View viewDowngradeOptionsLoading = rootView.findViewById(id);
      if (viewDowngradeOptionsLoading == null) {
        break missingId;
      }
      // May throw for a child missing inside the card before the success container is checked.
      CardDowngradeLoadingProgressBinding binding_viewDowngradeOptionsLoading = CardDowngradeLoadingProgressBinding.bind(viewDowngradeOptionsLoading);

      id = ViewIds.view_downgrade_options_success;
      ConstraintLayout viewDowngradeOptionsSuccess = (ConstraintLayout) rootView.findViewById(id);
      if (viewDowngradeOptionsSuccess == null) {
        break missingId;
      }

      return new FragmentDowngradeOptionsBinding((ConstraintLayout) rootView, rvDowngradeOption,
          tvDowngradeOptionsTitle, binding_viewDowngradeOptionsLoading, viewDowngradeOptionsSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
