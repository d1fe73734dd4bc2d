/*
 * Binds a hub layout's views and keeps its title text and item image in step with one
 * SubscribedProductDomain. The constructor maps the inflated tree into a 20-slot array, passes
 * most slots to the superclass, binds four included benefit-item layouts and then invalidates
 * everything. setItem, reached directly or through setVariable, marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears the flags under the instance lock and pushes the
 * name and icon onto the views. The setters, executeBindings and hasPendingBindings share
 * dirtyFlags and guard it with that lock.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valrobex.network.feature.hub.home.model.domain.SubscribedProductDomain;
import com.valrobex.shared.component.AlertScreenComponent;
import com.valrobex.shared.component.ErrorScreenComponent;

import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.ui.helpers.ImageLoaderKt;

public class AppSetupHolder extends HubFiredServiceBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsIdMap;

    public final HubVasHeroItemBinding benefitItemFour;

    public final HubVasHeroItemBinding benefitItemOne;

    public final HubVasHeroItemBinding benefitItemThree;

    public final HubVasHeroItemBinding benefitItemTwo;

    public final ConstraintLayout rootLayout;

    public final ScrollView scrollView;

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags;

    static {
        // Each entry puts the view with that id at the given index of the array that mapBindings
        // returns, and the second constructor reads those exact indices, so a number changed here
        // must change there too.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsIdMap = sparseIntArray;
        sparseIntArray.put(ViewIds.hub_fired_service_toolbar, 5);
        sparseIntArray.put(ViewIds.hub_fired_service_yor_premium_offer_text_view, 10);
        sparseIntArray.put(ViewIds.hub_fired_service_info_text_view, 11);
        sparseIntArray.put(ViewIds.hub_fired_service_sign_up_text_view_description, 12);
        sparseIntArray.put(ViewIds.hub_fired_service_sign_up_text_view, 13);
        sparseIntArray.put(ViewIds.hub_fired_service_offer_card_view, 14);
        sparseIntArray.put(ViewIds.hub_fired_service_divider_view, 15);
        sparseIntArray.put(ViewIds.hub_fired_service_change_premium_for_text_view, 16);
        sparseIntArray.put(ViewIds.hub_signature_error_component, 17);
        sparseIntArray.put(ViewIds.hub_signature_alert_component, 18);
        sparseIntArray.put(ViewIds.hub_fired_service_vas_hero_recycler_view, 19);
    }

    public AppSetupHolder(DataBindingComponent component, View view) {
        // 20 is the array length; the highest index read is 19, for the recycler view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, includes, viewsIdMap));
    }

    @Override
    public void setItem(SubscribedProductDomain item) {
        // The item is stored before the dirty bit is set, so a pass triggered by this call reads
        // the new value.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        String icon = null;
        String name = null;
        // The flags are copied and cleared under the lock, so a setItem that arrives after the
        // copy sets its bit again and causes another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SubscribedProductDomain value = this.item;
        // Mask 3 covers both bits: after invalidateAll the flags are 2, 2 & 3 = 2, so the views
        // are rebound even if the item never changed.
        long d = flags & 3L;
        // With a null item, name and icon stay null, so the title is set to null and the loader
        // gets a null icon.
        if (d != 0 && value != null) {
            name = value.getName();
            icon = value.getIcon();
        }
        if (d != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, name);
            ImageLoaderKt.loadWithLogoPlaceholder(this.itemImageView, icon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 2 rather than OR-ing it in, so any pending item bit is replaced, though
            // bit 1 alone still forces a full pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public AppSetupHolder(DataBindingComponent component, View root, Object[] bindings) {
        // The toolbar slot is an included layout, so it is bound only when slot 5 holds a view and
        // is otherwise passed as null.
        super(component, root, 0, (TextView) bindings[16], (View) bindings[15], (TextView) bindings[11], (CardView) bindings[14], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[2], bindings[5] != null ? HubBlackToolbarBinding.bind((View) bindings[5]) : null, (RecyclerView) bindings[19], (TextView) bindings[10], (ImageView) bindings[3], (LinearLayout) bindings[4], (AlertScreenComponent) bindings[18], (ErrorScreenComponent) bindings[17]);
        // -1 sets every bit; the invalidateAll at the end of the constructor then overwrites this
        // with 2.
        this.dirtyFlags = -1;
        this.titleTextView.setTag(null);
        this.itemImageView.setTag(null);
        this.vasHeroSkeletonLayout.setTag(null);
        Object object = bindings[0];
        this.scrollView = (ScrollView) object;
        ((ScrollView) object).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Each benefit item is null whenever its slot was not filled by mapBindings.
        this.benefitItemOne = bindings[6] != null ? HubVasHeroItemBinding.bind((View) bindings[6]) : null;
        this.benefitItemTwo = bindings[7] != null ? HubVasHeroItemBinding.bind((View) bindings[7]) : null;
        this.benefitItemThree = bindings[8] != null ? HubVasHeroItemBinding.bind((View) bindings[8]) : null;
        this.benefitItemFour = bindings[9] != null ? HubVasHeroItemBinding.bind((View) bindings[9]) : null;
        setRootTag(root);
        // This guarantees that the first executeBindings pushes values even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted, and any other id returns false; a value of the wrong
        // type makes the cast throw.
        if (BindingVariables.item == variableId) {
            setItem((SubscribedProductDomain) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
