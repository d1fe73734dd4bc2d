/*
 * Binds the doubts toolbar and list into a DoubtsFragment's fields and sets them back to null on
 * unbind.
 */
package com.accenture.meutim.fragments;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class DoubtsFragment$$ViewBinder<T extends DoubtsFragment> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // The toolbar lookup is required, so binding fails if the layout lacks it. A missing list
      // only leaves recyclerView null.
      target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolBar_doubts, "field 'toolbar'"), R.id.toolBar_doubts, "field 'toolbar'");
      target.recyclerView = (RecyclerView)finder.castView((View)finder.findOptionalView(source, R.id.recycleView_doubts, null), R.id.recycleView_doubts, "field 'recyclerView'");
   }

   @Override
   public void unbind(T target) {
      target.toolbar = null;
      target.recyclerView = null;
   }
}
