/*
 * Binds the fragment_downgrade_identity_confirmation layout: a FrameLayout with cancel and confirm
 * buttons, three EditText inputs with their labels, a guideline, a success container and an
 * included loading card. inflate creates the tree and calls bind. bind looks up each of fourteen
 * children by id in field order and hands the loading include to
 * CardDowngradeLoadingProgressBinding.bind, so the card's own children are checked too. The first
 * absent id, at either level, ends binding with NullPointerException naming that resource.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;
import com.valrobex.essential.ui.customview.buttom.RoundedButton;

public final class FragmentDowngradeIdentityConfirmationBinding {
  /**
   * The root is a FrameLayout, unlike most other bindings in this package, whose roots are
   * ConstraintLayout.
   */
  public final FrameLayout rootView;

  public final RoundedButton btnDowngradeIdentityCancel;

  public final ProgressButton btnDowngradeIdentityConfirm;

  public final ConstraintLayout downgradeIdentityTwoButtonsBottom;

  public final EditText etDowngradeOptionsMother;

  public final EditText etDowngradeOptionsName;

  public final EditText etDowngradeOptionsZipCode;

  public final Guideline glDowngradeBottom;

  public final TextView tvDowngradeMother;

  public final TextView tvDowngradeName;

  public final TextView tvDowngradeOptionsText;

  public final TextView tvDowngradeOptionsTitle;

  public final TextView tvDowngradeZipcode;

  /**
   * A nested binding for the included loading card rather than a raw view; its own rootView is the
   * include's root.
   */
  public final CardDowngradeLoadingProgressBinding viewDowngradeIdentityLoading;

  public final ConstraintLayout viewDowngradeIdentitySuccess;

  public FragmentDowngradeIdentityConfirmationBinding(FrameLayout rootView,
      RoundedButton btnDowngradeIdentityCancel, ProgressButton btnDowngradeIdentityConfirm,
      ConstraintLayout downgradeIdentityTwoButtonsBottom, EditText etDowngradeOptionsMother,
      EditText etDowngradeOptionsName, EditText etDowngradeOptionsZipCode,
      Guideline glDowngradeBottom, TextView tvDowngradeMother, TextView tvDowngradeName,
      TextView tvDowngradeOptionsText, TextView tvDowngradeOptionsTitle,
      TextView tvDowngradeZipcode, CardDowngradeLoadingProgressBinding viewDowngradeIdentityLoading,
      ConstraintLayout viewDowngradeIdentitySuccess) {
    this.rootView = rootView;
    this.btnDowngradeIdentityCancel = btnDowngradeIdentityCancel;
    this.btnDowngradeIdentityConfirm = btnDowngradeIdentityConfirm;
    this.downgradeIdentityTwoButtonsBottom = downgradeIdentityTwoButtonsBottom;
    this.etDowngradeOptionsMother = etDowngradeOptionsMother;
    this.etDowngradeOptionsName = etDowngradeOptionsName;
    this.etDowngradeOptionsZipCode = etDowngradeOptionsZipCode;
    this.glDowngradeBottom = glDowngradeBottom;
    this.tvDowngradeMother = tvDowngradeMother;
    this.tvDowngradeName = tvDowngradeName;
    this.tvDowngradeOptionsText = tvDowngradeOptionsText;
    this.tvDowngradeOptionsTitle = tvDowngradeOptionsTitle;
    this.tvDowngradeZipcode = tvDowngradeZipcode;
    this.viewDowngradeIdentityLoading = viewDowngradeIdentityLoading;
    this.viewDowngradeIdentitySuccess = viewDowngradeIdentitySuccess;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentDowngradeIdentityConfirmationBinding inflate(LayoutInflater inflater) {
    // A null parent gives no layout params from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentDowngradeIdentityConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the FrameLayout root rather than parent.
    // Attaching is done afterwards by addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.fragment_downgrade_identity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDowngradeIdentityConfirmationBinding bind(View rootView) {
    // id is set before every lookup, so after a break it names the view that was missing. Example:
    // if et_downgrade_options_zip_code is absent, the two buttons, the button container and the
    // other two EditText views are found, id equals ViewIds.et_downgrade_options_zip_code at the
    // break, and the remaining eight lookups are skipped.
    int id;
    missingId: {
      id = ViewIds.btn_downgrade_identity_cancel;
      RoundedButton btnDowngradeIdentityCancel = (RoundedButton) rootView.findViewById(id);
      if (btnDowngradeIdentityCancel == null) {
        break missingId;
      }

      id = ViewIds.btn_downgrade_identity_confirm;
      ProgressButton btnDowngradeIdentityConfirm = (ProgressButton) rootView.findViewById(id);
      if (btnDowngradeIdentityConfirm == null) {
        break missingId;
      }

      id = ViewIds.downgrade_identity_two_buttons_bottom;
      ConstraintLayout downgradeIdentityTwoButtonsBottom = (ConstraintLayout) rootView.findViewById(id);
      if (downgradeIdentityTwoButtonsBottom == null) {
        break missingId;
      }

      id = ViewIds.et_downgrade_options_mother;
      EditText etDowngradeOptionsMother = (EditText) rootView.findViewById(id);
      if (etDowngradeOptionsMother == null) {
        break missingId;
      }

      id = ViewIds.et_downgrade_options_name;
      EditText etDowngradeOptionsName = (EditText) rootView.findViewById(id);
      if (etDowngradeOptionsName == null) {
        break missingId;
      }

      id = ViewIds.et_downgrade_options_zip_code;
      EditText etDowngradeOptionsZipCode = (EditText) rootView.findViewById(id);
      if (etDowngradeOptionsZipCode == null) {
        break missingId;
      }

      id = ViewIds.gl_downgrade_bottom;
      Guideline glDowngradeBottom = (Guideline) rootView.findViewById(id);
      if (glDowngradeBottom == null) {
        break missingId;
      }

      id = ViewIds.tv_downgrade_mother;
      TextView tvDowngradeMother = (TextView) rootView.findViewById(id);
      if (tvDowngradeMother == null) {
        break missingId;
      }

      id = ViewIds.tv_downgrade_name;
      TextView tvDowngradeName = (TextView) rootView.findViewById(id);
      if (tvDowngradeName == null) {
        break missingId;
      }

      id = ViewIds.tv_downgrade_options_text;
      TextView tvDowngradeOptionsText = (TextView) rootView.findViewById(id);
      if (tvDowngradeOptionsText == null) {
        break missingId;
      }

      id = ViewIds.tv_downgrade_options_title;
      TextView tvDowngradeOptionsTitle = (TextView) rootView.findViewById(id);
      if (tvDowngradeOptionsTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_downgrade_zipcode;
      TextView tvDowngradeZipcode = (TextView) rootView.findViewById(id);
      if (tvDowngradeZipcode == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and then handed to the nested bind.
      id = ViewIds.view_downgrade_identity_loading;
      View viewDowngradeIdentityLoading = rootView.findViewById(id);
      if (viewDowngradeIdentityLoading == null) {
        break missingId;
      }
      // CardDowngradeLoadingProgressBinding.bind casts this include root to ConstraintLayout. When
      // a child of the card is missing it throws its own NullPointerException naming the inner id,
      // and the success container below is never looked up.
      CardDowngradeLoadingProgressBinding binding_viewDowngradeIdentityLoading = CardDowngradeLoadingProgressBinding.bind(viewDowngradeIdentityLoading);

      id = ViewIds.view_downgrade_identity_success;
      ConstraintLayout viewDowngradeIdentitySuccess = (ConstraintLayout) rootView.findViewById(id);
      if (viewDowngradeIdentitySuccess == null) {
        break missingId;
      }

      // Every field is non-null once this line is reached, and the cast requires the layout root
      // to be a FrameLayout.
      return new FragmentDowngradeIdentityConfirmationBinding((FrameLayout) rootView,
          btnDowngradeIdentityCancel, btnDowngradeIdentityConfirm,
          downgradeIdentityTwoButtonsBottom, etDowngradeOptionsMother, etDowngradeOptionsName,
          etDowngradeOptionsZipCode, glDowngradeBottom, tvDowngradeMother, tvDowngradeName,
          tvDowngradeOptionsText, tvDowngradeOptionsTitle, tvDowngradeZipcode,
          binding_viewDowngradeIdentityLoading, viewDowngradeIdentitySuccess);
    }
    // getResourceName renders the failing id as a package:type/entry string for the message. The
    // local String can reuse the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
