/*
 * Concrete binding for the home layout. mapBindings fills a ten-slot array from the root and
 * viewsWithIds, and the constructor passes eight of those slots to FaqHomeBinding. It keeps the
 * outer ScrollView and the inner ConstraintLayout for itself. The flag methods follow
 * ViewDataBinding's rebind cycle, with no variables or observed fields to bind.
 */
package app.faq.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.ResourceIds;

public class FaqHomeBindingImpl extends FaqHomeBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 2 to 9 come from the view ids listed here; slots 0 and 1, which hold the ScrollView and
   * the ConstraintLayout, have no entry.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(ResourceIds.faq_home_search_view, 2);
    viewsWithIds.put(ResourceIds.faqHomeEmptyState, 3);
    viewsWithIds.put(ResourceIds.faqHomeErrorState, 4);
    viewsWithIds.put(ResourceIds.faq_home_toolbar, 5);
    viewsWithIds.put(ResourceIds.toolbar_title, 6);
    viewsWithIds.put(ResourceIds.faq_home_header, 7);
    viewsWithIds.put(ResourceIds.faq_home_recycleview, 8);
    viewsWithIds.put(ResourceIds.faqHomeLoading, 9);
  }

  public final ScrollView scrollLayout;

  public final ConstraintLayout contentLayout;

  /**
   * Starts at -1 so hasPendingBindings() is true until executeBindings() clears it.
   */
  public long dirtyFlags = -1L;

  public FaqHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 10 is one more than the highest slot, 9, and every slot must stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  public FaqHomeBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Included-layout slots 2, 3 and 4 are wrapped with their bind() only when non-null. Slot
    // order and parameter order differ: the RelativeLayout header is slot 7 but the third
    // argument, and the search view is slot 2 but the sixth.
    super(_bindingComponent, _root, 0, _bindings[3] != null ? FaqSadFaceBinding
            .bind((View) _bindings[3]) : null,
        _bindings[4] != null ? FaqErrorBinding.bind((View) _bindings[4])
            : null, (RelativeLayout) _bindings[7],
        (ProgressBar) _bindings[9], (RecyclerView) _bindings[8],
        _bindings[2] != null ? FaqSearchViewBinding
            .bind((View) _bindings[2]) : null, (Toolbar) _bindings[5],
        (TextView) _bindings[6]);
    this.scrollLayout = (ScrollView) _bindings[0];
    this.scrollLayout.setTag(null);
    // The tags of both kept layouts are cleared before setRootTag attaches this binding to _root.
    this.contentLayout = (ConstraintLayout) _bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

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
    // The flag is set under the lock before requestRebind() is called outside it.
    synchronized (this) {
      this.dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because this layout declares no binding variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
