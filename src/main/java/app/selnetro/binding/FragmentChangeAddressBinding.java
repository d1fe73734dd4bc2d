/*
 * Wraps a ConstraintLayout whose three children are themselves wrapped by other binding classes.
 * inflate builds the tree and calls bind. bind finds each included root by id, hands it to that
 * binding's own bind and keeps the nested result, so callers reach inner views through
 * includeAddress, includeEmail and includeToolbar.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class FragmentChangeAddressBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AddressFormBinding includeAddress;

  @NonNull
  public final CepEmailBinding includeEmail;

  @NonNull
  public final ToolbarBinding includeToolbar;

  public FragmentChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressFormBinding includeAddress, @NonNull CepEmailBinding includeEmail,
      @NonNull ToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.includeAddress = includeAddress;
    this.includeEmail = includeEmail;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_change_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.include_address;
      // Only the included root is needed as a plain View here; its type and its inner views are
      // left to AddressFormBinding.bind.
      View includeAddress = rootView.findViewById(id);
      if (includeAddress == null) {
        break missingId;
      }
      // This nested bind runs before include_email is even looked up. An exception thrown by it
      // surfaces first, and the later ids go unchecked.
      AddressFormBinding binding_includeAddress = AddressFormBinding.bind(includeAddress);

      id = ViewIds.include_email;
      View includeEmail = rootView.findViewById(id);
      if (includeEmail == null) {
        break missingId;
      }
      CepEmailBinding binding_includeEmail = CepEmailBinding.bind(includeEmail);

      id = ViewIds.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      return new FragmentChangeAddressBinding((ConstraintLayout) rootView, binding_includeAddress,
          binding_includeEmail, binding_includeToolbar);
    }
    // Reached only through a break, with id set to the include that was absent. A failure inside a
    // nested bind never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
