/*
 * Declares the data-binding base for a category list item. It holds the constraint layout, image
 * and name views, plus category text and icon URL variables whose abstract setters a subclass
 * implements to refresh those views.
 */
package hub.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HubCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout categoryLayout;
  @NonNull
  public final android.widget.ImageView categoryImage;
  @NonNull
  public final android.widget.TextView categoryName;
  @Nullable
  public java.lang.String category;
  @Nullable
  public java.lang.String iconUrl;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores the
   * three views as passed.
   */
  public HubCategoryItemBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount,
      @NonNull final androidx.constraintlayout.widget.ConstraintLayout hubCategoryConstraintLayout,
      @NonNull final android.widget.ImageView hubCategoryProductImageView,
      @NonNull final android.widget.TextView hubCategoryProductName) {
    super(bindingComponent, root, localFieldCount);
    this.categoryLayout = hubCategoryConstraintLayout;
    this.categoryImage = hubCategoryProductImageView;
    this.categoryName = hubCategoryProductName;
  }

  public abstract void setCategory(@Nullable java.lang.String category);

  public abstract void setIconUrl(@Nullable java.lang.String iconUrl);

}
