/*
 * Binds a ConstraintLayout-rooted layout holding a button view and nine text views, all kept as
 * plain View references, so no child widget type is checked. Only bind is offered: the caller
 * inflates the layout elsewhere and passes in its root, which must be a ConstraintLayout. getRoot
 * returns that same root.
 */
package hub.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources7.ViewIds;

public final class HubButtonTextsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View button;

  @NonNull
  public final View text1;

  @NonNull
  public final View text2;

  @NonNull
  public final View text3;

  @NonNull
  public final View text4;

  @NonNull
  public final View text5;

  @NonNull
  public final View text6;

  @NonNull
  public final View text7;

  @NonNull
  public final View text8;

  @NonNull
  public final View text9;

  public HubButtonTextsBinding(@NonNull ConstraintLayout rootView, @NonNull View button,
      @NonNull View text1, @NonNull View text2, @NonNull View text3, @NonNull View text4,
      @NonNull View text5, @NonNull View text6, @NonNull View text7, @NonNull View text8,
      @NonNull View text9) {
    this.rootView = rootView;
    this.button = button;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubButtonTextsBinding bind(@NonNull View rootView) {
    // id keeps the last ID searched for, so the exception after the labeled block can report which
    // view was not found.
    int id;
    missingId: {
      // The ten lookups run in this order; the first one that returns null ends the block, and its
      // ID is the one reported.
      id = ViewIds.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.text1;
      View text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = ViewIds.text2;
      View text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = ViewIds.text3;
      View text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = ViewIds.text4;
      View text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = ViewIds.text5;
      View text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = ViewIds.text6;
      View text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = ViewIds.text7;
      View text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = ViewIds.text8;
      View text8 = rootView.findViewById(id);
      if (text8 == null) {
        break missingId;
      }

      id = ViewIds.text9;
      View text9 = rootView.findViewById(id);
      if (text9 == null) {
        break missingId;
      }

      // Children are stored as View, so only the root cast can fail here, with ClassCastException,
      // and only after all ten views were found.
      return new HubButtonTextsBinding((ConstraintLayout) rootView, button, text1, text2, text3,
          text4, text5, text6, text7, text8, text9);
    }
    // The resource name of the missing ID is appended to the message, so the error names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
