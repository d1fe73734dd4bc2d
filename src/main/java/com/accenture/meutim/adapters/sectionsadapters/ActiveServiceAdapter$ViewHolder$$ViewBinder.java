/*
 * Binds a promotion row's promotion_name view to the holder's promotionName field and clears it on
 * unbind. findRequiredView makes binding fail if the layout lacks that view, unlike
 * PromotionsMyAdapter's optional lookup.
 */
package com.accenture.meutim.adapters.sectionsadapters;

import android.view.View;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class ActiveServiceAdapter$ViewHolder$$ViewBinder<T extends ActiveServiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view1;
    view1 = finder.findRequiredView(source, R.id.promotion_name, "field 'promotionName'");
    target.promotionName = finder.castView(view1, R.id.promotion_name, "field 'promotionName'");
  }

  @Override public void unbind(T target) {
    target.promotionName = null;
  }
}
