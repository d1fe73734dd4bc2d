/*
 * Looks up five views with mapBindings and hands them to the base class, using the
 * ConstraintLayout in slot 0 as both the root and cvNeedEvaluation. One dirty flag records whether
 * a rebind is pending. There are no variables, so executing a rebind only resets that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;
import androidx.databinding.DataBindingComponent;

public class NeedEvaluationBindingImpl extends NeedEvaluationBinding  {


    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 4 hold the four named views; slot 0 is left for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.title_need_evaluation, 1);
        viewsWithIds.put(ViewIds.button_no_need_evaluation, 2);
        viewsWithIds.put(ViewIds.button_yes_need_evaluation, 3);
        viewsWithIds.put(ViewIds.guideline_center, 4);
    }

    public NeedEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
bindingComponent, root, 5, includes, viewsWithIds));
    }
    public NeedEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index follows viewsWithIds: 2 and 3 are the no and yes buttons, and 0 is the
        // root layout.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // There is no separate root field: cvNeedEvaluation is bindings[0], so this clears the
        // root's tag.
        this.cvNeedEvaluation.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * Applied after super(...) returns, then replaced by 1 when invalidateAll() runs at the end of the
     * constructor.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings() and invalidateAll() write under. It is true while any bit is
            // set, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier bits are overwritten with bit 0; requestRebind() then asks the library
            // to schedule executeBindings(), which resets the flag to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are recognised, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
