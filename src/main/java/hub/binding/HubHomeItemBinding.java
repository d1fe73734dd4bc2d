/*
 * Declares the views of a home-screen offer item (card, image, price, title and the layout root)
 * and two bindable variables. Subclasses implement the setters, and getOffer returns the offer
 * last stored.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public abstract class HubHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout offerRecyclerView;

  /**
   * The image URL is held apart from the offer, so the picture can change without replacing the
   * offer, and the other way round.
   */
  @Bindable
  public String mImageUrl;

  @Bindable
  public HubOfferProduct mOffer;

  /**
   * Each view argument lands in the field at the matching position. ViewDataBinding keeps the
   * component, the root and the local field count.
   */
  public HubHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView hubHomeItemCardView, ImageView hubHomeItemImageView,
      TextView hubHomeItemPrice, TextView hubHomeItemTitleTextView,
      ConstraintLayout hubOfferRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = hubHomeItemCardView;
    this.imageView = hubHomeItemImageView;
    this.priceText = hubHomeItemPrice;
    this.titleText = hubHomeItemTitleTextView;
    this.offerRecyclerView = hubOfferRecyclerView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setOffer(@Nullable HubOfferProduct offer);

  @Nullable
  public HubOfferProduct getOffer() {
    return mOffer;
  }
}
