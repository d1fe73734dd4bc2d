/*
 * Concrete binding for the detail layout. mapBindings collects the root and the views listed in
 * viewsWithIds into an eleven-slot array, and the constructor hands those slots to
 * FaqDetailBinding. There are no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package app.faq.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.ResourceIds;

public class FaqDetailBindingImpl extends FaqDetailBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the _bindings array. Slot 0, the root, has no entry here, and
   * every slot used must stay below the count of 11 passed to mapBindings.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(ResourceIds.drop_down_list, 1);
    viewsWithIds.put(ResourceIds.text_input_search_view, 2);
    viewsWithIds.put(ResourceIds.faqDetailErrorState, 3);
    viewsWithIds.put(ResourceIds.faqDetailEmptyState, 4);
    viewsWithIds.put(ResourceIds.faq_detail_toolbar, 5);
    viewsWithIds.put(ResourceIds.toolbar_title, 6);
    viewsWithIds.put(ResourceIds.iv_search, 7);
    viewsWithIds.put(ResourceIds.iv_close, 8);
    viewsWithIds.put(ResourceIds.faq_detail_recycler, 9);
    viewsWithIds.put(ResourceIds.faqDetailLoading, 10);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings() is true before the constructor's invalidateAll() call sets it to 1.
   */
  public long dirtyFlags = -1L;

  public FaqDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 is one more than the highest slot, 10; adding a slot above 10 without raising this count
    // would index past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
  }

  public FaqDetailBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Arguments follow the parameter order, not slot order: the error state is slot 3 but the
    // third argument, and the empty state is slot 4 but the second. Included layouts are wrapped
    // with their own bind() only when their slot is non-null; plain views are cast, so a null slot
    // passes through as null.
    super(_bindingComponent, _root, 0, _bindings[1] != null ? FaqDetailSpinnerBinding
            .bind((View) _bindings[1]) : null,
        _bindings[4] != null ? FaqSadFaceBinding.bind((View) _bindings[4])
            : null, _bindings[3] != null ? FaqErrorBinding
            .bind((View) _bindings[3]) : null,
        (ProgressBar) _bindings[10], (RecyclerView) _bindings[9],
        (Toolbar) _bindings[5], (AppCompatImageView) _bindings[8],
        (AppCompatImageView) _bindings[7],
        _bindings[2] != null ? FaqSearchViewBinding
            .bind((View) _bindings[2]) : null,
        (TextView) _bindings[6]);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  /**
   * With no variables declared, there is nothing to write to the views.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    // The flag is written under the lock, and requestRebind() is called outside it.
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
