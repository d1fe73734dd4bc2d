/*
 * Holds typed references to the four views of the card alert layout, so callers reach them without
 * looking them up by id. A subclass resolves the views from the inflated root and passes them to
 * the constructor, which sets each final field once.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardAlertBinding extends ViewDataBinding {
  @NonNull
  public final View barCardAlert;

  @NonNull
  public final ConstraintLayout cardAlert;

  @NonNull
  public final AppCompatImageView ivCardAlert;

  @NonNull
  public final AppCompatTextView tvDescriptionCardAlert;

  /**
   * Passes the binding component, root and observed-field count to ViewDataBinding, then stores
   * the view arguments as given.
   */
  public CardAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barCardAlert, ConstraintLayout cardAlert, AppCompatImageView ivCardAlert,
      AppCompatTextView tvDescriptionCardAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCardAlert = barCardAlert;
    this.cardAlert = cardAlert;
    this.ivCardAlert = ivCardAlert;
    this.tvDescriptionCardAlert = tvDescriptionCardAlert;
  }
}
