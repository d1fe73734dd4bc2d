/*
 * Connects the six views of the type-one service card to the holder's fields: the container, the
 * card, the icon, and the title, description and value texts. Every lookup uses findRequiredView,
 * so a layout missing any of these ids fails at bind time rather than leaving a field null. unbind
 * sets all six fields back to null.
 */
package com.valrobex.presentation.unlimitedservices.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.ButterKnife;

public class UnlimitedTypeOneViewHolder$$ViewBinder<T extends UnlimitedTypeOneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cl_card_type_1, "field 'typeOneContainer'");
    target.typeOneContainer = finder.castView(view, R.id.cl_card_type_1, "field 'typeOneContainer'");
    view = finder.findRequiredView(source, R.id.cv_card_sms_unlimited, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cv_card_sms_unlimited, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_card_type1_unlimited_item_image, "field 'icon'");
    target.icon = finder.castView(view, R.id.iv_card_type1_unlimited_item_image, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_sms_unlimited_title, "field 'smsTitle'");
    target.smsTitle = finder.castView(view, R.id.tv_sms_unlimited_title, "field 'smsTitle'");
    view = finder.findRequiredView(source, R.id.tv_sms_unlimited_description, "field 'smsDescription'");
    target.smsDescription = finder.castView(view, R.id.tv_sms_unlimited_description, "field 'smsDescription'");
    view = finder.findRequiredView(source, R.id.tv_sms_unlimited_value, "field 'smsValue'");
    target.smsValue = finder.castView(view, R.id.tv_sms_unlimited_value, "field 'smsValue'");
  }

  @Override public void unbind(T target) {
    target.typeOneContainer = null;
    target.cardView = null;
    target.icon = null;
    target.smsTitle = null;
    target.smsDescription = null;
    target.smsValue = null;
  }
}
