/*
 * Builds the expandable card binding from an inflated view tree and keeps a single dirty flag for
 * rebinding. The first constructor collects the views into an eight-slot array keyed by
 * sViewsWithIds, and the second casts each slot into its field. invalidateAll() then marks work
 * pending and requests a rebind. With no layout variables or observed fields, executeBindings()
 * only resets that flag, so hasPendingBindings() turns false after the first pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import androidx.databinding.DataBindingComponent;

public class CardExpandableBindingImpl extends CardExpandableBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the casts in the second constructor: card_expandable at
        // 1 becomes cardExpandable, cl_children_card at 6 becomes clChildrenCard, and so on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_expandable, 1);
        sViewsWithIds.put(R.id.tv_name_card_expanable, 2);
        sViewsWithIds.put(R.id.imgv_select_arrow_card_expandable, 3);
        sViewsWithIds.put(R.id.pb_card_expanable, 4);
        sViewsWithIds.put(R.id.vw_separator_bottom_view, 5);
        sViewsWithIds.put(R.id.cl_children_card, 6);
        sViewsWithIds.put(R.id.rv_children_card_expanable, 7);
    }

    public CardExpandableBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: 0 for the root, which the constructor casts to cardExpandableAll, and
        // 1 to 7 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CardExpandableBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout is observed. If a view
        // in the layout changes type, the matching cast fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[5]
            );
        this.cardExpandableAll.setTag(null);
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
