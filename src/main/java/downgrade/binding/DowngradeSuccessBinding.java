/*
 * Binds the success screen layout from LayoutIds.fragment_downgrade_success along the same
 * inflate-then-bind path: inflate creates the tree without attaching it, adds it to the parent
 * only on request, and bind resolves eight required children into final fields before building the
 * object. The first child not found stops the lookup chain and raises a NullPointerException
 * naming that id, so bind either returns a binding with every field set or throws.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import com.valrobex.essential.ui.customview.buttom.RoundedButton;

public final class DowngradeSuccessBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RoundedButton btnHome;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final View divider;

  /**
   * Found under the id linearLayoutCompat but typed as a ConstraintLayout; the layout must declare
   * that id on a ConstraintLayout or a subclass, or assigning the findViewById result fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView benefits;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final AppCompatTextView title;

  public DowngradeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedButton btnHome, @NonNull AppCompatImageView icon, @NonNull View line,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvBenefits, @NonNull AppCompatTextView tvMsgSucess,
      @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.btnHome = btnHome;
    this.icon = icon;
    this.divider = line;
    this.layout = linearLayoutCompat;
    this.scrollView = nestedScrollView;
    this.benefits = rvBenefits;
    this.messageText = tvMsgSucess;
    this.title = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DowngradeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DowngradeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not the parent, comes back for bind; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_downgrade_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DowngradeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the shared error path after the labelled block can
    // name whichever view was missing; checks run in field order, so with both icon and line
    // absent only icon is reported.
    int id;
    missingId: {
      id = ViewIds.btn_home;
      RoundedButton btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = ViewIds.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = rootView.findViewById(id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ViewIds.rv_benefits;
      RecyclerView rvBenefits = rootView.findViewById(id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = ViewIds.tv_msg_sucess;
      AppCompatTextView tvMsgSucess = rootView.findViewById(id);
      if (tvMsgSucess == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all eight children are found, so a root of
      // another type fails here with a ClassCastException rather than the missing-view error.
      return new DowngradeSuccessBinding((ConstraintLayout) rootView, btnHome, icon, line,
          linearLayoutCompat, nestedScrollView, rvBenefits, tvMsgSucess, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
