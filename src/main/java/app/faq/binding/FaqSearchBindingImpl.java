/*
 * Binds two nullable strings, searchQuery and searchText, to the infoLabel and infoValue text
 * views of a search layout. Each setter stores its value, sets its own dirty bit under
 * synchronized(this), notifies listeners and requests a rebind. executeBindings then takes and
 * clears all bits at once and updates only the views whose masks match. Six further views
 * (toolbar, title, search icon, list and two guidelines) are located by id and handed to the base
 * class without any bound expression. The constructor ends with invalidateAll, so the first pass
 * writes both texts.
 */
package app.faq.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.BR;
import app.faq.ResourceIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * An additional class, generated for each data-binding layout file, to help
 * match views in the layout to bound fields.
 */
@SuppressWarnings("unchecked")
public class FaqSearchBindingImpl extends FaqSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each id to its slot in bindings: the toolbar goes to 3, then the title, icon, list
        // and two guidelines to 4 through 8. Slots 0 to 2 are not listed here.
        sViewsWithIds.put(ResourceIds.toolbarFaqSearch, 3);
        sViewsWithIds.put(ResourceIds.toolbar_title, 4);
        sViewsWithIds.put(ResourceIds.iv_search, 5);
        sViewsWithIds.put(ResourceIds.rvSearchList, 6);
        sViewsWithIds.put(ResourceIds.glStart, 7);
        sViewsWithIds.put(ResourceIds.glEnd, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootView;

    // bit 0: search query, bit 1: search text, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public FaqSearchBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length. Slot 0 is the root ConstraintLayout, and 3 to 8 come
        // from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FaqSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Guideline) bindings[8]
                , (Guideline) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (Toolbar) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root is read from slot 0 and kept in this class's own field. The cast fails if the
        // layout root is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the two text views with bound expressions. The
        // id-mapped views are left untouched.
        this.rootView.setTag(null);
        this.infoLabel.setTag(null);
        this.infoValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSearchQuery(@Nullable String infoLabel) {
        // Only stored here. infoLabel changes on the next executeBindings pass, not immediately.
        this.searchQuery = infoLabel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchQuery);
        super.requestRebind();
    }

    @Override
    public void setSearchText(@Nullable String infoValue) {
        // Sets bit 1 only, so the following pass leaves infoLabel alone unless a full rebind is
        // also pending.
        this.searchText = infoValue;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchText);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under one lock lets a setter that runs during this pass
            // queue its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String searchQuery = this.searchQuery;
        java.lang.String searchText = this.searchText;
        // 0x5 is the query bit plus the full-rebind bit, and 0x6 is the text bit plus the
        // full-rebind bit. For example, setSearchText alone leaves flags at 0x2: 0x2 & 0x5 is 0
        // and 0x2 & 0x6 is 2, so only infoValue is written.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.infoLabel, searchQuery);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.infoValue, searchText);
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
            // Replaces any pending bits with the full-rebind bit. Because both masks include it,
            // the next pass rewrites both texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the typed setter; a value of the wrong type fails the
        // String cast. Unknown ids return false.
        if (BR.searchQuery == variableId) {
            setSearchQuery((String) variable);
            return true;
        }
        if (BR.searchText == variableId) {
            setSearchText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
