/*
 * Abstract binding base for a layout that combines a Toolbar with a title and two image views, a
 * ProgressBar, a RecyclerView and four nested bindings for included layouts. It stores the
 * references passed to its constructor in final fields and has no logic of its own.
 * FaqDetailBindingImpl builds it from the slots that mapBindings fills.
 */
package app.faq.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqDetailBinding extends ViewDataBinding {

  /**
   * The four fields of nested binding types (dropDownList, the two state bindings and
   * textInputSearchView) are null when FaqDetailBindingImpl finds no view in their slot, so check
   * them before use.
   */
  public final FaqDetailSpinnerBinding dropDownList;

  public final FaqSadFaceBinding faqDetailEmptyState;

  public final FaqErrorBinding faqDetailErrorState;

  public final ProgressBar faqDetailLoading;

  public final RecyclerView faqDetailRecycler;

  public final Toolbar faqDetailToolbar;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivSearch;

  public final FaqSearchViewBinding textInputSearchView;

  public final TextView toolbarTitle;

  public FaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaqDetailSpinnerBinding dropDownList, FaqSadFaceBinding faqDetailEmptyState,
      FaqErrorBinding faqDetailErrorState, ProgressBar faqDetailLoading,
      RecyclerView faqDetailRecycler, Toolbar faqDetailToolbar, AppCompatImageView ivClose,
      AppCompatImageView ivSearch, FaqSearchViewBinding textInputSearchView, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownList = dropDownList;
    this.faqDetailEmptyState = faqDetailEmptyState;
    this.faqDetailErrorState = faqDetailErrorState;
    this.faqDetailLoading = faqDetailLoading;
    this.faqDetailRecycler = faqDetailRecycler;
    this.faqDetailToolbar = faqDetailToolbar;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.textInputSearchView = textInputSearchView;
    this.toolbarTitle = toolbarTitle;
  }
}
