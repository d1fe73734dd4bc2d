/*
 * Abstract binding base for a layout with a Toolbar and title, a RelativeLayout header, a
 * ProgressBar, a RecyclerView and three nested bindings for included layouts. It only stores the
 * references its constructor receives and has no logic of its own.
 */
package app.faq.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FaqHomeBinding extends ViewDataBinding {

  /**
   * faqHomeEmptyState, faqHomeErrorState and faqHomeSearchView are null whenever
   * FaqHomeBindingImpl finds no view in their slot, so check them before use.
   */
  public final FaqSadFaceBinding faqHomeEmptyState;

  public final FaqErrorBinding faqHomeErrorState;

  public final RelativeLayout faqHomeHeader;

  public final ProgressBar faqHomeLoading;

  public final RecyclerView faqHomeRecycleview;

  public final FaqSearchViewBinding faqHomeSearchView;

  public final Toolbar faqHomeToolbar;

  public final TextView toolbarTitle;

  /**
   * FaqHomeBindingImpl's super call follows this parameter order, and the fields are assigned
   * without checks.
   */
  public FaqHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FaqSadFaceBinding faqHomeEmptyState, FaqErrorBinding faqHomeErrorState,
      RelativeLayout faqHomeHeader, ProgressBar faqHomeLoading, RecyclerView faqHomeRecycleview,
      FaqSearchViewBinding faqHomeSearchView, Toolbar faqHomeToolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqHomeEmptyState = faqHomeEmptyState;
    this.faqHomeErrorState = faqHomeErrorState;
    this.faqHomeHeader = faqHomeHeader;
    this.faqHomeLoading = faqHomeLoading;
    this.faqHomeRecycleview = faqHomeRecycleview;
    this.faqHomeSearchView = faqHomeSearchView;
    this.faqHomeToolbar = faqHomeToolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
