/*
 * Data-binds a hero item row carrying a selection check image, where the product given to setItem
 * supplies the icon, title and short description. A dirty mask uses bit 0x1 for the item and bit
 * 0x2 for a full refresh. setItem raises the first bit and requests a rebind. executeBindings
 * takes and clears the mask under the lock, then rewrites all three views whenever either bit was
 * set. The card and the check image are looked up but receive no data.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct;

public class HubVasHeroCheckItemBinding extends HubVasHeroCheckItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from these ids, the card and the check image. The tagged views fill
        // slots 0 to 3, giving six mapped slots in total.
        sViewsWithIds.put(ViewIds.hub_vas_hero_item_card_view, 4);
        sViewsWithIds.put(ViewIds.hub_vas_hero_check_selected_image_view, 5);


    }
    public final TextView shortDescriptionTextView;

    // bit 0: item, bit 1: full invalidation
    public long dirtyFlags = -1;


    public HubVasHeroCheckItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HubVasHeroCheckItemBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Slot 5 goes to the base as the check image and slot 4 as the card. Slot 3 is the short
        // description, which only this subclass holds. Each tagged view's tag is reset to null
        // after mapping.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (MaterialCardView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleTextView.setTag(null);
        this.shortDescriptionTextView = (TextView) bindings[3];
        this.shortDescriptionTextView.setTag(null);

        setRootTag(root);
        // Runs last, so the views are stored before the mask is set to 0x2 in place of -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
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
    public void setItem(@Nullable HubOfferProduct Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.offer);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing inside the lock means an item set during the update marks a new
        // bit and schedules another pass. For example, a mask of 0x1 gives 0x1 & 0x3 = 1, so both
        // blocks run.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valrobex.network.feature.hub.home.model.domain.HubOfferProduct item = this.item;


        java.lang.String itemShortDescription = null;
        java.lang.String itemIcon = null;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.shortDescription
                    itemShortDescription = item.getShortDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            hub.subscription.binding.SubscriptionViewBindingsKt.loadImageUrl(this.imageView, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortDescriptionTextView, itemShortDescription);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the offer variable id is accepted and forwarded to setItem. The call returns false
        // for every other id.
        if (BindingVariables.offer == variableId) {
            setItem((HubOfferProduct) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
