/*
 * Implements the package row binding. mapBindings scans the row once and collects six views, which
 * the second constructor casts into the base fields by index. Setting an item, or calling
 * invalidateAll, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock and, if either bit is set, copies the item's name, formatted
 * price and unit-measure name into the three text views. setVariable routes the item variable id
 * to setItem, and no observable fields are tracked.
 */
package app.barcode.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.purchase.model.domain.PackageDomain;

import app.constants.Constants;
import app.constants.ViewIds;

public class PackageItemBinding extends PackageItemBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids to slots 4 and 5 of the bindings array; the remaining slots
     * are filled through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.additional_package_guideline, 4);
        sViewsWithIds.put(ViewIds.selected_row_item, 5);
    }

    public PackageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 is the root, slots 1 to 3 are the volume,
        // frequency and cost texts, slot 4 is the guideline and slot 5 is the selected-row image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PackageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.packageItem.setTag(null);
        this.txtPackageCost.setTag(null);
        this.txtPackageFrequency.setTag(null);
        this.txtPackageVolume.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes the texts even before any
        // item is set.
        invalidateAll();
    }

    // bit 0x1: item changed, bit 0x2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setItem(@Nullable PackageDomain Item) {
        this.mItem = Item;
        // Synchronized on this, like executeBindings, so setting the bit cannot interleave with
        // the read-and-clear there; the OR keeps any pending 0x2 bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Constants.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameByValue = null;
        com.valrobex.network.feature.purchase.model.domain.PackageDomain item = mItem;
        java.lang.String itemPriceRateFormattedValue = null;
        com.valrobex.network.feature.purchase.model.domain.PriceRateDomain itemPriceRate = null;
        java.lang.String itemUnitMeasureName = null;
        com.valrobex.network.feature.purchase.model.domain.UnitMeasureDomain itemUnitMeasure = null;

        // Both bits select the same work, so a new item and a full rebind both recompute all three
        // values; e.g. flags 0x1 after setItem give 0x1 & 0x3 = 1, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or a null price rate or unit measure, leaves the matching strings
                // null, and setText is then called with null.
                if (item != null) {
                    // read item.nameByValue
                    itemNameByValue = item.getNameByValue();
                    // read item.priceRate
                    itemPriceRate = item.getPriceRate();
                    // read item.unitMeasure
                    itemUnitMeasure = item.getUnitMeasure();
                }


                if (itemPriceRate != null) {
                    // read item.priceRate.formattedValue
                    itemPriceRateFormattedValue = itemPriceRate.getFormattedValue();
                }
                if (itemUnitMeasure != null) {
                    // read item.unitMeasure.name
                    itemUnitMeasureName = itemUnitMeasure.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtPackageCost, itemPriceRateFormattedValue);
            TextViewBindingAdapter.setText(this.txtPackageFrequency, itemUnitMeasureName);
            TextViewBindingAdapter.setText(this.txtPackageVolume, itemNameByValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false, and the item is left unchanged.
        if (Constants.item == variableId) {
            setItem((PackageDomain) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
