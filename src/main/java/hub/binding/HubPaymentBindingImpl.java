/*
 * Binds a HubOfferProduct and a prefix string to the payment screen. Each setter stores its value,
 * ORs a bit into dirtyFlags (0x1 for item, 0x2 for prefix, 0x4 for a full invalidate) and requests
 * a rebind. executeBindings later takes and clears the bits and updates only the views whose
 * inputs changed. The payment button depends on both values, while the offer title, description
 * and image depend on the item alone. The two included layouts are bound once, in the constructor,
 * through their own bind methods.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

public class HubPaymentBindingImpl extends HubPaymentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 18 are found by id. Slots 0 to 5 are found by tag, and the constructor clears the
     * tags on all of them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.hub_payment_toolbar, 6);
        sViewsWithIds.put(ViewIds.load_vas_payment_layout, 7);
        sViewsWithIds.put(ViewIds.hub_payment_current_material_view, 8);
        sViewsWithIds.put(ViewIds.hub_payment_offer_warning_text_view, 9);
        sViewsWithIds.put(ViewIds.hub_payment_divider_view, 10);
        sViewsWithIds.put(ViewIds.hub_payment_method_text_view, 11);
        sViewsWithIds.put(ViewIds.hub_payment_method_recycler_view, 12);
        sViewsWithIds.put(ViewIds.hub_payment_card_view, 13);
        sViewsWithIds.put(ViewIds.hub_payment_avoid_credit_card, 14);
        sViewsWithIds.put(ViewIds.hub_payment_text_policy, 15);
        sViewsWithIds.put(ViewIds.hub_payment_policy_check_box, 16);
        sViewsWithIds.put(ViewIds.hub_payment_text_checkbox, 17);
        sViewsWithIds.put(ViewIds.hub_payment_text_error, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout paymentLayout;
    /**
     * paymentLayout in slot 0 and vasLayout in slot 1 are kept only on this subclass; the base
     * class has no fields for them.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout vasLayout;

    public HubPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the size of the bindings array, covering slots 0 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public HubPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is wrapped by its own bind method only if its view was found;
        // otherwise the toolbar or progress binding field is null. HubToolbarBinding.bind throws
        // if the included layout lacks its back button or its title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (bindings[6] != null) ? HubToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? PhraseProgressBinding.bind((android.view.View) bindings[7]) : null
            );
        this.paymentButton.setTag(null);
        this.offerDescriptionTextView.setTag(null);
        this.offerImageView.setTag(null);
        this.offerTitleTextView.setTag(null);
        this.paymentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.paymentLayout.setTag(null);
        this.vasLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.vasLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside both the 0x7 and the 0x5 masks,
                // so the first pass after construction binds every view.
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
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setPrefix(String Prefix) {
        this.prefix = Prefix;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.prefix);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock keeps a setter that runs during binding from
            // losing its bit; it simply triggers another pass.
            this.dirtyFlags = 0;
        }
        com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct item = this.item;
        com.valrobex.network.feature.hub.home.model.domain.HubPrice Price = null;
        java.lang.String itemShortDescription = null;
        java.lang.String itemName = null;
        java.lang.String ItemIcon = null;
        com.valrobex.network.feature.hub.home.model.domain.HubRecurrence PriceRecurrence = null;
        java.lang.String PriceRecurrenceDescription = null;
        java.lang.Double PriceValue = null;
        java.lang.String prefix = this.prefix;

        // The price chain is read whenever any bit is set, because the button uses both the prefix
        // and the price. For example, after only setPrefix the flags are 0x2. Since 0x2 & 0x7 is
        // nonzero, the button is rebound. Since 0x2 & 0x5 is 0, the title, description and image
        // are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {
                    if (item != null) {
                        // read item.shortDescription
                        itemShortDescription = item.getShortDescription();
                        // read item.name
                        itemName = item.getName();
                        // read item.icon
                        ItemIcon = item.getIcon();
                    }
                }


                // Each step from item to price to recurrence to description is null-guarded. A
                // null at any step leaves the remaining values null, and bindValueAndRecurrence
                // then receives null for them.
                if (item != null) {
                    // read item.price
                    Price = item.getPrice();
                }


                if (Price != null) {
                    // read Price.value
                    PriceValue = Price.getValue();
                    // read Price.recurrence
                    PriceRecurrence = Price.getRecurrence();
                }


                if (PriceRecurrence != null) {
                    // read Price.recurrence.description
                    PriceRecurrenceDescription = PriceRecurrence.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            hub.subscription.binding.SubscriptionViewBindingsKt.bindValueAndRecurrence(this.paymentButton, prefix, PriceValue, PriceRecurrenceDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.offerDescriptionTextView, itemShortDescription);
            app.ui.helpers.ImageLoaderKt.loadWithLogoPlaceholder(this.offerImageView, ItemIcon);
            TextViewBindingAdapter.setText(this.offerTitleTextView, itemName);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): prefix
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the item and prefix ids to their setters and returns false for any other id. A
        // non-null value of the wrong type fails the cast with ClassCastException.
        if (BindingVariables.item == variableId) {
            setItem((HubOfferProduct) variable);
            return true;
        }
        if (BindingVariables.prefix == variableId) {
            setPrefix((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
