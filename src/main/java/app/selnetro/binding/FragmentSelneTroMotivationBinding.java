/*
 * Wraps a ConstraintLayout with an included toolbar section, a RadioGroup, a CustomButtonList and
 * a text view. inflate builds the tree from the fragment_record_rescue_motivation layout id and
 * calls bind. bind wraps the include with ToolbarBinding, then checks the three plain views, and
 * returns the object only when all are found.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valrobex.feature.selnetro.view.ui.customview.CustomButtonList;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class FragmentSelneTroMotivationBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final RadioGroup radioList;

  @NonNull
  public final CustomButtonList recordButton;

  @NonNull
  public final AppCompatTextView tvName;

  public FragmentSelneTroMotivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding include, @NonNull RadioGroup radioList,
      @NonNull CustomButtonList recordButton, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.include = include;
    this.radioList = radioList;
    this.recordButton = recordButton;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelneTroMotivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below does the attaching,
    // so parent must then be non-null.
    View root = inflater.inflate(LayoutIds.fragment_record_rescue_motivation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelneTroMotivationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.include;
      // The include is taken as a plain View, since its concrete type is left to
      // ToolbarBinding.bind, which runs before radioList is looked up.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = ViewIds.radioList;
      RadioGroup radioList = rootView.findViewById(id);
      if (radioList == null) {
        break missingId;
      }

      id = ViewIds.record_button;
      CustomButtonList recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = ViewIds.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // A rootView of any type other than ConstraintLayout fails this cast with
      // ClassCastException, even after every lookup succeeded.
      return new FragmentSelneTroMotivationBinding((ConstraintLayout) rootView, binding_include,
          radioList, recordButton, tvName);
    }
    // The failing id is turned into its resource name only on this error path, so a successful
    // bind never pays for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
