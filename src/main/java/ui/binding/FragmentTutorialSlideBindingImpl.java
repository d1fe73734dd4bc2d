/*
 * Wires the tutorial slide layout to its views and to the included error-panel binding, and keeps
 * the two in step. The constructor registers layoutError as a contained binding. invalidateAll(),
 * executeBindings() and hasPendingBindings() each act on this binding and then on layoutError. A
 * rebind of the slide therefore also rebinds the panel, and pending work in either one is
 * reported.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import br.com.timbrasil.valrobex.R;

import androidx.databinding.DataBindingComponent;

public class FragmentTutorialSlideBindingImpl extends FragmentTutorialSlideBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the include, and 2 to 4 the id views. setIncludes says the
        // view at slot 0 contains one include of tech_support_tutorial_slide_error, whose binding
        // goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"tech_support_tutorial_slide_error"}, new int[] {1}, new int[] {R.layout.tech_support_tutorial_slide_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewBackground, 2);
        sViewsWithIds.put(R.id.progressbar, 3);
        sViewsWithIds.put(R.id.containerButton, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentTutorialSlideBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTutorialSlideBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observed field, which flag 0 in the mapping below names as
        // layoutError.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[2]
            , (TechSupportTutorialSlideErrorBinding) bindings[1]
            , (ProgressBar) bindings[3]
            );
        // Links the included binding to this one as its container before invalidateAll() reaches
        // it.
        setContainedBinding(this.layoutError);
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
        ViewDataBinding.executeBindingsOn(this.layoutError);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is set. Bit 0, for layoutError, stays clear because the child is
            // invalidated directly on the next line.
            dirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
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
