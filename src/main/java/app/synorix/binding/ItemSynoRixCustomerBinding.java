/*
 * Inflates the item_manage_usage_customer layout and resolves ten child views by ID into final
 * fields, casting each to its expected widget type. Lookups run in a fixed order and stop at the
 * first absent ID, which is reported in a NullPointerException. A view that exists but has the
 * wrong type fails its cast with a ClassCastException instead. Unlike the activity binding, there
 * is no parent-free inflate overload here.
 */
package app.synorix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.manage.usage.limit.Layouts;
import app.resources.colors.ViewIds;

public final class ItemSynoRixCustomerBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView customerIndicator;

  @NonNull
  public final AppCompatEditText valueInput;

  /**
   * The guideline is still required by bind, so removing it from the layout breaks binding even
   * though it is not a visible control.
   */
  @NonNull
  public final Guideline seekbarGuideline;

  @NonNull
  public final AppCompatImageView customerInfoWarning;

  /**
   * Typed as plain ImageView, unlike the two AppCompatImageView fields, so its cast accepts any
   * ImageView subclass.
   */
  @NonNull
  public final ImageView editableFrame;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final AppCompatTextView customerNickname;

  @NonNull
  public final AppCompatTextView minusButton;

  @NonNull
  public final AppCompatTextView plusButton;

  @NonNull
  public final AppCompatTextView valueUnit;

  /**
   * Parameters carry the layout's ID-based names and are stored under other field names, e.g.
   * edValue becomes valueInput and seekCustomer becomes seekbar; since four arguments are
   * AppCompatTextView and two AppCompatImageView, swapping positions still compiles but stores the
   * wrong view.
   */
  public ItemSynoRixCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dotCustomerIndicator, @NonNull AppCompatEditText edValue,
      @NonNull Guideline guidelineSeekbar, @NonNull AppCompatImageView ivCustomerInfoWarning,
      @NonNull ImageView ivEditableFrame, @NonNull AppCompatSeekBar seekCustomer,
      @NonNull AppCompatTextView tvCustomerNickname, @NonNull AppCompatTextView tvMinus,
      @NonNull AppCompatTextView tvPlus, @NonNull AppCompatTextView tvValueUnit) {
    this.rootView = rootView;
    this.customerIndicator = dotCustomerIndicator;
    this.valueInput = edValue;
    this.seekbarGuideline = guidelineSeekbar;
    this.customerInfoWarning = ivCustomerInfoWarning;
    this.editableFrame = ivEditableFrame;
    this.seekbar = seekCustomer;
    this.customerNickname = tvCustomerNickname;
    this.minusButton = tvMinus;
    this.plusButton = tvPlus;
    this.valueUnit = tvValueUnit;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynoRixCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is decided separately; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(Layouts.item_manage_usage_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynoRixCustomerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so a break leaves it naming the view not found; a layout
    // without tv_plus passes eight checks, breaks at the ninth with id equal to ViewIds.tv_plus,
    // and the message shows its full resource name.
    int id;
    missingId: {
      id = ViewIds.dot_customer_indicator;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the matched view has another type, and nothing here catches it.
      AppCompatImageView dotCustomerIndicator = (AppCompatImageView) rootView.findViewById(id);
      if (dotCustomerIndicator == null) {
        break missingId;
      }

      id = ViewIds.ed_value;
      AppCompatEditText edValue = (AppCompatEditText) rootView.findViewById(id);
      if (edValue == null) {
        break missingId;
      }

      id = ViewIds.guideline_seekbar;
      Guideline guidelineSeekbar = (Guideline) rootView.findViewById(id);
      if (guidelineSeekbar == null) {
        break missingId;
      }

      id = ViewIds.iv_customer_info_warning;
      AppCompatImageView ivCustomerInfoWarning = (AppCompatImageView) rootView.findViewById(id);
      if (ivCustomerInfoWarning == null) {
        break missingId;
      }

      id = ViewIds.iv_editable_frame;
      ImageView ivEditableFrame = (ImageView) rootView.findViewById(id);
      if (ivEditableFrame == null) {
        break missingId;
      }

      id = ViewIds.seek_customer;
      AppCompatSeekBar seekCustomer = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekCustomer == null) {
        break missingId;
      }

      id = ViewIds.tv_customer_nickname;
      AppCompatTextView tvCustomerNickname = (AppCompatTextView) rootView.findViewById(id);
      if (tvCustomerNickname == null) {
        break missingId;
      }

      id = ViewIds.tv_minus;
      AppCompatTextView tvMinus = (AppCompatTextView) rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = ViewIds.tv_plus;
      AppCompatTextView tvPlus = (AppCompatTextView) rootView.findViewById(id);
      if (tvPlus == null) {
        break missingId;
      }

      id = ViewIds.tv_value_unit;
      AppCompatTextView tvValueUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvValueUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root itself must be a ConstraintLayout or
      // this cast fails.
      return new ItemSynoRixCustomerBinding((ConstraintLayout) rootView, dotCustomerIndicator, edValue,
          guidelineSeekbar, ivCustomerInfoWarning, ivEditableFrame, seekCustomer, tvCustomerNickname, tvMinus,
          tvPlus, tvValueUnit);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
