package app.faq.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.faq.ResourceIds;

/**
 * Binds the answer layout; the slot numbers in viewsWithIds decide which view lands in which
 * field.
 */
public class FaqAnswerBindingImpl extends FaqAnswerBinding {

  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // These numbers must match the _bindings indices read in the constructor. Slot 0 is the root,
    // so ids start at 1.
    viewsWithIds.put(ResourceIds.faq_answer_toolbar, 1);
    viewsWithIds.put(ResourceIds.toolbar_title, 2);
    viewsWithIds.put(ResourceIds.answer_title, 3);
    viewsWithIds.put(ResourceIds.answer_description, 4);
    viewsWithIds.put(ResourceIds.answer_hyperlinks, 5);
  }

  public final ConstraintLayout rootLayout;

  /**
   * Starting at -1 (all bits set) makes hasPendingBindings() report pending work before invalidateAll() has run; the
   * constructor's invalidateAll() call then sets it to 1.
   */
  public long dirtyFlags = -1L;

  public FaqAnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 is the slot count: the root at 0 plus five ids at 1 to 5. It must stay one above the
    // highest slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  public FaqAnswerBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Arguments follow the base parameters, not slot order: description is slot 4, hyperlinks 5,
    // title 3, toolbar 1, toolbar title 2.
    super(_bindingComponent, _root, 0, (AppCompatTextView) _bindings[4],
        (AppCompatTextView) _bindings[5],
        (AppCompatTextView) _bindings[3], (Toolbar) _bindings[1],
        (TextView) _bindings[2]);
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // This clears every flag, so hasPendingBindings() returns false until invalidateAll() runs again.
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
    // The flag is set under the lock and requestRebind() is called after the lock is released, so requestRebind() never
    // runs while holding this monitor.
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
