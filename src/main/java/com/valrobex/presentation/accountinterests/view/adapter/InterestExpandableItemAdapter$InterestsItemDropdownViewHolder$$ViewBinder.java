/*
 * Connects the dropdown group holder to its layout and wires its two handlers. bind fills four
 * required fields, then forwards spinner selections to spnOptionItemSelected and focus changes of
 * the other-text box to onFocusChange. unbind nulls the four fields and leaves both listeners
 * attached.
 */
package com.valrobex.presentation.accountinterests.view.adapter;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class InterestExpandableItemAdapter$InterestsItemDropdownViewHolder$$ViewBinder<T extends InterestExpandableItemAdapter.InterestsItemDropdownViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txLabel, "field 'txLabel'");
    target.txLabel = finder.castView(view, R.id.txLabel, "field 'txLabel'");
    // The spinner's description names both its field and its handler, so a missing view reports
    // both.
    view = finder.findRequiredView(source, R.id.spnOption, "field 'spnOption' and method 'spnOptionItemSelected'");
    target.spnOption = finder.castView(view, R.id.spnOption, "field 'spnOption'");
    ((android.widget.AdapterView<?>) view).setOnItemSelectedListener(
      new android.widget.AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(
          android.widget.AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the AdapterView, cast to Spinner, and the picked position reach the holder; the
          // row view and row id are dropped.
          target.spnOptionItemSelected(
            finder.<android.widget.Spinner>castParam(p0, "onItemSelected", 0, "spnOptionItemSelected", 0),
            p2
          );
          }

        // A cleared selection does nothing, so the option saved in the item stays as it was.
        @Override
        public void onNothingSelected(
          android.widget.AdapterView<?> p0
        ) {
          
        }
      }
    );
    view = finder.findRequiredView(source, R.id.layoutOther, "field 'layoutOther'");
    target.layoutOther = finder.castView(view, R.id.layoutOther, "field 'layoutOther'");
    view = finder.findRequiredView(source, R.id.edtOther, "field 'edtOther' and method 'onFocusChange'");
    target.edtOther = finder.castView(view, R.id.edtOther, "field 'edtOther'");
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(
          View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
          }
      }
    );
  }

  @Override
  public void unbind(T target) {
    target.txLabel = null;
    target.spnOption = null;
    target.layoutOther = null;
    target.edtOther = null;
  }
}
