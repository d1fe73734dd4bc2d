/*
 * Finds its views through mapBindings, exposes them through the base class and tracks one dirty
 * bit. With no variables or observables, a rebind only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valrobex.essential.core.widget.edittext.AppCompatEditTextWithButton;

import app.resources3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ChatMessageBindingImpl extends ChatMessageBinding  {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // views take 1 and 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.title_message_evalutaion, 1);
        viewsWithIds.put(ViewIds.edit_chat_message, 2);
    }
    public final ConstraintLayout rootLayout;

    public ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids above. includes is null, so no included layouts
        // are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in viewsWithIds; changing one without the other throws
        // ClassCastException or binds the wrong view. Zero local fields matches onFieldChange
        // handling none.
        super(bindingComponent, root, 0
            , (AppCompatEditTextWithButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Runs after super(...) and before the constructor body, so the invalidateAll() call below is what leaves
     * this at 1.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to push into the views, this only clears the flag, so
            // hasPendingBindings() turns false.
            dirtyFlags = 0;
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
        // Replaces all flags with bit 0 rather than OR-ing it in. requestRebind() is called only after the
        // lock is released.
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
