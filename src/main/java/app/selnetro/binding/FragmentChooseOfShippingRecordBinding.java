/*
 * Wraps a ConstraintLayout screen made of a CustomButtonList, a CustomSpinnerRounded, two text
 * views and four included sections, each wrapped in its own binding class. inflate builds the tree
 * and ends in bind. bind checks the eight ids in a fixed order, wraps each include as soon as it
 * is found, and throws for the first id missing. The four nested bindings are built before the
 * later plain views are checked, so an error in a nested bind shows before a missing spinner or
 * text view would.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.essential.ui.customview.spinner.CustomSpinnerRounded;
import com.valrobex.feature.selnetro.view.ui.customview.CustomButtonList;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class FragmentChooseOfShippingRecordBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as the view object of a custom class found by id, not as a nested binding, so none of its
   * inner views are exposed as fields here.
   */
  @NonNull
  public final CustomButtonList btnShippingRecord;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final EmailOrAddressBinding includeEmailOrAddress;

  @NonNull
  public final DeliveryTimeBinding includeTimeToGetRecord;

  @NonNull
  public final DeliveryTimeInfoBinding includeWarningEmailOrAddressInvalid;

  @NonNull
  public final CustomSpinnerRounded spinnerShippingRecord;

  @NonNull
  public final AppCompatTextView tvShippingSpinner;

  @NonNull
  public final AppCompatTextView tvTitleRequestRecord;

  public FragmentChooseOfShippingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonList btnShippingRecord, @NonNull ToolbarBinding include,
      @NonNull EmailOrAddressBinding includeEmailOrAddress,
      @NonNull DeliveryTimeBinding includeTimeToGetRecord,
      @NonNull DeliveryTimeInfoBinding includeWarningEmailOrAddressInvalid,
      @NonNull CustomSpinnerRounded spinnerShippingRecord,
      @NonNull AppCompatTextView tvShippingSpinner,
      @NonNull AppCompatTextView tvTitleRequestRecord) {
    this.rootView = rootView;
    this.btnShippingRecord = btnShippingRecord;
    this.include = include;
    this.includeEmailOrAddress = includeEmailOrAddress;
    this.includeTimeToGetRecord = includeTimeToGetRecord;
    this.includeWarningEmailOrAddressInvalid = includeWarningEmailOrAddressInvalid;
    this.spinnerShippingRecord = spinnerShippingRecord;
    this.tvShippingSpinner = tvShippingSpinner;
    this.tvTitleRequestRecord = tvTitleRequestRecord;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseOfShippingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_choose_of_shipping_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseOfShippingRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.btn_shipping_record;
      CustomButtonList btnShippingRecord = rootView.findViewById(id);
      if (btnShippingRecord == null) {
        break missingId;
      }

      // ViewIds.include is looked up only under this rootView. Several other binding classes use
      // the same id in their own layouts, and those uses do not clash.
      id = ViewIds.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = ViewIds.include_email_or_address;
      View includeEmailOrAddress = rootView.findViewById(id);
      if (includeEmailOrAddress == null) {
        break missingId;
      }
      // EmailOrAddressBinding.bind can throw its own NullPointerException naming one of its three
      // text views. That exception leaves this method before include_time_to_get_record is
      // checked.
      EmailOrAddressBinding binding_includeEmailOrAddress = EmailOrAddressBinding.bind(includeEmailOrAddress);

      id = ViewIds.include_time_to_get_record;
      View includeTimeToGetRecord = rootView.findViewById(id);
      if (includeTimeToGetRecord == null) {
        break missingId;
      }
      DeliveryTimeBinding binding_includeTimeToGetRecord = DeliveryTimeBinding.bind(includeTimeToGetRecord);

      // Example: if only this include is absent, the three nested bindings already built are
      // discarded, and the message names include_warning_email_or_address_invalid.
      id = ViewIds.include_warning_email_or_address_invalid;
      View includeWarningEmailOrAddressInvalid = rootView.findViewById(id);
      if (includeWarningEmailOrAddressInvalid == null) {
        break missingId;
      }
      DeliveryTimeInfoBinding binding_includeWarningEmailOrAddressInvalid = DeliveryTimeInfoBinding.bind(includeWarningEmailOrAddressInvalid);

      id = ViewIds.spinner_shipping_record;
      CustomSpinnerRounded spinnerShippingRecord = rootView.findViewById(id);
      if (spinnerShippingRecord == null) {
        break missingId;
      }

      id = ViewIds.tv_shipping_spinner;
      AppCompatTextView tvShippingSpinner = rootView.findViewById(id);
      if (tvShippingSpinner == null) {
        break missingId;
      }

      id = ViewIds.tv_title_request_record;
      AppCompatTextView tvTitleRequestRecord = rootView.findViewById(id);
      if (tvTitleRequestRecord == null) {
        break missingId;
      }

      // Every argument here is non-null, matching the @NonNull fields. The root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentChooseOfShippingRecordBinding((ConstraintLayout) rootView,
          btnShippingRecord, binding_include, binding_includeEmailOrAddress,
          binding_includeTimeToGetRecord, binding_includeWarningEmailOrAddressInvalid,
          spinnerShippingRecord, tvShippingSpinner, tvTitleRequestRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
