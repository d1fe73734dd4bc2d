/*
 * Data-binding implementation that shows an offer category's title and toggles a see-more text
 * view. Each setter stores its variable, sets its dirty bit and requests a rebind. executeBindings
 * later reads and clears the dirty bits and updates only the views whose inputs changed. Bit 0x1
 * tracks the category and 0x2 the see-more flag, while 0x4 marks a full invalidation that
 * refreshes both views.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory;

import app.feedback.ViewUtilsKt;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;

public class HubCategoryBindingImpl extends HubHomeCategoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the RecyclerView's ID to slot 3 of the array that mapBindings fills; slots 0 to 2 are
     * not listed here and are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycler_view_movie, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public HubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 feed the superclass
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // The views are already captured from the bindings array, so the binding tags used to find
        // them are cleared here.
        this.seeMoreText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both views even if no setter
        // has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any pending bits are replaced by 0x4 alone, and both
                // masks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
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

    /**
     * The flag stays boxed and may be null; a null value is read as false when bindings run.
     */
    @Override
    public void setSeeMoreVisible(@Nullable Boolean IsShowSeeAllTextView) {
        this.seeMoreVisible = IsShowSeeAllTextView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.IsShowSeeAllTextView);
        super.requestRebind();
    }
    @Override
    public void setOfferCategory(@Nullable HubOfferCategory Item) {
        this.offerCategory = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.Item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs while views are being updated
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.valrobex.network.feature.hub.home.model.domain.HubOfferCategory offerCategory = this.offerCategory;
        boolean isShowSeeMore = false;
        java.lang.Boolean seeMoreVisible = this.seeMoreVisible;

        // 0x5 means category changed or full invalidation. Example: after only setOfferCategory
        // the flags are 0x1, so 0x1 & 0x5 is nonzero and the title updates, while 0x1 & 0x6 is
        // zero and visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null category leaves itemTitle null, and that null is still written to the
                // title view below.
                if (offerCategory != null) {
                    // read item.title
                    itemTitle = offerCategory.getTitle();
                }
        }
        // safeUnbox turns a null Boolean into false, so an unset see-more flag passes false to
        // setVisibleOrGone.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(IsShowSeeAllTextView)
                if(ViewDataBinding.safeUnbox(seeMoreVisible)){
                    // true
                    isShowSeeMore = true;
                } else {
                    // false
                    isShowSeeMore = false;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewUtilsKt.setVisibleOrGone(this.seeMoreText, isShowSeeMore);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerCategory
        flag 1 (0x2L): seeMoreVisible
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by generated variable ID. A value of the wrong type fails its cast with
        // ClassCastException, and an unknown ID returns false so the caller can tell this layout
        // does not declare that variable.
        if (BindingVariables.IsShowSeeAllTextView == variableId) {
            setSeeMoreVisible((Boolean) variable);
            return true;
        }
        if (BindingVariables.Item == variableId) {
            setOfferCategory((HubOfferCategory) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: nothing in this class registers an observed field, so there is
        // never a field change to act on.
        return false;
    }
}
