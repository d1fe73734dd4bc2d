/*
 * Declares the binding for one benefit item card: it holds the card's root layout, the icon's card
 * container, the icon image and the offer product last bound to them. Subclasses decide how a new
 * product reaches the views.
 */
package hub.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public abstract class BenefitFamilyItemBinding extends ViewDataBinding {
  public final ConstraintLayout cardItemBenefitFamily;

  public final CardView cvImgIconBenetis;

  public final ImageView imgIconBenefits;

  public HubOfferProduct mOfferProduct;

  public BenefitFamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardItemBenefitFamily, CardView cvImgIconBenetis, ImageView imgIconBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBenefitFamily = cardItemBenefitFamily;
    this.cvImgIconBenetis = cvImgIconBenetis;
    this.imgIconBenefits = imgIconBenefits;
  }

  /**
   * Implementations store the product and schedule the views to be refreshed from it.
   */
  public abstract void setOfferProduct(HubOfferProduct offerProduct);
}
