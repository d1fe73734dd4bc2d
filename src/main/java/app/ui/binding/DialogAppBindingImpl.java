/*
 * A data binding class for a layout whose views are looked up by id and passed to the
 * RecommendEvaluationBinding constructor. It has no variables or observed fields, so binding work
 * reduces to resetting the dirty flags. The constructor maps the views, tags the root and
 * schedules a rebind; executeBindings() then clears the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources3.ViewIds;

public class DialogAppBindingImpl extends RecommendEvaluationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 26 come from these ids, and
     * slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() reports pending work until executeBindings() or invalidateAll() resets the
     * flags.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(ViewIds.title_recommend_evalutaion, 1);
        sViewsWithIds.put(ViewIds.cv_line_top, 2);
        sViewsWithIds.put(ViewIds.block_zero, 3);
        sViewsWithIds.put(ViewIds.tv_zero, 4);
        sViewsWithIds.put(ViewIds.block_first, 5);
        sViewsWithIds.put(ViewIds.tv_first, 6);
        sViewsWithIds.put(ViewIds.block_secound, 7);
        sViewsWithIds.put(ViewIds.tv_secound, 8);
        sViewsWithIds.put(ViewIds.block_third, 9);
        sViewsWithIds.put(ViewIds.tv_third, 10);
        sViewsWithIds.put(ViewIds.block_fourth, 11);
        sViewsWithIds.put(ViewIds.tv_fourth, 12);
        sViewsWithIds.put(ViewIds.block_fifth, 13);
        sViewsWithIds.put(ViewIds.tv_fifth, 14);
        sViewsWithIds.put(ViewIds.cv_line_bottom, 15);
        sViewsWithIds.put(ViewIds.block_sixth, 16);
        sViewsWithIds.put(ViewIds.tv_sixth, 17);
        sViewsWithIds.put(ViewIds.block_seventh, 18);
        sViewsWithIds.put(ViewIds.tv_seventh, 19);
        sViewsWithIds.put(ViewIds.block_eight, 20);
        sViewsWithIds.put(ViewIds.tv_eight, 21);
        sViewsWithIds.put(ViewIds.block_nineth, 22);
        sViewsWithIds.put(ViewIds.tv_nineth, 23);
        sViewsWithIds.put(ViewIds.block_tenth, 24);
        sViewsWithIds.put(ViewIds.tv_tenth, 25);
        sViewsWithIds.put(ViewIds.view_disable, 26);
    }

    public DialogAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 27 covers the 26 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public DialogAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are passed in the order the superclass constructor expects its views,
        // not in slot order. Slot 0, the root, is passed as a ConstraintLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[26]
            );
        this.cvRecommendEvalutaion.setTag(null);
        // Links the root view to this binding before invalidateAll() requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly one bit is left pending, so hasPendingBindings() returns true until executeBindings() sets the flags
                // back to 0.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
