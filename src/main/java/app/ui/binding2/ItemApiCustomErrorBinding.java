/*
 * Inflates or binds an error layout with four buttons, a guideline, an icon, a price and end-date
 * block and several text views, exposing each as a final field. inflate inflates the layout,
 * optionally adds it to the parent, then hands the root to bind. bind looks up all sixteen
 * children by id in a fixed order and builds the binding only if every lookup succeeds. Any absent
 * child aborts with a NullPointerException carrying that child's resource name.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

import com.valrobex.essential.ui.customview.buttom.RoundedButton;

public final class ItemApiCustomErrorBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button blueBigButton;

  /**
   * The half-size buttons are typed as RoundedButton while the big-size ones are plain Button. The
   * assignment from findViewById casts to the declared type, so a layout view of another class
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundedButton blueHalfButton;

  @NonNull
  public final Button whiteBigButton;

  @NonNull
  public final RoundedButton whiteHalfButton;

  /**
   * Found by the layout id guideline2, although the field is named guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  /**
   * fidelityLayout is a ConstraintLayout nested inside the layout, distinct from root, which bind
   * casts from the view passed in.
   */
  @NonNull
  public final ConstraintLayout fidelityLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView description;

  /**
   * downgradeErrorText is a plain TextView and downgradeErrorText1 an AppCompatTextView. They come
   * from separate layout ids and are both required.
   */
  @NonNull
  public final TextView downgradeErrorText;

  @NonNull
  public final AppCompatTextView downgradeErrorText1;

  @NonNull
  public final TextView downgradeErrorTitle;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView endDateValue;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceValue;

  public ItemApiCustomErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCustomErrorBlueBigSize, @NonNull RoundedButton btnCustomErrorBlueHalfSize,
      @NonNull Button btnCustomErrorWhiteBigSize, @NonNull RoundedButton btnCustomErrorWhiteHalfSize,
      @NonNull Guideline guideline2, @NonNull ImageView ivDowngradeCustomErrorIcon,
      @NonNull ConstraintLayout layoutFidelity, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull AppCompatTextView tvDescription, @NonNull TextView tvDowngradeCustomErrorText,
      @NonNull AppCompatTextView tvDowngradeCustomErrorText1,
      @NonNull TextView tvDowngradeCustomErrorTitle, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvEndDateValue, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceValue) {
    this.root = rootView;
    this.blueBigButton = btnCustomErrorBlueBigSize;
    this.blueHalfButton = btnCustomErrorBlueHalfSize;
    this.whiteBigButton = btnCustomErrorWhiteBigSize;
    this.whiteHalfButton = btnCustomErrorWhiteHalfSize;
    this.guideline = guideline2;
    this.icon = ivDowngradeCustomErrorIcon;
    this.fidelityLayout = layoutFidelity;
    this.linearLayout = linearLayoutCompat;
    this.description = tvDescription;
    this.downgradeErrorText = tvDowngradeCustomErrorText;
    this.downgradeErrorText1 = tvDowngradeCustomErrorText1;
    this.downgradeErrorTitle = tvDowngradeCustomErrorTitle;
    this.endDate = tvEndDate;
    this.endDateValue = tvEndDateValue;
    this.price = tvPrice;
    this.priceValue = tvPriceValue;
  }

  @NonNull
  public static ItemApiCustomErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent to build layout
    // parameters without attaching the view. Attachment is left to addView below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(LayoutIds.item_api_custom_error, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApiCustomErrorBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Sixteen lookups run in a fixed order, and each one sets id before searching. A break
    // therefore always leaves id pointing at the first missing view, and views later in the list
    // are not checked once one fails.
    missingId: {
      id = ResourceIds.btn_custom_error_blue_big_size;
      Button btnCustomErrorBlueBigSize = rootView.findViewById(id);
      if (btnCustomErrorBlueBigSize == null) {
        break missingId;
      }

      id = ResourceIds.btn_custom_error_blue_half_size;
      RoundedButton btnCustomErrorBlueHalfSize = rootView.findViewById(id);
      if (btnCustomErrorBlueHalfSize == null) {
        break missingId;
      }

      id = ResourceIds.btn_custom_error_white_big_size;
      Button btnCustomErrorWhiteBigSize = rootView.findViewById(id);
      if (btnCustomErrorWhiteBigSize == null) {
        break missingId;
      }

      id = ResourceIds.btn_custom_error_white_half_size;
      RoundedButton btnCustomErrorWhiteHalfSize = rootView.findViewById(id);
      if (btnCustomErrorWhiteHalfSize == null) {
        break missingId;
      }

      // The guideline is required like any other view: a layout without it makes bind throw, even
      // though a guideline draws nothing.
      id = ResourceIds.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = ResourceIds.iv_downgrade_custom_error_icon;
      ImageView ivDowngradeCustomErrorIcon = rootView.findViewById(id);
      if (ivDowngradeCustomErrorIcon == null) {
        break missingId;
      }

      id = ResourceIds.layout_fidelity;
      ConstraintLayout layoutFidelity = rootView.findViewById(id);
      if (layoutFidelity == null) {
        break missingId;
      }

      id = ResourceIds.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = ResourceIds.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.tv_downgrade_custom_error_text;
      TextView tvDowngradeCustomErrorText = rootView.findViewById(id);
      if (tvDowngradeCustomErrorText == null) {
        break missingId;
      }

      id = ResourceIds.tv_downgrade_custom_error_text1;
      AppCompatTextView tvDowngradeCustomErrorText1 = rootView.findViewById(id);
      if (tvDowngradeCustomErrorText1 == null) {
        break missingId;
      }

      id = ResourceIds.tv_downgrade_custom_error_title;
      TextView tvDowngradeCustomErrorTitle = rootView.findViewById(id);
      if (tvDowngradeCustomErrorTitle == null) {
        break missingId;
      }

      id = ResourceIds.tv_end_date;
      AppCompatTextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = ResourceIds.tv_end_date_value;
      AppCompatTextView tvEndDateValue = rootView.findViewById(id);
      if (tvEndDateValue == null) {
        break missingId;
      }

      id = ResourceIds.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.tv_price_value;
      AppCompatTextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      // The root cast comes last, after every child was found, so a root of the wrong type throws
      // ClassCastException only once all sixteen ids have resolved.
      return new ItemApiCustomErrorBinding((ConstraintLayout) rootView, btnCustomErrorBlueBigSize,
          btnCustomErrorBlueHalfSize, btnCustomErrorWhiteBigSize, btnCustomErrorWhiteHalfSize,
          guideline2, ivDowngradeCustomErrorIcon, layoutFidelity, linearLayoutCompat, tvDescription,
          tvDowngradeCustomErrorText, tvDowngradeCustomErrorText1, tvDowngradeCustomErrorTitle,
          tvEndDate, tvEndDateValue, tvPrice, tvPriceValue);
    }
    // The int id left by the break becomes its package:type/entry name. For example, a layout
    // lacking only tv_price_value reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
