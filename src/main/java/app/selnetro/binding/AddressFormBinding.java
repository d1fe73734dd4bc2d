/*
 * Holds typed references to the views of an address form whose root is a ScrollView: six edit
 * fields, each with its own label, plus a progress button for saving. The static bind method looks
 * up each child by resource id in a fixed order. It stops at the first one that is absent;
 * otherwise it builds the binding through the constructor. There is no inflate method here, so a
 * caller must already hold the inflated root and pass it to bind; after that every field is final
 * and only read.
 */
package app.selnetro.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources6.ViewIds;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;

public final class AddressFormBinding {
  /**
   * The same object bind received, cast to ScrollView; getRoot hands it back unchanged.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatEditText addressText;

  @NonNull
  public final AppCompatTextView addressTitle;

  @NonNull
  public final AppCompatEditText cepText;

  @NonNull
  public final AppCompatTextView cepTitleForAddress;

  @NonNull
  public final AppCompatEditText cityText;

  @NonNull
  public final AppCompatTextView cityTitle;

  @NonNull
  public final AppCompatEditText districtText;

  @NonNull
  public final AppCompatTextView districtTitle;

  @NonNull
  public final AppCompatEditText numberText;

  @NonNull
  public final AppCompatTextView numberTitle;

  @NonNull
  public final ProgressButton saveButton;

  @NonNull
  public final AppCompatEditText stateText;

  @NonNull
  public final AppCompatTextView stateTitle;

  public AddressFormBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatEditText addressText, @NonNull AppCompatTextView addressTitle,
      @NonNull AppCompatEditText cepText, @NonNull AppCompatTextView cepTitleForAddress,
      @NonNull AppCompatEditText cityText, @NonNull AppCompatTextView cityTitle,
      @NonNull AppCompatEditText districtText, @NonNull AppCompatTextView districtTitle,
      @NonNull AppCompatEditText numberText, @NonNull AppCompatTextView numberTitle,
      @NonNull ProgressButton saveButton, @NonNull AppCompatEditText stateText,
      @NonNull AppCompatTextView stateTitle) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.cepText = cepText;
    this.cepTitleForAddress = cepTitleForAddress;
    this.cityText = cityText;
    this.cityTitle = cityTitle;
    this.districtText = districtText;
    this.districtTitle = districtTitle;
    this.numberText = numberText;
    this.numberTitle = numberTitle;
    this.saveButton = saveButton;
    this.stateText = stateText;
    this.stateTitle = stateTitle;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Searches the given view and its descendants with findViewById; each result is assigned to its
   * declared widget type, so a view with the right id but another class fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Every lookup that returns null jumps past the return to the error code below, so the method
    // either returns a full binding or throws, never a partial one.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; for
      // example, if address_text and address_title resolve but cep_text is null, the message names
      // the cep_text resource.
      id = ViewIds.address_text;
      AppCompatEditText addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = ViewIds.address_title;
      AppCompatTextView addressTitle = rootView.findViewById(id);
      if (addressTitle == null) {
        break missingId;
      }

      id = ViewIds.cep_text;
      AppCompatEditText cepText = rootView.findViewById(id);
      if (cepText == null) {
        break missingId;
      }

      id = ViewIds.cep_title_for_address;
      AppCompatTextView cepTitleForAddress = rootView.findViewById(id);
      if (cepTitleForAddress == null) {
        break missingId;
      }

      id = ViewIds.city_text;
      AppCompatEditText cityText = rootView.findViewById(id);
      if (cityText == null) {
        break missingId;
      }

      id = ViewIds.city_title;
      AppCompatTextView cityTitle = rootView.findViewById(id);
      if (cityTitle == null) {
        break missingId;
      }

      id = ViewIds.district_text;
      AppCompatEditText districtText = rootView.findViewById(id);
      if (districtText == null) {
        break missingId;
      }

      id = ViewIds.district_title;
      AppCompatTextView districtTitle = rootView.findViewById(id);
      if (districtTitle == null) {
        break missingId;
      }

      id = ViewIds.number_text;
      AppCompatEditText numberText = rootView.findViewById(id);
      if (numberText == null) {
        break missingId;
      }

      id = ViewIds.number_title;
      AppCompatTextView numberTitle = rootView.findViewById(id);
      if (numberTitle == null) {
        break missingId;
      }

      id = ViewIds.saveButton;
      ProgressButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = ViewIds.state_text;
      AppCompatEditText stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = ViewIds.state_title;
      AppCompatTextView stateTitle = rootView.findViewById(id);
      if (stateTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root itself must be a ScrollView, or
      // this cast throws ClassCastException.
      return new AddressFormBinding((ScrollView) rootView, addressText, addressTitle, cepText,
          cepTitleForAddress, cityText, cityTitle, districtText, districtTitle, numberText,
          numberTitle, saveButton, stateText, stateTitle);
    }
    // getResourceName resolves the failing id through the root's Resources into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
