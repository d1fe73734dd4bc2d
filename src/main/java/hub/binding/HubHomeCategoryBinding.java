/*
 * Declares the data-binding base for a home category block: a title, a see-more text and a
 * RecyclerView of entries. It also holds nullable HubOfferCategory and Boolean variables whose
 * setters are left abstract for a subclass.
 */
package hub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory;

public abstract class HubHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView seeMoreText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView categoryList;
  @Nullable
  public HubOfferCategory offerCategory;
  @Nullable
  public Boolean seeMoreVisible;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps the three
   * views as given; the list arrives as recyclerViewMovie and is exposed as categoryList.
   */
  public HubHomeCategoryBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount,
      @NonNull final TextView hubHomeCategorySeeMoreTextView,
      @NonNull final TextView hubHomeCategoryTitleTextView,
      @NonNull final RecyclerView recyclerViewMovie) {
    super(bindingComponent, root, localFieldCount);
    this.seeMoreText = hubHomeCategorySeeMoreTextView;
    this.titleText = hubHomeCategoryTitleTextView;
    this.categoryList = recyclerViewMovie;
  }

  public abstract void setOfferCategory(@Nullable HubOfferCategory offerCategory);

  public abstract void setSeeMoreVisible(@Nullable Boolean seeMoreVisible);

}
