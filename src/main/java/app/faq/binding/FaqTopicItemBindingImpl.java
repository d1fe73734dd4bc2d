/*
 * Fills a topic card from a TopicsItemEntity. setTopic stores the entity, sets bit 0 of
 * mDirtyFlags under synchronized(this) and requests a rebind. executeBindings takes and clears the
 * flags, reads the entity's icon and name, and passes the icon to
 * ImageLoaderKt.loadWithLogoPlaceholder and the name to the title view. The constructor maps three
 * views, clears their tags and calls invalidateAll, so the first pass always binds both.
 */
package app.faq.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.faq.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.helpers.ImageLoaderKt;

import com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity;

/**
 * An additional class, generated for each data-binding layout file, to help
 * match views in the layout to bound fields.
 */
@SuppressWarnings("unchecked")
public class FaqTopicItemBindingImpl extends FaqTopicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is mapped by id; all three views carry bound expressions.
        sViewsWithIds = null;
    }


    // bit 0: item, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FaqTopicItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings length: slot 0 is the card, 1 the icon and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FaqTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor's icon, card, title parameters.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (CardView) bindings[0]
                , (AppCompatTextView) bindings[2]
        );
        this.topicIcon.setTag(null);
        this.topicCard.setTag(null);
        this.topicTitle.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2, so the first pass runs as a full rebind.
        invalidateAll();
    }

    @Override
    public void setTopic(@Nullable TopicsItemEntity item) {
        // Stored only; the icon and title change on the next executeBindings pass.
        this.topic = item;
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
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock as the setter means a setTopic during this pass
            // schedules another pass instead of being dropped.
            this.mDirtyFlags = 0;
        }
        com.valrobex.network.feature.faq.home.model.entity.TopicsItemEntity topic = this.topic;
        java.lang.String topicFieldFaqIcon = null;
        java.lang.String topicFieldFaqName = null;

        // 0x3 combines the topic bit and the full-rebind bit. For example, flags 0x1 after
        // setTopic give 0x1 & 0x3 = 1, so both values are read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null topic both values stay null and are still passed on to the image helper
            // and the title.
            if (topic != null) {
                // read topic.field_faq_icon
                topicFieldFaqIcon = topic.getField_faq_icon();
                // read topic.field_faq_name
                topicFieldFaqName = topic.getField_faq_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon value may be null here; how the image view then looks is decided by
            // loadWithLogoPlaceholder.
            ImageLoaderKt.loadWithLogoPlaceholder(this.topicIcon, topicFieldFaqIcon);
            TextViewBindingAdapter.setText(this.topicTitle, topicFieldFaqName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone is enough, because every mask in executeBindings() includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The topic variable is accepted under the BR.item id; any other id returns false, and a
        // value of another type fails the cast.
        if (BR.item == variableId) {
            setTopic((TopicsItemEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
