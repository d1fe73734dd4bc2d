/*
 * Declares the binding for a subscribed product's detail screen. It holds references to the
 * toolbar, offer card, price and payment texts, activation and recurrence texts, loading
 * containers, an included progress layout and an alert component. It also carries two bound
 * variables, a configuration parameter and the subscribed product, whose setters subclasses
 * implement. All view fields are final and set only in the constructor, so a subclass supplies the
 * views by passing them to it.
 */
package hub.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;
import com.valrobex.network.feature.hub.home.model.entity.ConfigParameter;
import com.valrobex.shared.component.AlertScreenComponent;

public abstract class JalbeRioDetailBinding extends ViewDataBinding {
  public final FrameLayout flLoading;

  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references.
   */
  public final Group groupPaymentMethod;

  public final TextView setupCardCredit;

  /**
   * Nested binding for an included layout, exposing that layout's own views.
   */
  public final PhraseProgressBinding countTimeLoadingLayout;

  public final ImageView backButtonImageView;

  public final TextView toolbarTitleTextView;

  public final TextView activationDateTextView;

  public final TextView activationDateTitle;

  public final TextView paymentRecurrenceTextView;

  public final TextView paymentRecurrenceTitle;

  public final TextView cancelTextView;

  public final View dividerView;

  public final View finalDividerView;

  public final MaterialCardView offerCardView;

  public final TextView paymentMethodInfoTextView;

  public final TextView paymentMethodTitleTextView;

  public final TextView priceTextView;

  public final TextView titleTextView;

  public final LinearLayout toolbar;

  public final TextView contractInfoTextView;

  public final LinearLayout llLoading;

  public final TextView signUpTextView;

  public final TextView textSignUp;

  public final ImageView homeItemImageView;

  public final AlertScreenComponent alertComponent;

  public final TextView freeTrailTextView;

  public final TextView offerAfterPeriodTextView;

  public final RelativeLayout blackToolbarBackButton;

  /**
   * Bound variable paired with setConfigParameter; it is null until an implementation stores a
   * value.
   */
  public ConfigParameter mConfigParameter;

  /**
   * Bound variable paired with setSubscribedProduct, likewise null until set.
   */
  public SubscribedProductDomain mSubscribedProduct;

  /**
   * Many parameters share the TextView or View type, so the argument order must match this
   * signature exactly; a swap still compiles and wires a text to the wrong view.
   */
  public JalbeRioDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLoading, Group groupPaymentMethod,
      TextView setupCardCredit,
      PhraseProgressBinding countTimeLoadingLayout, ImageView backButtonImageView,
      TextView toolbarTitleTextView, TextView activationDateTextView, TextView activationDateTitle,
      TextView paymentRecurrenceTextView, TextView paymentRecurrenceTitle,
      TextView cancelTextView, View dividerView, View finalDividerView,
      MaterialCardView offerCardView, TextView paymentMethodInfoTextView,
      TextView paymentMethodTitleTextView, TextView priceTextView, TextView titleTextView,
      LinearLayout toolbar, TextView contractInfoTextView, LinearLayout llLoading,
      TextView signUpTextView, TextView textSignUp, ImageView homeItemImageView,
      AlertScreenComponent alertComponent, TextView freeTrailTextView,
      TextView offerAfterPeriodTextView, RelativeLayout blackToolbarBackButton) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoading = flLoading;
    this.groupPaymentMethod = groupPaymentMethod;
    this.setupCardCredit = setupCardCredit;
    this.countTimeLoadingLayout = countTimeLoadingLayout;
    this.backButtonImageView = backButtonImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.activationDateTextView = activationDateTextView;
    this.activationDateTitle = activationDateTitle;
    this.paymentRecurrenceTextView = paymentRecurrenceTextView;
    this.paymentRecurrenceTitle = paymentRecurrenceTitle;
    this.cancelTextView = cancelTextView;
    this.dividerView = dividerView;
    this.finalDividerView = finalDividerView;
    this.offerCardView = offerCardView;
    this.paymentMethodInfoTextView = paymentMethodInfoTextView;
    this.paymentMethodTitleTextView = paymentMethodTitleTextView;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.contractInfoTextView = contractInfoTextView;
    this.llLoading = llLoading;
    this.signUpTextView = signUpTextView;
    this.textSignUp = textSignUp;
    this.homeItemImageView = homeItemImageView;
    this.alertComponent = alertComponent;
    this.freeTrailTextView = freeTrailTextView;
    this.offerAfterPeriodTextView = offerAfterPeriodTextView;
    this.blackToolbarBackButton = blackToolbarBackButton;
  }

  /**
   * Implementations are responsible for storing the value and scheduling a rebind.
   */
  public abstract void setConfigParameter(ConfigParameter configParameter);

  public abstract void setSubscribedProduct(SubscribedProductDomain subscribedProduct);
}
