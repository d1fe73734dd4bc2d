/*
 * Binds the fragment_cancellation layout, whose root is a ViewFlipper holding two included
 * layouts. bind treats the root as the flipper, finds each include by ID and binds it with its own
 * binding class, so callers reach the included views through nested bindings rather than directly.
 * inflate creates the layout and delegates to bind.
 */
package cancellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import app.feature.cancellation.core.R;

public final class CancellationFragmentBinding {
  public final ViewFlipper rootView;

  public final ViewFlipper cancellationFlipper;

  public final CancellationWarningBinding includeCancellationFragment;

  public final CancellationShimmerBinding includeViewLoadingDefaultTemplate;

  public CancellationFragmentBinding(ViewFlipper rootView,
      ViewFlipper cancellationFlipper,
      CancellationWarningBinding includeCancellationFragment,
      CancellationShimmerBinding includeViewLoadingDefaultTemplate) {
    this.rootView = rootView;
    this.cancellationFlipper = cancellationFlipper;
    this.includeCancellationFragment = includeCancellationFragment;
    this.includeViewLoadingDefaultTemplate = includeViewLoadingDefaultTemplate;
  }

  public ViewFlipper getRoot() {
    return rootView;
  }

  public static CancellationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CancellationFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // The root view is the flipper itself
      ViewFlipper cancellationFlipper = (ViewFlipper) rootView;

      id = R.id.include_cancellation_fragment;
      View includeCancellationFragment = rootView.findViewById(id);
      if (includeCancellationFragment == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so the warning binding is built before the
      // loading template is even looked up.
      CancellationWarningBinding binding_includeCancellationFragment = CancellationWarningBinding.bind(includeCancellationFragment);

      id = R.id.include_view_loading_default_template;
      View includeViewLoadingDefaultTemplate = rootView.findViewById(id);
      if (includeViewLoadingDefaultTemplate == null) {
        break missingId;
      }
      CancellationShimmerBinding binding_includeViewLoadingDefaultTemplate = CancellationShimmerBinding.bind(includeViewLoadingDefaultTemplate);

      // The same flipper object is passed twice, once as the root and once as cancellationFlipper.
      return new CancellationFragmentBinding((ViewFlipper) rootView, cancellationFlipper,
          binding_includeCancellationFragment, binding_includeViewLoadingDefaultTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
