/*
 * Holds typed references to the views of the terms-of-use screen layout, so callers can reach them
 * without repeated lookups. inflate builds the layout from LayoutResources.activity_terms_of_use,
 * may add it to a parent, and then passes its root to bind. bind finds each required child by id
 * and hands the toolbar subtree to IncludeTermsOfUseToolbarBinding.bind. A binding is returned
 * only when every view is found; otherwise bind throws a NullPointerException that names the
 * missing id's resource.
 */
package app.termsofuse.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.drawable.LayoutResources;
import app.drawable.ViewIds;

public final class ActivityTermsOfUseBinding {
  /**
   * Top-level view of the layout, also returned by getRoot; every other field is a descendant of
   * it.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Nested binding for the included toolbar, which carries its own root and title references.
   */
  @NonNull
  public final IncludeTermsOfUseToolbarBinding includeTermsOfUseToolbar;

  @NonNull
  public final Button termsOfUseButtonContinue;

  @NonNull
  public final CheckBox termsOfUseCheckbox;

  @NonNull
  public final RecyclerView termsOfUseContentRecyclerview;

  @NonNull
  public final LinearLayout termsOfUseLabel;

  @NonNull
  public final ProgressBar termsOfUseProgressbar;

  @NonNull
  public final RelativeLayout termsOfUseRelativelayout;

  @NonNull
  public final ScrollView termsOfUseScrollview;

  /**
   * Stores the given views without checking them; only bind guarantees that each one was actually
   * found in the layout.
   */
  public ActivityTermsOfUseBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTermsOfUseToolbarBinding includeTermsOfUseToolbar,
      @NonNull Button termsOfUseButtonContinue, @NonNull CheckBox termsOfUseCheckbox,
      @NonNull RecyclerView termsOfUseContentRecyclerview, @NonNull LinearLayout termsOfUseLabel,
      @NonNull ProgressBar termsOfUseProgressbar, @NonNull RelativeLayout termsOfUseRelativelayout,
      @NonNull ScrollView termsOfUseScrollview) {
    this.root = rootView;
    this.includeTermsOfUseToolbar = includeTermsOfUseToolbar;
    this.termsOfUseButtonContinue = termsOfUseButtonContinue;
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.termsOfUseContentRecyclerview = termsOfUseContentRecyclerview;
    this.termsOfUseLabel = termsOfUseLabel;
    this.termsOfUseProgressbar = termsOfUseProgressbar;
    this.termsOfUseRelativelayout = termsOfUseRelativelayout;
    this.termsOfUseScrollview = termsOfUseScrollview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent; the addView below does the attaching.
    View root = inflater.inflate(LayoutResources.activity_terms_of_use, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsOfUseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found;
    // the block is left normally only by the return.
    missingId: {
      id = ViewIds.include_terms_of_use_toolbar;
      View includeTermsOfUseToolbar = rootView.findViewById(id);
      if (includeTermsOfUseToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound immediately, so a missing title inside it throws from the
      // nested bind before the remaining lookups run.
      IncludeTermsOfUseToolbarBinding binding_includeTermsOfUseToolbar = IncludeTermsOfUseToolbarBinding.bind(includeTermsOfUseToolbar);

      id = ViewIds.terms_of_use_button_continue;
      Button termsOfUseButtonContinue = rootView.findViewById(id);
      if (termsOfUseButtonContinue == null) {
        break missingId;
      }

      id = ViewIds.terms_of_use_checkbox;
      CheckBox termsOfUseCheckbox = rootView.findViewById(id);
      if (termsOfUseCheckbox == null) {
        break missingId;
      }

      id = ViewIds.terms_of_use_content_recyclerview;
      RecyclerView termsOfUseContentRecyclerview = rootView.findViewById(id);
      if (termsOfUseContentRecyclerview == null) {
        break missingId;
      }

      id = ViewIds.terms_of_use_label;
      LinearLayout termsOfUseLabel = rootView.findViewById(id);
      if (termsOfUseLabel == null) {
        break missingId;
      }

      id = ViewIds.terms_of_use_progressbar;
      ProgressBar termsOfUseProgressbar = rootView.findViewById(id);
      if (termsOfUseProgressbar == null) {
        break missingId;
      }

      id = ViewIds.terms_of_use_relativelayout;
      RelativeLayout termsOfUseRelativelayout = rootView.findViewById(id);
      if (termsOfUseRelativelayout == null) {
        break missingId;
      }

      id = ViewIds.terms_of_use_scrollview;
      ScrollView termsOfUseScrollview = rootView.findViewById(id);
      if (termsOfUseScrollview == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException
      // instead of the missing-view error.
      return new ActivityTermsOfUseBinding((LinearLayout) rootView, binding_includeTermsOfUseToolbar,
          termsOfUseButtonContinue, termsOfUseCheckbox, termsOfUseContentRecyclerview,
          termsOfUseLabel, termsOfUseProgressbar, termsOfUseRelativelayout, termsOfUseScrollview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
