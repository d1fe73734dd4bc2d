/*
 * Binds one offer product to a benefit item card by loading the product's icon into the image
 * view. Setters and invalidateAll set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits, and refreshes the image only when a bit is
 * set. The view references come from the slot array that mapBindings fills from the root view.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import hub.subscription.binding.SubscriptionViewBindingsKt;

public class BenefitFamilyItemBindingImpl extends BenefitFamilyItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 2, the card, has no binding expression and so is found by its id; slots 0 and 1 are
     * found through the tags the constructor later clears.
     */
    public static final SparseIntArray sViewIdsByIndex = new SparseIntArray();
    static {
        sViewIdsByIndex.put(ViewIds.cv_img_icon_benetis, 2);
    }

    public BenefitFamilyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 is the root layout, 1 the image and 2 the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIdsByIndex));
    }
    public BenefitFamilyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags used by mapBindings leaves those views' tags free for other use.
        this.cardItemBenefitFamily.setTag(null);
        this.imgIconBenefits.setTag(null);
        setRootTag(root);
        // Sets the everything flag so the first pass calls loadImageUrl even before any product is
        // set.
        invalidateAll();
    }

    // Marks every binding as dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since both bits trigger the same work
                // under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Reports whether any dirty flag is still set.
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
    public void setOfferProduct(HubOfferProduct OfferProduct) {
        this.mOfferProduct = OfferProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.offerProduct);
        super.requestRebind();
    }

    // Applies the product's icon to the image view when the product or everything is dirty.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerProductIcon = null;
        com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct _internalCallbackNotNullModel = mOfferProduct;

        // The 0x3 mask covers both flags, so 0x1 after setOfferProduct and 0x2 after invalidateAll
        // both pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no product the icon stays null, and loadImageUrl is still called with null.
            if (_internalCallbackNotNullModel != null) {
                // read _internalCallbackNotNullModel.icon
                offerProductIcon = _internalCallbackNotNullModel.getIcon();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            SubscriptionViewBindingsKt.loadImageUrl(this.imgIconBenefits, offerProductIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerProduct
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false.
        if (BindingVariables.offerProduct == variableId) {
            setOfferProduct((HubOfferProduct) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to the superclass
        // is 0.
        return false;
    }
}
