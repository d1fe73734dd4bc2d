/*
 * Declares the data-binding base for a subscribed product card: an image, a title and five offer
 * texts alongside a MaterialCardView. All of them are bound from one nullable
 * SubscribedProductDomain through an abstract setItem.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;

public abstract class HubSignatureItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;
  @NonNull
  public final TextView freeTrialText;
  @NonNull
  public final TextView offerAfterPeriodText;
  @NonNull
  public final MaterialCardView offerCard;
  @NonNull
  public final TextView offerInfoText;
  @NonNull
  public final TextView offerManagerText;
  @NonNull
  public final TextView offerPriceText;
  @NonNull
  public final TextView titleText;
  /**
   * HubSignatureItemBindingImpl assigns this in setItem and reads it in executeBindings; while it
   * is null, every adapter there receives null values.
   */
  @Nullable
  public SubscribedProductDomain item;

  /**
   * Parameter names follow the layout IDs while fields use short names, so each view is mapped by
   * position. Six of the eight are TextViews, so the argument order alone decides which text lands
   * in which field.
   */
  public HubSignatureItemBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount,
      @NonNull final ImageView hubHomeItemImageView,
      @NonNull final TextView hubSignatureItemFreetrailTextView,
      @NonNull final TextView hubSignatureItemOfferAfterPeriod,
      @NonNull final MaterialCardView hubSignatureItemOfferCardView,
      @NonNull final TextView hubSignatureItemOfferInfoTextView,
      @NonNull final TextView hubSignatureItemOfferManagerTextView,
      @NonNull final TextView hubSignatureItemOfferPriceTextView,
      @NonNull final TextView hubSignatureItemTitleTextView) {
    super(bindingComponent, root, localFieldCount);
    this.itemImage = hubHomeItemImageView;
    this.freeTrialText = hubSignatureItemFreetrailTextView;
    this.offerAfterPeriodText = hubSignatureItemOfferAfterPeriod;
    this.offerCard = hubSignatureItemOfferCardView;
    this.offerInfoText = hubSignatureItemOfferInfoTextView;
    this.offerManagerText = hubSignatureItemOfferManagerTextView;
    this.offerPriceText = hubSignatureItemOfferPriceTextView;
    this.titleText = hubSignatureItemTitleTextView;
  }

  public abstract void setItem(@Nullable SubscribedProductDomain item);

}
