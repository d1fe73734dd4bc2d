/*
 * Implements the category item binding by tracking which variables changed in a bit mask and
 * applying only the affected view updates. Each setter records its value, sets its bit and
 * requests a rebind. executeBindings takes and clears the mask under the object lock, then loads
 * the icon into the image and writes the category into the name text. invalidateAll marks both
 * updates as due, and the constructor calls it to force a first full pass.
 */
package hub.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources7.BindingVariables;
import app.ui.helpers.ImageLoaderKt;

public class HubCategoryItemBindingImpl extends HubCategoryItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means category changed, 0x2 iconUrl and 0x4 a full invalidate; the constructor's
     * invalidateAll replaces this starting value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public HubCategoryItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings collects three views from root into bindings[0..2], the order in which the
        // next constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HubCategoryItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.categoryLayout.setTag(null);
        this.categoryImage.setTag(null);
        this.categoryName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCategory(@Nullable java.lang.String category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.category);
        super.requestRebind();
    }

    @Override
    public void setIconUrl(@Nullable java.lang.String iconUrl) {
        this.iconUrl = iconUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.iconUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = this.category;
        java.lang.String iconUrl = this.iconUrl;

        // 0x6 is iconUrl or invalidate. After only setIconUrl the flags are 0x2, so 0x2 & 0x6
        // loads the image, while 0x2 & 0x5 is 0 and the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageLoaderKt.loadBanner(this.categoryImage, iconUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.categoryName, category);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.category == variableId) {
            setCategory((java.lang.String) variable);
            return true;
        }
        if (BindingVariables.iconUrl == variableId) {
            setIconUrl((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 local fields, so
        // nothing here triggers a rebind.
        return false;
    }
}
