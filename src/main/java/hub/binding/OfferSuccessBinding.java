/*
 * Declares the views of the result screen shown after an offer purchase or exchange. These are
 * banner, close and warning images, an offer image and an icon, title, message, description,
 * protocol and warning texts, a card and a download button. One bindable offer is held, and
 * subclasses implement setOffer to store it and refresh the views that depend on it.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public abstract class OfferSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView exchangeCloseImage;

  @NonNull
  public final ImageView successBannerImage;

  @NonNull
  public final ImageView purchaseIconImage;

  @NonNull
  public final TextView purchaseMsgText;

  @NonNull
  public final ImageView exchangeWarnImage;

  @NonNull
  public final TextView exchangeTitleText;

  @NonNull
  public final MaterialCardView purchaseCardView;

  @NonNull
  public final TextView purchaseDescriptionText;

  @NonNull
  public final MaterialButton purchaseDownloadButton;

  @NonNull
  public final ImageView purchaseOfferImage;

  @NonNull
  public final TextView purchaseProtocolText;

  @NonNull
  public final TextView warnText;

  /**
   * Subclasses show this offer's banner, name and icon. Null is allowed, and there is no getter
   * here, so callers read the field directly.
   */
  @Bindable
  public HubOfferProduct mOffer;

  /**
   * Twelve views are assigned to fields in parameter order. Most share the types ImageView and
   * TextView, so a swapped argument in a subclass would compile yet bind the wrong view.
   */
  public OfferSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerExchangeCloseImageView, ImageView offerExchangeSuccessBannerImageView,
      ImageView offerPurchaseIconSuccessImageView,
      TextView offerPurchaseMsgSuccessTextView,
      ImageView offerSuccessExchangeIcWarningImageView,
      TextView offerSuccessExchangeTitleTextView,
      MaterialCardView offerSuccessPurchaseCardView,
      TextView offerSuccessPurchaseDescriptionOfferTextView,
      MaterialButton offerSuccessPurchaseDownloadButton,
      ImageView offerSuccessPurchaseOfferImageView,
      TextView offerSuccessPurchaseProtocolTextView, TextView offerSuccessWarnTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeCloseImage = offerExchangeCloseImageView;
    this.successBannerImage = offerExchangeSuccessBannerImageView;
    this.purchaseIconImage = offerPurchaseIconSuccessImageView;
    this.purchaseMsgText = offerPurchaseMsgSuccessTextView;
    this.exchangeWarnImage = offerSuccessExchangeIcWarningImageView;
    this.exchangeTitleText = offerSuccessExchangeTitleTextView;
    this.purchaseCardView = offerSuccessPurchaseCardView;
    this.purchaseDescriptionText = offerSuccessPurchaseDescriptionOfferTextView;
    this.purchaseDownloadButton = offerSuccessPurchaseDownloadButton;
    this.purchaseOfferImage = offerSuccessPurchaseOfferImageView;
    this.purchaseProtocolText = offerSuccessPurchaseProtocolTextView;
    this.warnText = offerSuccessWarnTextView;
  }

  /**
   * This is the only method here for changing the offer; implementations store mOffer and schedule
   * a rebind.
   */
  public abstract void setOffer(@Nullable HubOfferProduct offer);
}
