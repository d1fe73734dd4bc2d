/*
 * Generated data binding that shows a subscribed product's icon and name in a list item. setItem
 * stores the product, sets dirty bit 0x1 and asks for a rebind. The framework later calls
 * executeBindings, which takes and clears the dirty bits under the object's lock and, if either
 * tracked bit was set, pushes the icon to the image loader and the name to the text view.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;

import app.ui.helpers.ImageLoaderKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;

public class SubscribedProductItemBinding extends ServiceItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots 3 to 6 in the bindings
     * array. Slots 0 to 2 are the root, the icon and the name text, whose tags are cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_img_icon_benetis, 3);
        sViewsWithIds.put(ViewIds.tv_benefits_item_family_description, 4);
        sViewsWithIds.put(ViewIds.tv_benefits_item_family_sign_up, 5);
        sViewsWithIds.put(ViewIds.v_item_plan_benefit_card_separator, 6);
    }
    /**
     * Starts at -1 so every bit is set before the first pass. Bit 0x1 marks a new item and 0x2 is
     * set by invalidateAll(), and executeBindings() updates the views when either bit is set.
     */
    public long mDirtyFlags = -1L;

    public SubscribedProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, matching the largest index used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubscribedProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.benefitCardLayout.setTag(null);
        this.benefitIcon.setTag(null);
        this.serviceText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and requests a rebind, so the first pass fills the
        // views even before setItem. With no item yet, name and icon stay null.
        invalidateAll();
    }

    @Override
    public void setItem(SubscribedProductDomain Item) {
        this.domain = Item;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setItem arriving during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain domain = this.domain;
        java.lang.String icon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, name and icon stay null and the block below still runs,
                // passing null to both setters.
                if (domain != null) {
                    // read domain.name
                    name = domain.getName();
                    // read domain.icon
                    icon = domain.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoaderKt.loadBanner(this.benefitIcon, icon);
            TextViewBindingAdapter.setText(this.serviceText, name);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings().
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; any other id returns false. A value that is not a
        // SubscribedProductDomain throws ClassCastException in the cast.
        if (BindingVariables.item == variableId) {
            setItem((SubscribedProductDomain) variable);
            return true;
        }
        return false;
    }

    /**
     * No observable fields are tracked, so field change notifications never mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
