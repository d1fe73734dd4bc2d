/*
 * Binds the evaluation success screen through the data binding runtime. The two-argument
 * constructor has mapBindings fill a seven-slot array: slot 0 is the root ConstraintLayout, and
 * slots 1 to 6 are the header, image, title, description, confirm button and back text. The array
 * constructor passes those views to the base class, tags the root and marks the binding dirty. No
 * variables or observables are bound; the only state is a dirty flag, set by invalidateAll and
 * cleared by executeBindings.
 */
package support.feedback.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.ViewIds;

import com.valrobex.essential.core.widget.header.HeaderSimpleView;

public class EvaluationSuccessBinding extends EvaluationSuccessBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    // Maps each view ID to its index in the bindings array.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.headerView, 1);
        viewIds.put(ViewIds.iv_evaluation_success, 2);
        viewIds.put(ViewIds.title_evaluation_success, 3);
        viewIds.put(ViewIds.description_evaluation_success, 4);
        viewIds.put(ViewIds.button_evaluation_success, 5);
        viewIds.put(ViewIds.back_evaluation_success, 6);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public EvaluationSuccessBinding(DataBindingComponent BindingComponent, View root) {
        // Seven slots cover the root at index 0 plus the six indices in viewIds.
        this(BindingComponent, root, ViewDataBinding.mapBindings(BindingComponent, root, 7, includes, viewIds));
    }

    public EvaluationSuccessBinding(DataBindingComponent BindingComponent, View root, Object[] bindings) {
        // Views are chosen by index but passed in the base constructor's order. For example,
        // back_evaluation_success maps to 6, so bindings[6] becomes backButton, and bindings[5] is
        // cast to Button rather than AppCompatTextView.
        super(BindingComponent, root, 0, (AppCompatTextView) bindings[6], (Button) bindings[5], (AppCompatTextView) bindings[4], (HeaderSimpleView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1 that exists before
            // the constructor calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
