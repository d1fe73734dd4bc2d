/*
 * Binds the home item layout. It finds five views, fills the title and a price line from an offer,
 * and loads an image from a separate URL. The two setters set distinct dirty bits. executeBindings
 * refreshes the image on its own bit and the texts on the offer bit, and a full refresh covers
 * both.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

public class HubHomeItemLayoutBinding extends HubHomeItemBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the card view is found by id, at slot 4. Slots 0 to 3 are located by tag and cleared in
    // the constructor.
    sViewsWithIds.put(ViewIds.hub_home_item_card_view, 4);
  }

  public long mDirtyFlags = -1L;

  public HubHomeItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public HubHomeItemLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout, which is stored as offerRecyclerView.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.imageView.setTag(null);
    this.priceText.setTag(null);
    this.titleText.setTag(null);
    this.offerRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setImageUrl(@Nullable String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setOffer(@Nullable HubOfferProduct Item) {
    this.mOffer = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // This setter reports under BindingVariables.item, and setVariable routes the item id here.
    // Callers going through setVariable must therefore pass the offer under item.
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
    java.lang.String imageUrl = mImageUrl;
    com.valrobex.network.feature.hub.home.model.domain.HubRecurrence priceRecurrence = null;
    java.lang.String recurrenceDescription = null;
    com.valrobex.network.feature.hub.home.model.domain.HubPrice offerPrice = null;
    com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct offer = mOffer;
    java.lang.String pricePrefix = null;
    java.lang.Double offerPriceValue = null;

    if ((dirtyFlags & 0x5L) != 0) {



                // Each level is read only when the one above is non-null. A null offer leaves the
                // price null, which leaves the prefix, value and recurrence null, and so on. Any
                // missing link yields null arguments rather than an exception.
                if (offer != null) {
                    // read Offer.name
                    offerName = offer.getName();
                    // read Offer.price
                    offerPrice = offer.getPrice();
                }


                if (offerPrice != null) {
                    // read Offer.price.value
                    offerPriceValue = offerPrice.getValue();
                    // read Offer.price.prefix
                    pricePrefix = offerPrice.getPrefix();
                    // read Offer.price.recurrence
                    priceRecurrence = offerPrice.getRecurrence();
                }


                if (priceRecurrence != null) {
                    // read Offer.price.recurrence.description
                    recurrenceDescription = priceRecurrence.getDescription();
                }
    }
    // Example: after setImageUrl the flags are 0x2. The image loads, but the texts are skipped
    // because 0x2 & 0x5 is zero.
    if ((dirtyFlags & 0x6L) != 0) {

        app.ui.helpers.ImageLoaderKt.loadWithLogoPlaceholder(this.imageView, imageUrl);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The price text is built from the prefix, the value and the recurrence description, and
        // any of these may be null.
        hub.subscription.binding.SubscriptionViewBindingsKt.bindValueAndRecurrence(this.priceText, pricePrefix, offerPriceValue, recurrenceDescription);
        TextViewBindingAdapter.setText(this.titleText, offerName);
    }
  }

  /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false, so the caller knows the variable was not taken.
    if (BindingVariables.imageUrl == variableId) {
      setImageUrl((String) variable);
      return true;
    }
    if (BindingVariables.item == variableId) {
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
