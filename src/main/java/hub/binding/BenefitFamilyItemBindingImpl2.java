/*
 * Binds one SubscribedProductDomain to a benefit row. setItem or setVariable records the item,
 * sets a dirty bit and requests a rebind. executeBindings then reads name, icon and
 * showManageButton once and pushes them into the icon image, the service text and the visibility
 * of the sign-up text. dirtyFlags is the state shared by these calls, and it is read and written
 * under the object's lock so that setters on other threads are not lost.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

public class BenefitFamilyItemBindingImpl2 extends BenefitFamilyItemBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only referenced, never bound to expressions, to their slots
     * in the bindings array; the remaining slots 0 to 3 are located by tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cv_img_icon_benetis, 4);
        sViewsWithIds.put(ViewIds.tv_benefits_item_family_description, 5);
        sViewsWithIds.put(ViewIds.v_item_plan_benefit_card_separator, 6);
    }

    public BenefitFamilyItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 7 is the size of the bindings array, covering slots 0 to 6, and it must reach the
        // highest index cast in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BenefitFamilyItemBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the views that were found by tag (slots 0 to 3), now that they are
        // held in fields.
        this.benefitCardLayout.setTag(null);
        this.iconImageView.setTag(null);
        this.serviceTextView.setTag(null);
        this.signUpTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. The constructor calls this, so the first
                // executeBindings runs even if setItem was never called, and it then binds with a
                // null item.
                dirtyFlags = 0x2L;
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
    public void setItem(SubscribedProductDomain Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and resetting it under the lock means a setItem that arrives during
        // binding sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain item = this.item;
        boolean ItemShowManageButton = false;
        java.lang.String ItemIcon = null;

        // The mask 0x3 covers both a new item (0x1) and a full invalidate (0x2). With a null item
        // the locals stay null, null and false, so loadBanner receives null, the service text is
        // cleared and false goes to setVisibleOrGone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.showManageButton
                    ItemShowManageButton = item.getShowManageButton();
                    // read item.icon
                    ItemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.helpers.ImageLoaderKt.loadBanner(this.iconImageView, ItemIcon);
            TextViewBindingAdapter.setText(this.serviceTextView, itemName);
            app.feedback.ViewUtilsKt.setVisibleOrGone(this.signUpTextView, ItemShowManageButton);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.item == variableId) {
            setItem((SubscribedProductDomain) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
