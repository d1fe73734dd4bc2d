/*
 * Holds the views of an offer card layout. The static bind method looks up thirteen child views by
 * id under a ConstraintLayout root and returns them together, failing at once when any is absent.
 * It has no variables and no rebinding; the fields are set once in the constructor and never
 * change.
 */
package hub.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources7.ViewIds;

public final class OfferCardBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Children are typed as plain View, so callers must cast them to use any specific widget API.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final View button;

  @NonNull
  public final View cardImg;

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

  @NonNull
  public final View title;

  public OfferCardBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull View button, @NonNull View cardImg, @NonNull View text1, @NonNull View text2,
      @NonNull View text3, @NonNull View text4, @NonNull View text5, @NonNull View text6,
      @NonNull View text7, @NonNull View text8, @NonNull View text9, @NonNull View title) {
    this.rootView = rootView;
    this.banner = banner;
    this.button = button;
    this.cardImg = cardImg;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCardBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the error path
    // below, without nested ifs.
    missingId: {
      id = ViewIds.banner;
      View banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = ViewIds.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.card_img;
      View cardImg = rootView.findViewById(id);
      if (cardImg == null) {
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

      id = ViewIds.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of a different type throws
      // ClassCastException even when every child exists.
      return new OfferCardBinding((ConstraintLayout) rootView, banner, button, cardImg, text1,
          text2, text3, text4, text5, text6, text7, text8, text9, title);
    }
    // Turns the numeric id into its resource name for the message. Lookups run in a fixed order
    // starting with banner, so when several views are absent only the first one missing is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
