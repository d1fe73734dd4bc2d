/*
 * Concrete binding for the purchase-success screen that shows a product's banner, name and icon.
 * Construction maps the view tree into eleven slots, passes them to the base class, and calls
 * invalidateAll so the first pass fills every bound view. setItem stores the product, sets dirty
 * bit 0x1 and requests a rebind. executeBindings reads the product once and, when bit 0x1 or the
 * full-invalidation bit 0x2 is set, loads the banner, sets the title text and loads the icon.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

import app.ui.helpers.ImageLoaderKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import hub.subscription.binding.SubscriptionViewBindingsKt;

public class OfferSuccessPurchaseBindingImpl extends OfferSuccessPurchaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the seven views without bound values are found by ID, at slots 4 to 10; slot 0 is the
     * root ScrollView, and slots 1 to 3 hold the bound banner, title and offer image.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.offer_purchase_close_image_view, 4);
        sViewsWithIds.put(ViewIds.offer_purchase_icon_success_image_view, 5);
        sViewsWithIds.put(ViewIds.offer_purchase_msg_success_text_view, 6);
        sViewsWithIds.put(ViewIds.offer_success_purchase_description_offer_text_view, 7);
        sViewsWithIds.put(ViewIds.offer_success_purchase_protocol_text_view, 8);
        sViewsWithIds.put(ViewIds.offer_success_purchase_card_view, 9);
        sViewsWithIds.put(ViewIds.offer_success_purchase_download_button, 10);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;

    public OfferSuccessPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, one past the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OfferSuccessPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the banner, for example, comes from bindings[1]
        // though it is the fourth view argument, and the close image comes from bindings[4].
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (CardView) bindings[9]
            , (TextView) bindings[7]
            , (MaterialButton) bindings[10]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the three bound views have their tags cleared; the views found by ID
        // are left as they are.
        this.offerPurchaseSuccessBannerImageView.setTag(null);
        this.offerSuccessExchangeTitleTextView.setTag(null);
        this.offerSuccessPurchaseOfferImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask in executeBindings
                // covers, so all three bound views refresh on the next pass.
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
    public void setItem(@Nullable HubOfferProduct Item) {
        // Sets the base-class field that getOfferProduct returns, then marks bit 0x1 so the next
        // executeBindings reloads the three bound views.
        this.offerProduct = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.Item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItem call during the update sets a new
            // bit and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct offerProduct = this.offerProduct;
        java.lang.String offerPurchaseSuccessBannerImageViewBannerField = null;
        java.lang.String itemName = null;
        java.lang.String itemIcon = null;

        // 0x3 covers both a new item and a full invalidation, and both cases refresh the same
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product all three values stay null and are still passed to the image
                // loaders and setText below.
                if (offerProduct != null) {
                    // read item.name
                    itemName = offerProduct.getName();
                    // read item.icon
                    itemIcon = offerProduct.getIcon();
                    // read item.banner
                    offerPurchaseSuccessBannerImageViewBannerField = offerProduct.getBanner();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoaderKt.loadBannerWithListener(this.offerPurchaseSuccessBannerImageView, offerPurchaseSuccessBannerImageViewBannerField);
            TextViewBindingAdapter.setText(this.offerSuccessExchangeTitleTextView, itemName);
            SubscriptionViewBindingsKt.loadImageUrl(this.offerSuccessPurchaseOfferImageView, itemIcon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerProduct
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the Item variable is recognised; any other ID returns false, and a value of the
        // wrong type fails the cast with ClassCastException.
        if (BindingVariables.Item == variableId) {
            setItem((HubOfferProduct) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: no observed field is registered by this class, so there is no
        // field change to handle.
        return false;
    }
}
