/*
 * Holds the views of the tutorial slide error panel: title and message texts, an icon, a reload
 * button and a layout guideline. The subclass maps them from the inflated root and passes them to
 * the constructor, which keeps each in a final field.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TechSupportTutorialSlideErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonReload;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Stores each view as given, without checks.
   */
  public TechSupportTutorialSlideErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonReload, Guideline guideline, ImageView icon,
      TextView textViewMessage, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReload = buttonReload;
    this.guideline = guideline;
    this.icon = icon;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }
}
