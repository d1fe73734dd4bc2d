/*
 * Looks up promotion_name as an optional view, so a row without it leaves promotionName null
 * instead of failing the bind; unbind sets the field back to null.
 */
package com.accenture.meutim.adapters.sectionsadapters;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class PromotionsMyAdapter$ViewHolder$$ViewBinder<T extends PromotionsMyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view1;
    view1 = finder.findOptionalView(source, R.id.promotion_name, null);
    target.promotionName = finder.castView(view1, R.id.promotion_name, "field 'promotionName'");
  }

  @Override public void unbind(T target) {
    target.promotionName = null;
  }
}
