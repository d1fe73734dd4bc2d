/*
 * Declares the views and two bindable variables of a filtered offer list item. Subclasses receive
 * the five views already located in the inflated layout. They must implement the two setters,
 * which store an image URL or an offer and refresh the views.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public abstract class FilteredOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CardView filteredCardView;

  @NonNull
  public final ConstraintLayout filteredRecyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public String mImageUrl;

  @Bindable
  public HubOfferProduct mOffer;

  /**
   * Each view argument is stored in the field at the same position. The three leading arguments go
   * unchanged to ViewDataBinding.
   */
  public FilteredOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hubHomeItemImageView, CardView hubOfferItemFilteredCardView,
      ConstraintLayout hubOfferItemFilteredRecyclerView, TextView hubOfferItemNameTextView,
      TextView hubOfferItemPriceAndRecurrencyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = hubHomeItemImageView;
    this.filteredCardView = hubOfferItemFilteredCardView;
    this.filteredRecyclerView = hubOfferItemFilteredRecyclerView;
    this.nameText = hubOfferItemNameTextView;
    this.priceText = hubOfferItemPriceAndRecurrencyTextView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setOffer(@Nullable HubOfferProduct offer);
}
