/*
 * Inflates or binds an error layout that holds a return button, a refresh icon and a message text.
 * inflate creates the tree and forwards its root to bind. bind resolves the three children by id
 * in button, icon, message order and throws naming the first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

public final class ItemErrorReturnBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton returnButton;

  /**
   * Comes from the same ResourceIds.ivRefreshError constant that ItemErrorRefreshBinding uses, but
   * here the view must be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView refreshIcon;

  @NonNull
  public final AppCompatTextView messageText;

  public ItemErrorReturnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReturn, @NonNull AppCompatImageView ivRefreshError,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.returnButton = btnReturn;
    this.refreshIcon = ivRefreshError;
    this.messageText = txtMessage;
  }

  @NonNull
  public static ItemErrorReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters only. Attachment, if requested, happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_error_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrorReturnBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = ResourceIds.btnReturn;
      AppCompatButton btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = ResourceIds.ivRefreshError;
      AppCompatImageView ivRefreshError = rootView.findViewById(id);
      if (ivRefreshError == null) {
        break missingId;
      }

      id = ResourceIds.txtMessage;
      AppCompatTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ItemErrorReturnBinding((ConstraintLayout) rootView, btnReturn, ivRefreshError,
          txtMessage);
    }
    // The id left by the break is turned into its package:type/entry name. For example, a layout
    // without txtMessage reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
