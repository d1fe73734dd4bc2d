/*
 * Binds the exchange screen layout. The constructors collect 19 views into an array, hand them to
 * HubExchangeBinding and clear their tags. Setting the offer or the subscribed product records a
 * dirty bit and requests a rebind. executeBindings later copies and clears those bits under the
 * object lock, then refreshes the chosen-offer views, the current-offer views, or both. The
 * setters, invalidateAll and executeBindings all share mDirtyFlags, so every access to it goes
 * through synchronized(this).
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;
import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

public class HubExchangeScreenBinding extends HubExchangeBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to their slot in the bindings array. Slot 0 and slots 1 to 7 are absent here;
   * mapBindings finds them by their layout tags instead.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.hub_payment_toolbar, 8);
    sViewsWithIds.put(ViewIds.hub_exchange_current_offer_text_view, 9);
    sViewsWithIds.put(ViewIds.hub_exchange_current_offer_image_view, 10);
    sViewsWithIds.put(ViewIds.hub_exchange_choose_offer_text_view, 11);
    sViewsWithIds.put(ViewIds.hub_exchange_choose_offer_image_view, 12);
    sViewsWithIds.put(ViewIds.hub_exchange_offer_warning_text_view, 13);
    sViewsWithIds.put(ViewIds.hub_exchange_divider_view, 14);
    sViewsWithIds.put(ViewIds.hub_exchange_policy_check_box, 15);
    sViewsWithIds.put(ViewIds.hub_exchange_text_checkbox, 16);
    sViewsWithIds.put(ViewIds.hub_payment_text_error, 17);
    sViewsWithIds.put(ViewIds.hub_exchange_button, 18);
  }

  // views
  @NonNull
  public final ScrollView mboundView0;

  @NonNull
  public final ConstraintLayout mboundView1;

  @NonNull
  public final ImageView mboundView3;

  @NonNull
  public final ImageView mboundView6;

  /**
   * Starts at -1, but invalidateAll at the end of the constructor replaces it. Any non-zero value
   * means a pass is pending.
   */
  public long mDirtyFlags = -1L;

  public HubExchangeScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public HubExchangeScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local observable fields, which matches onFieldChange never reacting. The toolbar at
    // slot 8 is wrapped with HubToolbarBinding.bind, or left null when that slot was not found.
    super(bindingComponent, root, 0
        , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[18]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.card.MaterialCardView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , bindings[8] != null ? HubToolbarBinding.bind((android.view.View) bindings[8]) : null
        );
    // Clears the layout tags on the views that were located by tag, now that mapBindings has used
    // them.
    this.chooseOfferDescription.setTag(null);
    this.chooseOfferTitle.setTag(null);
    this.currentOfferDescription.setTag(null);
    this.currentOfferTitle.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    // Links this binding to the root view. It then marks everything dirty, so the first pass fills
    // every bound view even if no setter is ever called.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x4 alone satisfies both masks in executeBindings (0x5 and
        // 0x6), so any individual bits already pending become redundant.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setSubscribedProduct(@Nullable SubscribedProductDomain CurrentOffer) {
    this.mSubscribedProduct = CurrentOffer;
    synchronized(this) {
      // Example: after the first pass, calling only this setter leaves the flags at 0x2. Since 0x2
      // & 0x6 is non-zero the current-offer views rebind, while 0x2 & 0x5 is zero so the
      // chosen-offer views stay as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.subscribedProduct);
    super.requestRebind();
  }

  @Override
  public void setOffer(@Nullable HubOfferProduct Offer) {
    this.mOffer = Offer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once. Several setter calls
    // in a row are therefore merged into one pass.
    notifyPropertyChanged(BindingVariables.offer);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits in one locked step. A setter that runs during this pass then sets
    // fresh bits for the next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String offerName = null;
    java.lang.String offerShortDescription = null;
    java.lang.String offerIcon = null;
    java.lang.String currentOfferName = null;
    com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct offer = mOffer;
    java.lang.String currentOfferDescription = null;
    java.lang.String currentOfferIcon = null;
    com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain subscribedProduct = mSubscribedProduct;

    if ((dirtyFlags & 0x5L) != 0) {



                // A null offer leaves the name, icon and short description null. That clears both
                // texts and passes null to the image loader.
                if (offer != null) {
                    // read offer.name
                    offerName = offer.getName();
                    // read offer.icon
                    offerIcon = offer.getIcon();
                    // read offer.shortDescription
                    offerShortDescription = offer.getShortDescription();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {



                if (subscribedProduct != null) {
                    // read currentOffer.name
                    currentOfferName = subscribedProduct.getName();
                    // read currentOffer.description
                    currentOfferDescription = subscribedProduct.getDescription();
                    // read currentOffer.icon
                    currentOfferIcon = subscribedProduct.getIcon();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.chooseOfferDescription, offerShortDescription);
        TextViewBindingAdapter.setText(this.chooseOfferTitle, offerName);
        app.ui.helpers.ImageLoaderKt.loadWithLogoPlaceholder(this.mboundView6, offerIcon);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.currentOfferDescription, currentOfferDescription);
        TextViewBindingAdapter.setText(this.currentOfferTitle, currentOfferName);
        app.ui.helpers.ImageLoaderKt.loadWithLogoPlaceholder(this.mboundView3, currentOfferIcon);
    }
  }

  /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): subscribedProduct
        flag 2 (0x4L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the two variable ids this layout knows. The casts throw
    // ClassCastException if an object of another type is passed for a known id.
    if (BindingVariables.subscribedProduct == variableId) {
      setSubscribedProduct((SubscribedProductDomain) variable);
      return true;
    }
    if (BindingVariables.offer == variableId) {
      setOffer((HubOfferProduct) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
