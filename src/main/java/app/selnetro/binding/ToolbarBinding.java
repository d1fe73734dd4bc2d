/*
 * Binds a toolbar layout: a ConstraintLayout root with a FrameLayout, back and close image views,
 * and a title text. bind resolves the four children by id and throws, naming the first one not
 * found. Callers inflate the layout themselves, pass its root in, and read the root through the
 * public field.
 */
package app.selnetro.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources6.ViewIds;

public final class ToolbarBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivBackButton;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * ivBackButton and ivClose share a type, so swapping them in a direct call compiles but binds
   * the wrong views.
   */
  public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView ivBackButton, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView toolbarTitle) {
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.ivBackButton = ivBackButton;
    this.ivClose = ivClose;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The order is frameLayout, iv_back_button, iv_close, toolbarTitle. The id reported is the first
   * one absent in that order.
   */
  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view so its id can be reported.
    int id;
    missingId: {
      id = ViewIds.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.iv_back_button;
      AppCompatImageView ivBackButton = rootView.findViewById(id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.toolbarTitle;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast sits after all lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      return new ToolbarBinding((ConstraintLayout) rootView, frameLayout, ivBackButton, ivClose,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
