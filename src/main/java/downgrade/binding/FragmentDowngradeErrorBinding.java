/*
 * Binds the fragment_downgrade_error layout, whose only required child is a CustomError view.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * finds the child by id and throws NullPointerException with its resource name if it is absent.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import com.valrobex.essential.ui.customview.errorview.CustomError;

public final class FragmentDowngradeErrorBinding {
  public final ConstraintLayout rootView;

  public final CustomError downgradeCustomError;

  public FragmentDowngradeErrorBinding(ConstraintLayout rootView,
      CustomError downgradeCustomError) {
    this.rootView = rootView;
    this.downgradeCustomError = downgradeCustomError;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDowngradeErrorBinding inflate(LayoutInflater inflater) {
    // A null parent gives no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentDowngradeErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the new root; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(LayoutIds.fragment_downgrade_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDowngradeErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.downgrade_custom_error;
      CustomError downgradeCustomError = (CustomError) rootView.findViewById(id);
      if (downgradeCustomError == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new FragmentDowngradeErrorBinding((ConstraintLayout) rootView, downgradeCustomError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
