/*
 * Fills the doubt card from an FaqDetailEntityItem. setItem stores the item, sets a dirty bit and
 * requests a rebind. executeBindings later copies the item's question into titleText and its
 * answer into bodyText. mDirtyFlags is the shared state, always accessed under synchronized(this):
 * the setter and invalidateAll write bits, and executeBindings reads and clears them in one step.
 * The constructor maps the inflated views into an array, hands them to the base class and calls
 * invalidateAll, so the first pass binds both texts.
 */
package app.faq.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.faq.BR;
import app.faq.ResourceIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem;

/**
 * An additional class, generated for each data-binding layout file, to help
 * match views in the layout to bound fields.
 */
@SuppressWarnings("unchecked")
public class FaqDoubtItemBindingImpl extends FaqDoubtItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bottom text is the only view listed by id; mapBindings places it in bindings slot 3.
        sViewsWithIds.put(ResourceIds.tvItemFaqDoubtTextBottom, 3);
    }


    // bit 0: item, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FaqDoubtItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: slot 0 is the card, 1 the title, 2 the body and 3
        // the bottom text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FaqDoubtItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Tags are cleared on the three views that carry bound expressions. The bottom text is
        // found by id and is left alone.
        this.detailItemCard.setTag(null);
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with the full-rebind bit alone before the first pass.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable FaqDetailEntityItem item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setItem that runs during this pass sets
            // its bit for the next pass, so the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem item = this.item;
        java.lang.String itemFieldDigitalfaqdetailQuestion = null;
        java.lang.String itemFieldDigitalfaqdetailAnswer = null;

        // 0x3 is the item bit plus the full-rebind bit. For example, right after construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so both texts are set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item both strings stay null, and both views are given null text.
            if (item != null) {
                // read item.field_digitalfaqdetail_question
                itemFieldDigitalfaqdetailQuestion = item.getField_digitalfaqdetail_question();
                // read item.field_digitalfaqdetail_answer
                itemFieldDigitalfaqdetailAnswer = item.getField_digitalfaqdetail_answer();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bodyText, itemFieldDigitalfaqdetailAnswer);
            TextViewBindingAdapter.setText(this.titleText, itemFieldDigitalfaqdetailQuestion);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, so a setItem that has not yet been bound is reported as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; a value of another type fails the cast. False tells the caller
        // this binding has no such variable.
        if (BR.item == variableId) {
            setItem((FaqDetailEntityItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
