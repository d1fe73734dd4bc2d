/*
 * Looks up the three views of a FAQ question header row by resource id and stores them in the
 * holder's arrow, question-text and clickable-container fields; unbind clears the same fields so
 * the holder stops referencing them.
 */
package com.valrobex.presentation.faq.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class FaqAdapter$HeaderViewHolder$$ViewBinder<T extends FaqAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override  
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the field if the inflated header layout
    // lacks this id, so layout and holder ids must stay in step.
    view = finder.findRequiredView(source, R.id.item_arrow, "field 'imgArrow'");
    target.imgArrow = finder.castView(view, R.id.item_arrow, "field 'imgArrow'");
    view = finder.findRequiredView(source, R.id.txQuestions, "field 'headerAdapter'");
    target.headerAdapter = finder.castView(view, R.id.txQuestions, "field 'headerAdapter'");
    view = finder.findRequiredView(source, R.id.header_expandable_doubts, "field 'headerExpandableDoubts'");
    target.headerExpandableDoubts = finder.castView(view, R.id.header_expandable_doubts, "field 'headerExpandableDoubts'");
  }

  @Override  
  public void unbind(T target) {
    // Clearing every field that bind set lets the row views be released while the holder object
    // itself lives on.
    target.imgArrow = null;
    target.headerAdapter = null;
    target.headerExpandableDoubts = null;
  }
}
