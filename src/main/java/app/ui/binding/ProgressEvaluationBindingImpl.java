/*
 * Finds a Button and a ProgressBar with mapBindings, keeps the ConstraintLayout root in its own
 * field and tracks one dirty flag, which executeBindings() clears without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ProgressEvaluationBindingImpl extends ProgressEvaluationBinding  {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 1 is the button and slot 2 the progress bar; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.button_evaluation, 1);
        viewsWithIds.put(ViewIds.progressbar_evaluation, 2);
    }
    public final ConstraintLayout rootLayout;

    public ProgressEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 3 covers the root and the two mapped ids; there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ProgressEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow viewsWithIds: bindings[1] becomes the Button and bindings[2] the
        // ProgressBar.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ProgressBar) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * This initialiser runs after super(...) returns and before the constructor body. Anything set
     * during super() is overwritten with -1, and invalidateAll() at the end of the constructor then leaves it
     * at 1.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock; with no variables there is nothing else to apply.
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
        synchronized(this) {
            // The flag becomes exactly 1 whatever bits were set before, and requestRebind()
            // outside the lock schedules executeBindings().
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
