/*
 * Maps two view ids into a three-slot array with mapBindings and uses slot 0 as both the root and
 * cvRatingEvalutaion. It keeps one dirty flag, which executeBindings() only clears because there
 * are no variables or observed fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class RatingEvaluationBindingImpl extends RatingEvaluationBinding  {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // The title goes in slot 1 and the rating bar in slot 2; the root stays in slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.title_rating_evalutaion, 1);
        viewsWithIds.put(ViewIds.rating_evalutaion, 2);
    }

    public RatingEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
bindingComponent, root, 3, includes, viewsWithIds));
    }
    public RatingEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers, so the indices
        // run 0, 2, 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RatingBar) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // The root is cvRatingEvalutaion itself, so its tag is cleared through that field.
        this.cvRatingEvalutaion.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Set after super(...) returns, then replaced by 1 when invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings() return false until the next
            // invalidateAll().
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
            // Replaces all flags with bit 0. requestRebind() runs after the lock is released.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
