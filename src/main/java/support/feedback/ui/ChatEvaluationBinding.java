/*
 * Binds the chat evaluation layout through the data binding runtime. The two-argument constructor
 * has mapBindings walk the view tree into a ten-slot array: slot 0 holds the root ConstraintLayout
 * and slots 1 to 9 are filled from viewIds. The array constructor then hands those views to the
 * base class. No variables or observable fields are bound, so the dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package support.feedback.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.ViewIds;

import com.valrobex.essential.core.widget.button.ButtonEvaluationView;
import com.valrobex.essential.core.widget.component.NeedEvaluationView;
import com.valrobex.essential.core.widget.component.RecommendEvaluationView;
import com.valrobex.essential.core.widget.edittext.MessageEvaluationView;
import com.valrobex.essential.core.widget.header.HeaderSimpleView;

public class ChatEvaluationBinding extends ChatEvaluationBindingBase {

    /**
     * The layout declares no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // Maps each view ID to its index in the bindings array.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.chat_header_evaluation, 1);
        viewIds.put(ViewIds.chat_scroll_evaluation, 2);
        viewIds.put(ViewIds.title_chat_evaluation, 3);
        viewIds.put(ViewIds.chat_need_evaluation, 4);
        viewIds.put(ViewIds.errorMessageNeedEvaluation, 5);
        viewIds.put(ViewIds.chat_recommend_evaluation, 6);
        viewIds.put(ViewIds.errorMessageRecommendEvaluation, 7);
        viewIds.put(ViewIds.chat_message_evaluation, 8);
        viewIds.put(ViewIds.chat_button_evaluation, 9);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public ChatEvaluationBinding(DataBindingComponent BindingComponent, View root) {
        // The array size of 10 has to cover slot 0 for the root plus every index stored in
        // viewIds, which run from 1 to 9.
        this(BindingComponent, root, ViewDataBinding.mapBindings(BindingComponent, root, 10, includes, viewIds));
    }

    public ChatEvaluationBinding(DataBindingComponent BindingComponent, View root, Object[] bindings) {
        // Each view is picked by its viewIds index but passed in the base constructor's parameter
        // order. For example, errorMessageNeedEvaluation maps to 5, so bindings[5] becomes
        // errorMessageNeed. The 0 is the local field count, which matches the absence of
        // observables.
        super(BindingComponent, root, 0, (ButtonEvaluationView) bindings[9], (HeaderSimpleView) bindings[1], (MessageEvaluationView) bindings[8], (NeedEvaluationView) bindings[4], (RecommendEvaluationView) bindings[6], (ScrollView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag attaches this binding to root.
        rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings. This replaces the
        // initial -1 with 1.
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
        // dirtyFlags is guarded by this object's lock here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
