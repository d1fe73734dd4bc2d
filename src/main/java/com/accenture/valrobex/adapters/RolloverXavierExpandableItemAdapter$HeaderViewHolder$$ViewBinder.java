/*
 * Looks up the eight views of a HeaderViewHolder row by resource id in the given source and stores
 * each in the matching public field. unbind sets the same fields back to null.
 */
package com.accenture.valrobex.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class RolloverXavierExpandableItemAdapter$HeaderViewHolder$$ViewBinder<T extends RolloverXavierExpandableItemAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. A missing id makes findRequiredView fail with the quoted field
     * text in its message, and castView fails the same way when the view is not of the field's
     * type. The two divider fields are plain Views, so they skip the cast.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.dayCircle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.viewRolloverday, "field 'dayCircle'"), R.id.viewRolloverday, "field 'dayCircle'");
        target.tvDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtReferenceDateDay, "field 'tvDay'"), R.id.txtReferenceDateDay, "field 'tvDay'");
        target.tvMonth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtReferenceDateMonth, "field 'tvMonth'"), R.id.txtReferenceDateMonth, "field 'tvMonth'");
        target.tvFinalRollover = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtFinalRollover, "field 'tvFinalRollover'"), R.id.txtFinalRollover, "field 'tvFinalRollover'");
        target.tvObservation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.txtRollverObservation, "field 'tvObservation'"), R.id.txtRollverObservation, "field 'tvObservation'");
        target.arrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.rollover_item_img_seta_azul, "field 'arrow'"), R.id.rollover_item_img_seta_azul, "field 'arrow'");
        target.viewWithMargin = (View) finder.findRequiredView(source, R.id.view2, "field 'viewWithMargin'");
        target.viewFullSize = (View) finder.findRequiredView(source, R.id.view3, "field 'viewFullSize'");
    }

    /**
     * Nulls each field that bind set, dropping the holder's references to the row views. The
     * holder must be bound again before those fields are used.
     */
    @Override public void unbind(T target) {
        target.dayCircle = null;
        target.tvDay = null;
        target.tvMonth = null;
        target.tvFinalRollover = null;
        target.tvObservation = null;
        target.arrow = null;
        target.viewWithMargin = null;
        target.viewFullSize = null;
    }
}
