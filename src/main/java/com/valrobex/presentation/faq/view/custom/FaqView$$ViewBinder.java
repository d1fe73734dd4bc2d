/*
 * Looks up the FAQ screen's list, title, progress bar, content container and error view by id and
 * assigns them to FaqView's fields; unbind sets all five back to null.
 */
package com.valrobex.presentation.faq.view.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class FaqView$$ViewBinder<T extends FaqView> implements ButterKnife.ViewBinder<T> {
  @Override  
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleView_block_holder, "field 'recyclerViewFaq'");
    target.recyclerViewFaq = finder.castView(view, R.id.recycleView_block_holder, "field 'recyclerViewFaq'");
    view = finder.findRequiredView(source, R.id.label_title, "field 'titleHeader'");
    target.titleHeader = finder.castView(view, R.id.label_title, "field 'titleHeader'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.content_faq, "field 'contentFaq'");
    target.contentFaq = finder.castView(view, R.id.content_faq, "field 'contentFaq'");
    // No castView here because the target field is a plain View, so any view type with this id
    // fits.
    view = finder.findRequiredView(source, R.id.view_faq, "field 'viewFaq'");
    target.viewFaq = view;
  }

  @Override  
  public void unbind(T target) {
    // Nulls each field that bind assigned so the view tree can be released.
    target.recyclerViewFaq = null;
    target.titleHeader = null;
    target.progressBar = null;
    target.contentFaq = null;
    target.viewFaq = null;
  }
}
