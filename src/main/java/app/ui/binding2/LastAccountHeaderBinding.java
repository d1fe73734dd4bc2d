/*
 * Wraps an already inflated header layout and holds typed references to its guideline, four text
 * views and separator, so callers reach them without repeated lookups. Instances come from bind,
 * which looks up each child by id inside the given root and fails on the first one that is absent;
 * the constructor only stores what it receives. LastAccountViewBinding calls bind on its own
 * header child.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resources4.ResourceIds;

public final class LastAccountHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusDescription;

  @NonNull
  public final AppCompatTextView tvValue;

  @NonNull
  public final View vSeparator2;

  public LastAccountHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusDescription,
      @NonNull AppCompatTextView tvValue, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvStatusDescription = tvStatusDescription;
    this.tvValue = tvValue;
    this.vSeparator2 = vSeparator2;
  }

  /**
   * Lookups run in field order, so when several children are absent the error names the earliest
   * one. For example, a root lacking both tvDate and tvValue reports tvDate. The root itself must
   * be a ConstraintLayout, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static LastAccountHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ResourceIds.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = ResourceIds.tvDate;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.tvStatusDescription;
      AppCompatTextView tvStatusDescription = rootView.findViewById(id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      id = ResourceIds.tvValue;
      AppCompatTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = ResourceIds.vSeparator2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      return new LastAccountHeaderBinding((ConstraintLayout) rootView, guideline, tvDate, tvStatus,
          tvStatusDescription, tvValue, vSeparator2);
    }
    // Reached only through a break, when id still holds the value assigned just before the failed
    // lookup. getResourceName turns that id into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
