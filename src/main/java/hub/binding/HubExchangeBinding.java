/*
 * Holds the views of a screen that swaps a subscribed product for another offer. The current
 * product and the chosen offer each get a title, description, text and image card. The screen also
 * has a warning, a policy checkbox, an error text, a progress button and an included toolbar.
 * Subclasses supply the two setters, which store an offer and a subscribed product and refresh the
 * views. The getters return whatever was last stored, or null before any set.
 */
package hub.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;

public abstract class HubExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton exchangeButton;

  @NonNull
  public final TextView chooseOfferDescription;

  @NonNull
  public final MaterialCardView chooseOfferImage;

  @NonNull
  public final TextView chooseOfferText;

  @NonNull
  public final TextView chooseOfferTitle;

  @NonNull
  public final TextView currentOfferDescription;

  @NonNull
  public final MaterialCardView currentOfferImage;

  @NonNull
  public final TextView currentOfferText;

  @NonNull
  public final TextView currentOfferTitle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView offerWarningText;

  @NonNull
  public final AppCompatCheckBox policyCheckBox;

  @NonNull
  public final TextView textCheckbox;

  @NonNull
  public final TextView paymentErrorText;

  /**
   * This is the binding of the included toolbar layout, so the toolbar's own views are reached
   * through this object rather than as direct fields here.
   */
  @NonNull
  public final HubToolbarBinding paymentToolbar;

  /**
   * These hold the offer being switched to and the product currently subscribed, and both may be
   * null. The getters below read these fields directly, so a value stored by a subclass setter is
   * visible through them at once.
   */
  @Bindable
  public HubOfferProduct mOffer;

  @Bindable
  public SubscribedProductDomain mSubscribedProduct;

  /**
   * Parameters map one to one onto the final fields in declaration order. Many of them are
   * TextView, so a swapped argument in a subclass call would still compile yet bind the wrong
   * view.
   */
  public HubExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton hubExchangeButton, TextView hubExchangeChooseOfferDescriptionTextView,
      MaterialCardView hubExchangeChooseOfferImageView,
      TextView hubExchangeChooseOfferTextView, TextView hubExchangeChooseOfferTitleTextView,
      TextView hubExchangeCurrentOfferDescriptionTextView,
      MaterialCardView hubExchangeCurrentOfferImageView,
      TextView hubExchangeCurrentOfferTextView,
      TextView hubExchangeCurrentOfferTitleTextView, View hubExchangeDividerView,
      TextView hubExchangeOfferWarningTextView, AppCompatCheckBox hubExchangePolicyCheckBox,
      TextView hubExchangeTextCheckbox, TextView hubPaymentTextError,
      HubToolbarBinding hubPaymentToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeButton = hubExchangeButton;
    this.chooseOfferDescription = hubExchangeChooseOfferDescriptionTextView;
    this.chooseOfferImage = hubExchangeChooseOfferImageView;
    this.chooseOfferText = hubExchangeChooseOfferTextView;
    this.chooseOfferTitle = hubExchangeChooseOfferTitleTextView;
    this.currentOfferDescription = hubExchangeCurrentOfferDescriptionTextView;
    this.currentOfferImage = hubExchangeCurrentOfferImageView;
    this.currentOfferText = hubExchangeCurrentOfferTextView;
    this.currentOfferTitle = hubExchangeCurrentOfferTitleTextView;
    this.dividerView = hubExchangeDividerView;
    this.offerWarningText = hubExchangeOfferWarningTextView;
    this.policyCheckBox = hubExchangePolicyCheckBox;
    this.textCheckbox = hubExchangeTextCheckbox;
    this.paymentErrorText = hubPaymentTextError;
    this.paymentToolbar = hubPaymentToolbar;
  }

  public abstract void setOffer(@Nullable HubOfferProduct offer);

  @Nullable
  public HubOfferProduct getOffer() {
    return mOffer;
  }

  public abstract void setSubscribedProduct(@Nullable SubscribedProductDomain subscribedProduct);

  @Nullable
  public SubscribedProductDomain getSubscribedProduct() {
    return mSubscribedProduct;
  }
}
