/*
 * Copies views from a source into the eleven fields of a GameficationInfoViewHolder by resource
 * id, and unbind sets the same fields back to null. Every lookup uses findOptionalView with a null
 * description, so an id absent from the source leaves its field null instead of failing. This is
 * what lets the holder rebind the same fields to a row layout that lacks some of these ids.
 * castView checks each found view against the field's type, and the quoted field name goes into
 * its error message.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class GameficationInfoViewHolder$$ViewBinder<T extends GameficationInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.cv_card_loyalty_bonus, null);
    target.cardViewBonus = finder.castView(view, R.id.cv_card_loyalty_bonus, "field 'cardViewBonus'");
    view = finder.findOptionalView(source, R.id.icn_loyalty, null);
    // ivCloseCard is the image the holder loads each bonus picture into, bound here to
    // icn_loyalty.
    target.ivCloseCard = finder.castView(view, R.id.icn_loyalty, "field 'ivCloseCard'");
    view = finder.findOptionalView(source, R.id.tv_title_card_bonus, null);
    target.bonus_title = finder.castView(view, R.id.tv_title_card_bonus, "field 'bonus_title'");
    view = finder.findOptionalView(source, R.id.tv_subtitle_mensage, null);
    target.bonus_mensage = finder.castView(view, R.id.tv_subtitle_mensage, "field 'bonus_mensage'");
    view = finder.findOptionalView(source, R.id.btn_know_more, null);
    target.btn_know_more = finder.castView(view, R.id.btn_know_more, "field 'btn_know_more'");
    view = finder.findOptionalView(source, R.id.btn_know_more_hide, null);
    target.btn_hide_know_more = finder.castView(view, R.id.btn_know_more_hide, "field 'btn_hide_know_more'");
    view = finder.findOptionalView(source, R.id.tv_mensage_loyalty_bonus, null);
    target.mensage_loyalty_bonus_recharge = finder.castView(view, R.id.tv_mensage_loyalty_bonus, "field 'mensage_loyalty_bonus_recharge'");
    view = finder.findOptionalView(source, R.id.card_item_used, null);
    // Field names and ids do not match one to one: value_price reads card_item_used and
    // ln_container_progressBar reads rlContextCache.
    target.value_price = finder.castView(view, R.id.card_item_used, "field 'value_price'");
    view = finder.findOptionalView(source, R.id.card_package_progressBar, null);
    target.progressBar = finder.castView(view, R.id.card_package_progressBar, "field 'progressBar'");
    view = finder.findOptionalView(source, R.id.linear_content, null);
    target.linearcontent = finder.castView(view, R.id.linear_content, "field 'linearcontent'");
    view = finder.findOptionalView(source, R.id.rlContextCache, null);
    target.ln_container_progressBar = finder.castView(view, R.id.rlContextCache, "field 'ln_container_progressBar'");
  }

  /**
   * Drops every view reference bind set; a later bind fills them again.
   */
  @Override public void unbind(T target) {
    target.cardViewBonus = null;
    target.ivCloseCard = null;
    target.bonus_title = null;
    target.bonus_mensage = null;
    target.btn_know_more = null;
    target.btn_hide_know_more = null;
    target.mensage_loyalty_bonus_recharge = null;
    target.value_price = null;
    target.progressBar = null;
    target.linearcontent = null;
    target.ln_container_progressBar = null;
  }
}
