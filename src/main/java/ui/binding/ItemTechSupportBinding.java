/*
 * Holds the views of a tech support list row and the Detail entity it displays. Subclasses
 * implement setDetail() to store the entity and schedule an update of the description text.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrobex.data.entity.technicalsupport.Detail;

public abstract class ItemTechSupportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerItemCheckList;

  @NonNull
  public final ImageView ivTechSupportArrow;

  @NonNull
  public final TextView textViewDescription;

  public Detail mDetail;

  public ItemTechSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerItemCheckList, ImageView ivTechSupportArrow,
      TextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerItemCheckList = containerItemCheckList;
    this.ivTechSupportArrow = ivTechSupportArrow;
    this.textViewDescription = textViewDescription;
  }

  /**
   * This is the binding's way to change mDetail with a rebind. Writing the public field directly
   * sets no dirty flag.
   */
  public abstract void setDetail(Detail detail);
}
