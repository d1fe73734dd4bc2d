/*
 * Binds the purchase success layout. Thirteen views are collected, but only three depend on data:
 * the banner image, the exchange title and the offer image, all filled from one offer. setOffer
 * and invalidateAll set dirty bits under the object lock. executeBindings copies and clears those
 * bits before reading the offer.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

public class OfferSuccessPurchaseBinding2 extends OfferSuccessBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Nine views are found by id, at slots 4 to 12. Slots 1 to 3 are the data-bound views located by
   * tag and cleared in the constructor, and slot 0 is the ScrollView root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.offer_exchange_close_image_view, 4);
    sViewsWithIds.put(ViewIds.offer_purchase_icon_success_image_view, 5);
    sViewsWithIds.put(ViewIds.offer_purchase_msg_success_text_view, 6);
    sViewsWithIds.put(ViewIds.offer_success_purchase_description_offer_text_view, 7);
    sViewsWithIds.put(ViewIds.offer_success_purchase_card_view, 8);
    sViewsWithIds.put(ViewIds.offer_success_purchase_protocol_text_view, 9);
    sViewsWithIds.put(ViewIds.offer_success_purchase_download_button, 10);
    sViewsWithIds.put(ViewIds.offer_success_exchange_ic_warning_image_view, 11);
    sViewsWithIds.put(ViewIds.offer_success_warn_text_view, 12);
  }

  // views
  @NonNull
  public final ScrollView mboundView0;

  /**
   * Any non-zero value makes hasPendingBindings report true. The -1 start value is replaced by
   * invalidateAll at the end of the constructor.
   */
  public long mDirtyFlags = -1L;

  public OfferSuccessPurchaseBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public OfferSuccessPurchaseBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.successBannerImage.setTag(null);
    this.exchangeTitleText.setTag(null);
    this.purchaseOfferImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // In this class a full refresh is 0x2, not 0x4. The 0x3 mask in executeBindings includes
        // it, so the first pass after construction fills all three views.
        mDirtyFlags = 0x2L;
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
  public void setOffer(@Nullable HubOfferProduct Item) {
    this.mOffer = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Reported under BindingVariables.item, the same id that setVariable accepts for the offer.
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String offerName = null;
    java.lang.String offerBanner = null;
    com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct offer = mOffer;
    java.lang.String offerIcon = null;

    // Both blocks use 0x3, so either bit triggers the reads and the view updates together. With a
    // null offer all three values stay null and are still passed on.
    if ((dirtyFlags & 0x3L) != 0) {



                if (offer != null) {
                    // read Offer.name
                    offerName = offer.getName();
                    // read Offer.icon
                    offerIcon = offer.getIcon();
                    // read Offer.banner
                    offerBanner = offer.getBanner();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The banner, name and icon go to three different helpers: loadBanner, the standard text
        // adapter and loadImageUrl. Each receives null when the offer is null.
        app.ui.helpers.ImageLoaderKt.loadBanner(this.successBannerImage, offerBanner);
        TextViewBindingAdapter.setText(this.exchangeTitleText, offerName);
        hub.subscription.binding.SubscriptionViewBindingsKt.loadImageUrl(this.purchaseOfferImage, offerIcon);
    }
  }

  /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BindingVariables.item == variableId) {
      setOffer((HubOfferProduct) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since 0 was passed as the local field count, so field
    // changes never trigger a rebind.
    return false;
  }
}
