/*
 * Holds the button view of a tech support list item together with the Button entity whose text it
 * shows.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valrobex.data.entity.technicalsupport.Button;

public abstract class ItemButtonTechSupportBinding extends ViewDataBinding {
  /**
   * Because this field's Button is the entity type, the view type below is written out in full as
   * android.widget.Button.
   */
  public Button mButton;

  @NonNull
  public final android.widget.Button buttonTechSupport;

  public ItemButtonTechSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnItemButtonTechSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonTechSupport = btnItemButtonTechSupport;
  }
}
