/*
 * Binds a tech support row so that its description text follows the Detail entity set on it.
 * setDetail(), or setVariable() with id 9, stores the entity, sets dirty bit 0 and requests a
 * rebind, while invalidateAll() sets bit 1 instead. executeBindings() takes and clears the flags
 * under a lock and, if either bit was set, copies the entity's description into
 * textViewDescription.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.timbrasil.valrobex.R;

import com.valrobex.data.entity.technicalsupport.Detail;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTechSupportBindingImpl extends ItemTechSupportBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the arrow needs an id entry. Slot 1, the description text, is not listed here, and
        // the constructor clears its tag after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tech_support_arrow, 2);
    }

    public ItemTechSupportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTechSupportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots are 0 for the root container, 1 for the description and 2 for the arrow, which
        // matches the count 3 in the other constructor.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.containerItemCheckList.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valrobex.data.entity.technicalsupport.Detail detail = mDetail;
        java.lang.String detailDescription = null;
        // Example: after setDetail(d) on a settled binding the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so d.getDescription() is read. After setDetail(null), the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                // read detail.description
                detailDescription = detail.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDescription, detailDescription);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, the rebind flag, which the 0x3 mask in executeBindings() picks up.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void setDetail(@Nullable Detail Item) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0
        // also sees the new entity.
        this.mDetail = Item;
        synchronized(this) {
            // Bit 0 is set under the same lock executeBindings() uses, so the flag is either seen by a running
            // executeBindings() or left for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 9 is the id that setDetail notifies.
        if (9 == variableId) {
            // A variable of another type throws ClassCastException here. A null is accepted and
            // clears the text on the next pass.
            setDetail((Detail) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
