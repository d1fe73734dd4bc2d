/*
 * Wraps an existing ConstraintLayout with three AppCompatTextView children. There is no inflate
 * here, so the tree must already exist, as when FragmentChooseOfShippingRecordBinding finds its
 * included view and passes it to bind. bind looks the three ids up in order and either returns the
 * object or throws for the first one missing.
 */
package app.selnetro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.ViewIds;

public final class EmailOrAddressBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangeEmailOrAddress;

  @NonNull
  public final AppCompatTextView tvEmailOrAddress;

  @NonNull
  public final AppCompatTextView tvEmailOrAddressDescription;

  public EmailOrAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChangeEmailOrAddress,
      @NonNull AppCompatTextView tvEmailOrAddress,
      @NonNull AppCompatTextView tvEmailOrAddressDescription) {
    this.rootView = rootView;
    this.tvChangeEmailOrAddress = tvChangeEmailOrAddress;
    this.tvEmailOrAddress = tvEmailOrAddress;
    this.tvEmailOrAddressDescription = tvEmailOrAddressDescription;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailOrAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.tv_change_email_or_address;
      // findViewById searches rootView and its descendants. A view with this id but another type
      // fails the assignment with ClassCastException rather than coming back as null.
      AppCompatTextView tvChangeEmailOrAddress = rootView.findViewById(id);
      if (tvChangeEmailOrAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_email_or_address;
      AppCompatTextView tvEmailOrAddress = rootView.findViewById(id);
      if (tvEmailOrAddress == null) {
        break missingId;
      }

      id = ViewIds.tv_email_or_address_description;
      AppCompatTextView tvEmailOrAddressDescription = rootView.findViewById(id);
      if (tvEmailOrAddressDescription == null) {
        break missingId;
      }

      // Casting rootView needs the passed view itself to be a ConstraintLayout. Any other type
      // throws ClassCastException here, even after all three lookups passed.
      return new EmailOrAddressBinding((ConstraintLayout) rootView, tvChangeEmailOrAddress,
          tvEmailOrAddress, tvEmailOrAddressDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
