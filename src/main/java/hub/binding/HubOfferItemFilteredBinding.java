/*
 * Data-binds one filtered offer row from two variables, an offer product and an image url. Each
 * setter stores its value, marks a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the object's lock, reads the name and price parts from the offer with
 * null-safe reads, and updates only the views whose inputs changed: the image from the url, and
 * the name and price texts from the offer.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.helpers.ImageLoaderKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public class HubOfferItemFilteredBinding extends FilteredOfferItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the card view's id to slot 4. Slots 0 to 3 are filled from the layout's binding tags,
     * which is why mapBindings is asked for five slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.hub_offer_item_filtered_card_view, 4);


    }

    // bit 0: offer, bit 1: imageUrl, bit 2: full invalidation
    public long dirtyFlags = -1;


    public HubOfferItemFilteredBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public HubOfferItemFilteredBinding(DataBindingComponent bindingComponent, View root,
                       Object[] bindings) {
        // Slot order matters: 0 is the root ConstraintLayout, 1 the image, 2 and 3 the text views,
        // and 4 the card found by id. After the tags are cleared, invalidateAll replaces the
        // initial -1 with 0x4, so the first pass fills every view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.imageView.setTag(null);
        this.filteredRecyclerView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOffer(@Nullable HubOfferProduct Offer) {
        this.mOffer = Offer;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.offer);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String Image) {
        this.mImageUrl = Image;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.imageUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setter that runs during the view
        // updates then sets a fresh bit and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct offer = this.mOffer;
        java.lang.String imageUrl = this.mImageUrl;


        java.lang.String offerPriceRecurrenceDescription = null;
        com.valrobex.network.feature.hub.home.model.domain.HubPrice offerPrice = null;
        java.lang.String offerName = null;
        java.lang.String stringUtilsPricePrefix = null;
        java.lang.Double stringUtilsPriceValue = null;
        com.valrobex.network.feature.hub.home.model.domain.HubRecurrence offerPriceRecurrence = null;

        // Mask 0x5 covers the offer bit and full invalidation. A null offer leaves name, price and
        // recurrence null, so both texts are bound with nulls. A price without a recurrence passes
        // a null description.
        if ((dirtyFlags & 0x5L) != 0) {



                if (offer != null) {
                    // read offer.name
                    offerName = offer.getName();
                    // read offer.price
                    offerPrice = offer.getPrice();
                }


                if (offerPrice != null) {
                    // read offer.price.value
                    stringUtilsPriceValue = offerPrice.getValue();
                    // read offer.price.prefix
                    stringUtilsPricePrefix = offerPrice.getPrefix();
                    // read offer.price.recurrence
                    offerPriceRecurrence = offerPrice.getRecurrence();
                }


                if (offerPriceRecurrence != null) {
                    // read offer.price.recurrence.description
                    offerPriceRecurrenceDescription = offerPriceRecurrence.getDescription();
                }
        }
        // Mask 0x6 covers the url bit and full invalidation. For example, after only setImageUrl
        // the flags are 0x2: 0x2 & 0x6 is nonzero, so the image reloads, while 0x2 & 0x5 is zero,
        // so the texts keep their values.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageLoaderKt.loadWithLogoPlaceholder(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, offerName);
            hub.subscription.binding.SubscriptionViewBindingsKt.bindValueAndRecurrence(this.priceText, stringUtilsPricePrefix, stringUtilsPriceValue, offerPriceRecurrenceDescription);
        }
    }

    /**
     * Returns true only for the offer and imageUrl ids, after passing the value to the matching
     * setter, and false for any other id. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.offer == variableId) {
            setOffer((HubOfferProduct) variable);
            return true;
        }
        if (BindingVariables.imageUrl == variableId) {
            setImageUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
