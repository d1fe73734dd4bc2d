/*
 * Binds one row layout, LayoutIds.item_downgrade_loyalties, holding a radio button, description,
 * period and price texts and a divider found under the id line. Only the three-argument inflate
 * exists, so callers always pass a parent for layout parameters; bind can also wrap a row view
 * created elsewhere, and throws if any of the five children is absent.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutIds;
import app.resource.ViewIds;

public final class ItemDowngradeLoyaltiesBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRadioButton radioButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView period;

  @NonNull
  public final AppCompatTextView price;

  public ItemDowngradeLoyaltiesBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatRadioButton radioButton, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvPeriod, @NonNull AppCompatTextView tvPrice) {
    this.root = rootView;
    this.divider = line;
    this.radioButton = radioButton;
    this.description = tvDescription;
    this.period = tvPeriod;
    this.price = tvPrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDowngradeLoyaltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so the row root is returned for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.item_downgrade_loyalties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDowngradeLoyaltiesBinding bind(@NonNull View rootView) {
    // Lookups run line, radio_button, tv_description, tv_period, tv_price; the first null leaves
    // the labelled block with id still set to it, so a row lacking only tv_period raises a
    // NullPointerException naming tv_period, never a later id.
    int id;
    missingId: {
      id = ViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.radio_button;
      AppCompatRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_period;
      AppCompatTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = ViewIds.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a wrong root type surfaces as a
      // ClassCastException only when all children exist.
      return new ItemDowngradeLoyaltiesBinding((ConstraintLayout) rootView, line, radioButton,
          tvDescription, tvPeriod, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
