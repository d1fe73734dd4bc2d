/*
 * Binds a single-button item layout, whose root view is the button, by copying the text of the
 * held Button entity onto it. invalidateAll() sets a flag and requests a rebind. executeBindings()
 * takes and clears the flags under a lock, then, if bit 0 or 1 was set, reads mButton's text and
 * applies it.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemButtonTechSupportBindingImpl extends ItemButtonTechSupportBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ItemButtonTechSupportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1 with a null id table: the button root is the only slot, index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemButtonTechSupportBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        this.buttonTechSupport.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes made during the view update are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valrobex.data.entity.technicalsupport.Button button = mButton;
        java.lang.String buttonText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mButton leaves buttonText null, so the view's text is set to null rather than
            // left as it was.
            if (button != null) {
                // read button.text
                buttonText = button.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.buttonTechSupport, buttonText);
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
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so mButton changes only by direct assignment.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
