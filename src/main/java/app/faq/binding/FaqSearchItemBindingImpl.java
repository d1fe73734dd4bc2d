/*
 * Fills a search result card from two variables. setItem and setTopic each store a value, set
 * their own dirty bit under synchronized(this), notify listeners and request a rebind.
 * executeBindings takes and clears the bits in one locked step. It then writes the item's answer
 * and question into itemDescription and itemTitle, and the topic into topicTitle, each group only
 * when its mask matches. The constructor calls invalidateAll, so the first pass sets all three
 * texts.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem;

/**
 * An additional class, generated for each data-binding layout file, to help
 * match views in the layout to bound fields.
 */
@SuppressWarnings("unchecked")
public class FaqSearchItemBindingImpl extends FaqSearchItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id; all four views carry bound expressions and are located by
        // mapBindings alone.
        sViewsWithIds = null;
    }


    // bit 0: item, bit 1: topic, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public FaqSearchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings length: slot 0 is the card, 1 the topic title, 2 the item title and 3
        // the description.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FaqSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Clears the tags on all four views once mapBindings has already placed them in bindings.
        this.searchCard.setTag(null);
        this.itemDescription.setTag(null);
        this.itemTitle.setTag(null);
        this.topicTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags before the first pass, so that pass runs as a full rebind.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable FaqDetailEntityItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0 marks the item. The item is only stored here, and the texts change on the next
            // executeBindings pass.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setTopic(@Nullable String topic) {
        this.topic = topic;
        synchronized (this) {
            // Bit 1 marks the topic. It does not touch the item texts, so a topic change leaves
            // the question and answer as they were.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // A setter that runs after this point sets its bit for the next pass instead of being
            // lost.
            this.mDirtyFlags = 0;
        }
        com.valrobex.network.feature.faq.detail.model.entity.FaqDetailEntityItem item = this.item;
        java.lang.String topic = this.topic;
        java.lang.String itemFieldDigitalfaqdetailQuestion = null;
        java.lang.String itemFieldDigitalfaqdetailAnswer = null;

        // 0x5 is the item bit plus the full-rebind bit. A pass triggered only by setTopic (flags
        // 0x2) skips reading the item.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item both strings stay null, and itemTitle and itemDescription are given
            // null text.
            if (item != null) {
                // read item.field_digitalfaqdetail_question
                itemFieldDigitalfaqdetailQuestion = item.getField_digitalfaqdetail_question();
                // read item.field_digitalfaqdetail_answer
                itemFieldDigitalfaqdetailAnswer = item.getField_digitalfaqdetail_answer();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemDescription, itemFieldDigitalfaqdetailAnswer);
            TextViewBindingAdapter.setText(this.itemTitle, itemFieldDigitalfaqdetailQuestion);
        }
        // 0x6 is the topic bit plus the full-rebind bit. For example, flags 0x1 from setItem alone
        // give 0x1 & 0x6 = 0, so topicTitle keeps its text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.topicTitle, topic);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a single setter change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the full-rebind bit and drops pending bits, since 0x4 satisfies both
            // masks in executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches BR.item, then BR.topic; the casts throw for values of the wrong type. Any other
        // id returns false.
        if (BR.item == variableId) {
            setItem((FaqDetailEntityItem) variable);
            return true;
        }
        if (BR.topic == variableId) {
            setTopic((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
