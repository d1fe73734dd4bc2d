/*
 * Binds an already inflated loading card that other bindings use as an include, so it offers only
 * bind, with no inflate or getRoot. It first binds the nested progress include through
 * ProgressBarBinding.bind, then finds the two header texts by id. It throws NullPointerException
 * with the resource name of the first id not found.
 */
package downgrade.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.ViewIds;

public final class CardDowngradeLoadingProgressBinding {
  public final ConstraintLayout rootView;

  public final ProgressBarBinding loadingProgress;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  public final ConstraintLayout vasLoad;

  public final TextView headerText;

  public final TextView titleText;

  public CardDowngradeLoadingProgressBinding(ConstraintLayout rootView,
      ProgressBarBinding cardDowngradeLoadingProgress, ConstraintLayout cardVasLoad,
      TextView tvHeaderLoading, TextView tvTitleLoading) {
    this.rootView = rootView;
    this.loadingProgress = cardDowngradeLoadingProgress;
    this.vasLoad = cardVasLoad;
    this.headerText = tvHeaderLoading;
    this.titleText = tvTitleLoading;
  }

  public static CardDowngradeLoadingProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.card_downgrade_loading_progress;
      View cardDowngradeLoadingProgress = rootView.findViewById(id);
      if (cardDowngradeLoadingProgress == null) {
        break missingId;
      }
      // The nested bind may itself throw for a child missing inside the progress include, before
      // the text views are checked.
      ProgressBarBinding binding_loadingProgress = ProgressBarBinding.bind(cardDowngradeLoadingProgress);

      // The card root must be a ConstraintLayout, or this cast fails with ClassCastException.
      ConstraintLayout vasLoad = (ConstraintLayout) rootView;

      id = ViewIds.tv_header_loading;
      TextView headerText = (TextView) rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.tv_title_loading;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CardDowngradeLoadingProgressBinding((ConstraintLayout) rootView,
          binding_loadingProgress, vasLoad, headerText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
