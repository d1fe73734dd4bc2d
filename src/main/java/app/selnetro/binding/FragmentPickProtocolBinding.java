/*
 * Wraps a ConstraintLayout with an included toolbar section, a RadioGroup, a CustomButtonList and
 * a text view. inflate builds the tree and calls bind. bind finds the include first and wraps it
 * with ToolbarBinding, then looks up the three plain views in order. It returns the object only
 * when all four are present and throws for the first missing id.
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

/**
 * Shares the four ids and view types with FragmentSelneTroMotivationBinding, but inflates
 * fragment_pick_protocol.
 */
public final class FragmentPickProtocolBinding {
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

  public FragmentPickProtocolBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPickProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it shape the root's layout params without attaching. The
    // addView below does the attaching, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(LayoutIds.fragment_pick_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickProtocolBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = ViewIds.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      // The wrapped toolbar is held only in a local until the return. If radioList is missing, the
      // toolbar binding is dropped and the message names radioList.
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

      // The four found views go in the order the constructor declares them, with the toolbar
      // binding before the RadioGroup.
      return new FragmentPickProtocolBinding((ConstraintLayout) rootView, binding_include,
          radioList, recordButton, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
