/*
 * Exposes the views of a tutorial slide screen, including a nested binding for its error panel,
 * and inflates that layout. Callers use inflate(), which hands the layout resource to
 * ViewDataBinding.inflateInternal and casts the result. The constructor stores the resolved views
 * and the included error binding in final fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import br.com.timbrasil.valrobex.R;

public abstract class FragmentTutorialSlideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerButton;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final TechSupportTutorialSlideErrorBinding layoutError;

  @NonNull
  public final ProgressBar progressbar;

  public FragmentTutorialSlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerButton, ImageView imageViewBackground,
      TechSupportTutorialSlideErrorBinding layoutError, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerButton = containerButton;
    this.imageViewBackground = imageViewBackground;
    // layoutError is a whole child binding, not a view, so the panel's button and texts are
    // reached through it.
    this.layoutError = layoutError;
    this.progressbar = progressbar;
  }

  /**
   * Passes the component returned by DataBindingUtil.getDefaultComponent(). Use the four-argument form to supply a component
   * explicitly.
   */
  @NonNull
  public static FragmentTutorialSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding lookup for fragment_tutorial_slide_fragment yields this
    // type. The annotation allows component to be null.
    return (FragmentTutorialSlideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_slide_fragment, root, attachToRoot, component);
  }
}
