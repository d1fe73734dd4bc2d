/*
 * Fills the subscribed product card from one SubscribedProductDomain. setItem stores the product,
 * marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2. executeBindings takes and
 * clears the mask under the lock, reads vasHero, freeTrial, name and icon from the product, and
 * hands them to the image loader and the subscription binding adapters. Both flag bits lead to the
 * same block, so each pass rewrites all bound views.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import hub.subscription.binding.SubscriptionViewBindingsKt;
import app.ui.helpers.ImageLoaderKt;
import app.feedback.ViewUtilsKt;

public class HubSignatureItemBindingImpl extends HubSignatureItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings locates the offer card by this ID and places it in slot 8; it is the only
        // view not reset with setTag(null) below.
        sViewsWithIds.put(ViewIds.hub_signature_item_offer_card_view, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public long mDirtyFlags = -1L;

    public HubSignatureItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HubSignatureItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: image is
        // slot 7, title 1, info 2, free trial 3, after-period 4, price 5, manager 6.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.itemImage.setTag(null);
        this.freeTrialText.setTag(null);
        this.offerAfterPeriodText.setTag(null);
        this.offerInfoText.setTag(null);
        this.offerManagerText.setTag(null);
        this.offerPriceText.setTag(null);
        this.titleText.setTag(null);
        // Slot 0 is the layout root, which only this class keeps.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemVasHero = false;
        com.valrobex.network.feature.hub.home.model.entity.SubscribedFreeTrialEntity itemFreeTrial = null;
        com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain item = this.item;
        java.lang.String itemName = null;
        boolean itemNotVasHero = false;
        java.lang.String itemIcon = null;

        // Mask 0x3 covers both setItem and invalidateAll, so a pass after either one reads the
        // product and rewrites every bound view.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the locals keep their defaults. vasHero is false, so itemNotVasHero
            // becomes true and the price text stays visible, while icon, name and free trial reach
            // their adapters as null.
            if (item != null) {
                // read item.vasHero
                itemVasHero = item.isVasHero();
                // read item.freeTrial
                itemFreeTrial = item.getFreeTrial();
                // read item.name
                itemName = item.getName();
                // read item.icon
                itemIcon = item.getIcon();
            }


            // read !(item.vasHero)
            itemNotVasHero = !itemVasHero;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoaderKt.loadBanner(this.itemImage, itemIcon);
            // The same free trial entity, possibly null, drives four texts; the price text instead
            // receives the whole product.
            SubscriptionViewBindingsKt.bindFreeUntilDate(this.freeTrialText, itemFreeTrial);
            SubscriptionViewBindingsKt.bindFreeTrialVisibility(this.offerAfterPeriodText, itemFreeTrial);
            SubscriptionViewBindingsKt.bindVasAvulsoOfferMessage(this.offerInfoText, itemFreeTrial);
            SubscriptionViewBindingsKt.bindSignActionLabel(this.offerManagerText, itemFreeTrial);
            SubscriptionViewBindingsKt.bindRecurrencePriceAndDescription(this.offerPriceText, item);
            // Runs after bindRecurrencePriceAndDescription, so within this pass it sets the price
            // text's final visibility: a vasHero product hides it.
            ViewUtilsKt.setVisibleOrGone(this.offerPriceText, itemNotVasHero);
            TextViewBindingAdapter.setText(this.titleText, itemName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; any other ID returns false, and a value of another
        // type throws ClassCastException at the cast.
        if (BindingVariables.item == variableId) {
            setItem((com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
