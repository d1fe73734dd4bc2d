/*
 * Binds the fragment_downgrade_confirmation screen: a ProgressButton, a checkbox, layout
 * containers, a scroll view, two RecyclerViews and four text views. Fragments either inflate the
 * layout, optionally into a parent, or bind a tree they already hold. Both paths end in bind,
 * which looks up all twelve child views by id in the order of the fields and builds the binding
 * only when every lookup succeeds. A missing view stops the search and raises NullPointerException
 * carrying that view's resource name.
 */
package downgrade.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.LayoutIds;
import app.resource.ViewIds;

import com.valrobex.essential.ui.customview.buttom.ProgressButton;

public final class FragmentDowngradeConfirmationBinding {
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: contractButton holds btn_confirmation_contract and
   * checkBox holds cb_confirmation_check.
   */
  public final ProgressButton contractButton;

  public final AppCompatCheckBox checkBox;

  public final ConstraintLayout clConfirmationBottom;

  public final LinearLayout linearLayout;

  public final LinearLayout llConfirmationRead;

  public final NestedScrollView nestedConfirmationSuccess;

  public final RecyclerView rvConfirmationRecycler;

  public final RecyclerView rvLoyalties;

  public final AppCompatTextView tvConfirmationTerms;

  public final AppCompatTextView tvConfirmationTitle;

  public final AppCompatTextView tvProductConfirmationTitle;

  public final AppCompatTextView tvSeeRule;

  /**
   * There are no null checks here; only the bind path guarantees every field is non-null.
   */
  public FragmentDowngradeConfirmationBinding(ConstraintLayout rootView,
      ProgressButton btnConfirmationContract, AppCompatCheckBox cbConfirmationCheck,
      ConstraintLayout clConfirmationBottom,
      LinearLayout linearLayout, LinearLayout llConfirmationRead,
      NestedScrollView nestedConfirmationSuccess, RecyclerView rvConfirmationRecycler,
      RecyclerView rvLoyalties, AppCompatTextView tvConfirmationTerms,
      AppCompatTextView tvConfirmationTitle, AppCompatTextView tvProductConfirmationTitle,
      AppCompatTextView tvSeeRule) {
    this.rootView = rootView;
    this.contractButton = btnConfirmationContract;
    this.checkBox = cbConfirmationCheck;
    this.clConfirmationBottom = clConfirmationBottom;
    this.linearLayout = linearLayout;
    this.llConfirmationRead = llConfirmationRead;
    this.nestedConfirmationSuccess = nestedConfirmationSuccess;
    this.rvConfirmationRecycler = rvConfirmationRecycler;
    this.rvLoyalties = rvLoyalties;
    this.tvConfirmationTerms = tvConfirmationTerms;
    this.tvConfirmationTitle = tvConfirmationTitle;
    this.tvProductConfirmationTitle = tvProductConfirmationTitle;
    this.tvSeeRule = tvSeeRule;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDowngradeConfirmationBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  public static FragmentDowngradeConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the fragment root instead of parent, which bind
    // requires, while parent still supplies layout params. If attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_downgrade_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDowngradeConfirmationBinding bind(View rootView) {
    // id always holds the id of the lookup in progress, so the break below leaves the failing id
    // for the error message. Example: with cb_confirmation_check absent, the button is found, id
    // becomes ViewIds.cb_confirmation_check, the break fires, and the remaining ten lookups never
    // run.
    int id;
    missingId: {
      id = ViewIds.btn_confirmation_contract;
      // findViewById searches rootView and its descendants. Each cast throws ClassCastException if
      // the view found under that id has a different type.
      ProgressButton btnConfirmationContract = (ProgressButton) rootView.findViewById(id);
      if (btnConfirmationContract == null) {
        break missingId;
      }

      id = ViewIds.cb_confirmation_check;
      AppCompatCheckBox cbConfirmationCheck = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbConfirmationCheck == null) {
        break missingId;
      }

      id = ViewIds.cl_confirmation_bottom;
      ConstraintLayout clConfirmationBottom = (ConstraintLayout) rootView.findViewById(id);
      if (clConfirmationBottom == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.ll_confirmation_read;
      LinearLayout llConfirmationRead = (LinearLayout) rootView.findViewById(id);
      if (llConfirmationRead == null) {
        break missingId;
      }

      id = ViewIds.nested_confirmation_success;
      NestedScrollView nestedConfirmationSuccess = (NestedScrollView) rootView.findViewById(id);
      if (nestedConfirmationSuccess == null) {
        break missingId;
      }

      id = ViewIds.rv_confirmation_recycler;
      RecyclerView rvConfirmationRecycler = (RecyclerView) rootView.findViewById(id);
      if (rvConfirmationRecycler == null) {
        break missingId;
      }

      id = ViewIds.rv_loyalties;
      RecyclerView rvLoyalties = (RecyclerView) rootView.findViewById(id);
      if (rvLoyalties == null) {
        break missingId;
      }

      id = ViewIds.tv_confirmation_terms;
      AppCompatTextView tvConfirmationTerms = (AppCompatTextView) rootView.findViewById(id);
      if (tvConfirmationTerms == null) {
        break missingId;
      }

      id = ViewIds.tv_confirmation_title;
      AppCompatTextView tvConfirmationTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvConfirmationTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_product_confirmation_title;
      AppCompatTextView tvProductConfirmationTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvProductConfirmationTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_see_rule;
      AppCompatTextView tvSeeRule = (AppCompatTextView) rootView.findViewById(id);
      if (tvSeeRule == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new FragmentDowngradeConfirmationBinding((ConstraintLayout) rootView,
          btnConfirmationContract, cbConfirmationCheck, clConfirmationBottom, linearLayout,
          llConfirmationRead, nestedConfirmationSuccess, rvConfirmationRecycler, rvLoyalties,
          tvConfirmationTerms, tvConfirmationTitle, tvProductConfirmationTitle, tvSeeRule);
    }
    // getResourceName turns the numeric id into the package:type/entry form for the message. The
    // local String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
