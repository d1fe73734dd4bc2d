/*
 * Fills the card alert binding from an inflated view tree and tracks whether a rebind is pending.
 * The one-argument constructor maps views into a four-slot array, the second casts those slots
 * into the fields, and invalidateAll() then marks the binding dirty and requests a rebind. The
 * layout has no variables or observed fields, so the first executeBindings() pass leaves nothing
 * pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.timbrasil.valrobex.R;

import androidx.databinding.DataBindingComponent;

public class CardAlertBindingImpl extends CardAlertBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings builds, and the casts in the
        // second constructor rely on these same indices: iv_card_alert at 2 becomes the
        // AppCompatImageView field, for example.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_card_alert, 1);
        sViewsWithIds.put(R.id.iv_card_alert, 2);
        sViewsWithIds.put(R.id.tv_description_card_alert, 3);
    }

    public CardAlertBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0, the root that is cast to cardAlert, plus the three id slots 1
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CardAlertBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.cardAlert.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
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
            // Bit 0 is the only flag in the mapping below. Setting it makes hasPendingBindings() report pending
            // work until executeBindings() clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
