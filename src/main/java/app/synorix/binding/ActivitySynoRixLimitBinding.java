/*
 * Wraps the activity_manage_usage_limit layout in a typed holder: inflate builds the view tree,
 * optionally adds it to a parent, and hands it to bind. bind finds three included sub-layouts by
 * ID and passes each to its own binding class's bind, so a gap anywhere in the tree surfaces as a
 * NullPointerException naming the missing ID. The resulting object only holds final view
 * references and keeps no other state.
 */
package app.synorix.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.manage.usage.limit.Layouts;
import app.resources.colors.ViewIds;

public final class ActivitySynoRixLimitBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SynoRixContentBinding includedContent;

  @NonNull
  public final SynoRixSaveButtonBinding includedSaveButton;

  @NonNull
  public final SynoRixToolbarBinding includedToolbar;

  public ActivitySynoRixLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull SynoRixContentBinding includedContent,
      @NonNull SynoRixSaveButtonBinding includedSaveButton,
      @NonNull SynoRixToolbarBinding includedToolbar) {
    this.rootView = rootView;
    this.includedContent = includedContent;
    this.includedSaveButton = includedSaveButton;
    this.includedToolbar = includedToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySynoRixLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySynoRixLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive layout params from
    // parent without adding the view; a true attachToParent needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(Layouts.activity_manage_usage_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySynoRixLimitBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so when a lookup returns null and breaks
    // out of the labelled block, the message below names exactly that view; a missing toolbar, for
    // example, leaves id at included_toolbar.
    int id;
    missingId: {
      id = ViewIds.included_content;
      View includedContent = rootView.findViewById(id);
      if (includedContent == null) {
        break missingId;
      }
      SynoRixContentBinding binding_includedContent = SynoRixContentBinding.bind(includedContent);

      id = ViewIds.included_save_button;
      View includedSaveButton = rootView.findViewById(id);
      if (includedSaveButton == null) {
        break missingId;
      }
      SynoRixSaveButtonBinding binding_includedSaveButton = SynoRixSaveButtonBinding.bind(includedSaveButton);

      id = ViewIds.included_toolbar;
      View includedToolbar = rootView.findViewById(id);
      if (includedToolbar == null) {
        break missingId;
      }
      SynoRixToolbarBinding binding_includedToolbar = SynoRixToolbarBinding.bind(includedToolbar);

      return new ActivitySynoRixLimitBinding((ConstraintLayout) rootView, binding_includedContent,
          binding_includedSaveButton, binding_includedToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
