/*
 * Wraps a ConstraintLayout screen of two FrameLayouts, an inner ConstraintLayout, a
 * LinearLayoutCompat, five text views and two included sections, one wrapped by ToolbarBinding and
 * one by SkeletonBinding. inflate builds the tree and calls bind. bind checks eleven ids in a
 * fixed order, wraps each include when it is found, and throws for the first one missing. Callers
 * reach the toolbar and loader views only through the include and loader fields.
 */
package app.selnetro.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

public final class FragmentSelneTroOptionsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final SkeletonBinding loader;

  /**
   * A second ConstraintLayout besides rootView; it is a descendant found by id, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout recordsSolicitationContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOptionsName1;

  @NonNull
  public final AppCompatTextView tvOptionsName2;

  @NonNull
  public final AppCompatTextView tvOptionsText;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Typed as the AndroidX LinearLayoutCompat, so a platform LinearLayout with this id fails the
   * typed lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat viewExistsRecordsContainer;

  public FragmentSelneTroOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull ToolbarBinding include, @NonNull SkeletonBinding loader,
      @NonNull ConstraintLayout recordsSolicitationContainer, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOptionsName1, @NonNull AppCompatTextView tvOptionsName2,
      @NonNull AppCompatTextView tvOptionsText, @NonNull AppCompatTextView tvText,
      @NonNull LinearLayoutCompat viewExistsRecordsContainer) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.include = include;
    this.loader = loader;
    this.recordsSolicitationContainer = recordsSolicitationContainer;
    this.tvName = tvName;
    this.tvOptionsName1 = tvOptionsName1;
    this.tvOptionsName2 = tvOptionsName2;
    this.tvOptionsText = tvOptionsText;
    this.tvText = tvText;
    this.viewExistsRecordsContainer = viewExistsRecordsContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelneTroOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any exception thrown by bind, including one from a nested binding, leaves inflate after the
    // root may already have been added to parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_record_rescue_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelneTroOptionsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The two FrameLayouts are checked before any include, so a missing frameLayout is reported
      // even if the toolbar include is also absent.
      id = ViewIds.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.frameLayout2;
      FrameLayout frameLayout2 = rootView.findViewById(id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = ViewIds.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      // loader is the second nested binding. By this point ToolbarBinding.bind has already run on
      // include, and its result is discarded if loader or any later id is missing.
      id = ViewIds.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      SkeletonBinding binding_loader = SkeletonBinding.bind(loader);

      id = ViewIds.records_solicitation_container;
      ConstraintLayout recordsSolicitationContainer = rootView.findViewById(id);
      if (recordsSolicitationContainer == null) {
        break missingId;
      }

      // tv_name is the same id constant that other binding classes look up. The search here stays
      // inside this rootView's subtree, so those uses do not interfere.
      id = ViewIds.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.tv_options_name1;
      AppCompatTextView tvOptionsName1 = rootView.findViewById(id);
      if (tvOptionsName1 == null) {
        break missingId;
      }

      id = ViewIds.tv_options_name2;
      AppCompatTextView tvOptionsName2 = rootView.findViewById(id);
      if (tvOptionsName2 == null) {
        break missingId;
      }

      id = ViewIds.tv_options_text;
      AppCompatTextView tvOptionsText = rootView.findViewById(id);
      if (tvOptionsText == null) {
        break missingId;
      }

      id = ViewIds.tv_text;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Last of the eleven checks. Reaching the return means every field will be non-null, as the
      // @NonNull annotations state.
      id = ViewIds.view_exists_records_container;
      LinearLayoutCompat viewExistsRecordsContainer = rootView.findViewById(id);
      if (viewExistsRecordsContainer == null) {
        break missingId;
      }

      return new FragmentSelneTroOptionsBinding((ConstraintLayout) rootView, frameLayout,
          frameLayout2, binding_include, binding_loader, recordsSolicitationContainer, tvName,
          tvOptionsName1, tvOptionsName2, tvOptionsText, tvText, viewExistsRecordsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
