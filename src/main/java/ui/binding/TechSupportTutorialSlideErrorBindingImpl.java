/*
 * Builds the error panel binding from its inflated view tree, either on its own or as the included
 * child of the tutorial slide binding. The first constructor maps views into six slots, and the
 * second casts them into fields and keeps the root as rootLayout. invalidateAll() then marks work
 * pending. No variables are bound, so executeBindings() only resets the flag, including when a
 * parent runs it through executeBindingsOn().
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.timbrasil.valrobex.R;

import androidx.databinding.DataBindingComponent;

public class TechSupportTutorialSlideErrorBindingImpl extends TechSupportTutorialSlideErrorBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        // This id is taken from another package's R class rather than the app's, but slot 2 still
        // becomes the ImageView field icon.
        sViewsWithIds.put(com.appsflyer.R.id.icon, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.textViewMessage, 4);
        sViewsWithIds.put(R.id.buttonReload, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public TechSupportTutorialSlideErrorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 for the ConstraintLayout root and 1 to 5 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TechSupportTutorialSlideErrorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The argument order differs from the slot order: buttonReload comes from slot 5 and
        // textViewMessage from slot 4, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Guideline) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 0 is the only flag here. Setting it leaves hasPendingBindings() true until executeBindings() clears it.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
