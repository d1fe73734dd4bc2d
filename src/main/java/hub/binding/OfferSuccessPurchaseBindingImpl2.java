/*
 * Binds a HubOfferProduct and an OfferPurchaseState to the purchase success screen. setItem and
 * setOfferPurchaseState, which setVariable reaches through the item and paymentType ids, store the
 * value in fields of OfferSuccessPurchaseBaseBinding, set bit 0x1 or 0x2 in dirtyFlags and request
 * a rebind. executeBindings redraws the banner, offer icon, price text and title from the product,
 * and the payment type description from the purchase state. Each group is redrawn only when its
 * own bit or the full-invalidate bit 0x4 is set.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.mobile.hub.payment.type.OfferPurchaseState;

public class OfferSuccessPurchaseBindingImpl2 extends OfferSuccessPurchaseBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 18 are looked up by id and never bound to expressions. Slots 0 to 5 are found by
     * tag, and the constructor clears their tags after capturing them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.offer_purchase_close_image_view, 6);
        sViewsWithIds.put(ViewIds.offer_purchase_icon_success_image_view, 7);
        sViewsWithIds.put(ViewIds.offer_purchase_msg_success_text_view, 8);
        sViewsWithIds.put(ViewIds.offer_success_purchase_description_offer_text_view, 9);
        sViewsWithIds.put(ViewIds.offer_success_purchase_card_view, 10);
        sViewsWithIds.put(ViewIds.offer_success_purchase_plan_date_freetrial_text_view, 11);
        sViewsWithIds.put(ViewIds.offer_success_purchase_plan_price_freetrial_text_view, 12);
        sViewsWithIds.put(ViewIds.offer_success_purchase_label_protocol, 13);
        sViewsWithIds.put(ViewIds.offer_success_purchase_protocol, 14);
        sViewsWithIds.put(ViewIds.offer_success_purchase_payment_type_text_view, 15);
        sViewsWithIds.put(ViewIds.offer_success_purchase_payment_type_icon_image_view, 16);
        sViewsWithIds.put(ViewIds.offer_success_purchase_download_button, 17);
        sViewsWithIds.put(ViewIds.offer_success_warn_text_view, 18);
    }
    // views
    public final android.widget.ScrollView scrollView;

    public OfferSuccessPurchaseBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 sizes the bindings array for slots 0 to 18, the highest index cast in the constructor
        // below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public OfferSuccessPurchaseBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed to the base constructor strictly by position, so the order here must
        // follow that constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.offerPurchaseSuccessBannerImageView.setTag(null);
        this.offerSuccessPurchaseOfferImageView.setTag(null);
        this.offerSuccessPurchasePaymentTypeDescriptionTextView.setTag(null);
        this.offerSuccessPurchasePlanPriceTextView.setTag(null);
        this.offerSuccessPurchaseTitleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x5 and the 0x6 masks, so the pass that follows
                // construction binds both groups, with null inputs if nothing has been set yet.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(HubOfferProduct Item) {
        // Writes the base class's offerProduct field. The notification uses the item id, which is
        // the same id that setVariable routes to this method.
        this.offerProduct = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setOfferPurchaseState(OfferPurchaseState PaymentType) {
        this.offerPurchaseState = PaymentType;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The change is announced under the paymentType id rather than an id matching the method
        // name, and setVariable accepts that id for this setter.
        notifyPropertyChanged(BindingVariables.paymentType);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking the snapshot and clearing it under the lock means a setter called during
            // binding sets a new bit and causes another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct offerProduct = this.offerProduct;
        String offerProductBanner = null;
        String offerProductIcon = null;
        String OfferPurchaseStateDescription = null;
        java.lang.String PriceRecurrenceDescription = null;
        java.lang.Double PriceValue = null;
        com.valrobex.network.feature.hub.home.model.domain.HubPrice offerProductPrice = null;
        java.lang.String PricePrefix = null;
        java.lang.String offerProductName = null;
        com.valrobex.network.feature.hub.home.model.domain.HubRecurrence PriceRecurrence = null;
        app.mobile.hub.payment.type.OfferPurchaseState offerPurchaseState = this.offerPurchaseState;

        // Each mask is computed once and reused for both the read phase and the view updates, so
        // the reads and writes for a group always agree.
        long dirtyFlagsHubOfferProduct0x5L = dirtyFlags & 0x5L;
        if (dirtyFlagsHubOfferProduct0x5L != 0) {



                if (offerProduct != null) {
                    // read offerProduct.banner
                    offerProductBanner = offerProduct.getBanner();
                    // read offerProduct.icon
                    offerProductIcon = offerProduct.getIcon();
                    // read offerProduct.price
                    offerProductPrice = offerProduct.getPrice();
                    // read offerProduct.name
                    offerProductName = offerProduct.getName();
                }


                // Here the prefix comes from the price object itself, not from a separate
                // variable. A null product leaves price, value, prefix, recurrence and description
                // all null.
                if (offerProductPrice != null) {
                    // read Price.value
                    PriceValue = offerProductPrice.getValue();
                    // read Price.prefix
                    PricePrefix = offerProductPrice.getPrefix();
                    // read Price.recurrence
                    PriceRecurrence = offerProductPrice.getRecurrence();
                }


                if (PriceRecurrence != null) {
                    // read Price.recurrence.description
                    PriceRecurrenceDescription = PriceRecurrence.getDescription();
                }
        }
        // For example, after only setOfferPurchaseState the flags are 0x2. Since 0x2 & 0x5 is 0,
        // the product views are untouched. Since 0x2 & 0x6 is 0x2, only the payment type
        // description is rewritten.
        long dirtyFlagsOfferPurchaseState0x6L = dirtyFlags & 0x6L;
        if (dirtyFlagsOfferPurchaseState0x6L != 0) {



                if (offerPurchaseState != null) {
                    // read OfferPurchaseState.Description
                    OfferPurchaseStateDescription = offerPurchaseState.getDescription();
                }
        }
        if (dirtyFlagsHubOfferProduct0x5L != 0) {

            // The banner and the icon go through different loader helpers, and both receive null
            // when the product is null.
            app.ui.helpers.ImageLoaderKt.loadBannerWithListener(this.offerPurchaseSuccessBannerImageView, offerProductBanner);
            app.ui.helpers.ImageLoaderKt.loadWithLogoPlaceholder(this.offerSuccessPurchaseOfferImageView, offerProductIcon);
            hub.subscription.binding.SubscriptionViewBindingsKt.bindValueAndRecurrence(this.offerSuccessPurchasePlanPriceTextView, PricePrefix, PriceValue, PriceRecurrenceDescription);
            TextViewBindingAdapter.setText(this.offerSuccessPurchaseTitleTextView, offerProductName);
        }
        if (dirtyFlagsOfferPurchaseState0x6L != 0) {

            // A null state passes null to TextViewBindingAdapter.setText.
            TextViewBindingAdapter.setText(this.offerSuccessPurchasePaymentTypeDescriptionTextView, OfferPurchaseStateDescription);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): offerPurchaseState
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.item == variableId) {
            setItem((HubOfferProduct) variable);
            return true;
        }
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout; a non-null value of the wrong type fails the cast.
        if (BindingVariables.paymentType == variableId) {
            setOfferPurchaseState((OfferPurchaseState) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
