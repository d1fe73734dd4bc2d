/*
 * Shows a service card as a voice-style widget. The constructor binds the widget from the row
 * view. bindItem copies the label, secondary text, primary text and icon URL into the widget, but
 * only when hasRequiredFields finds the label, primary text and secondary text all non-empty.
 */
package com.valrobex.presentation.unlimitedservices.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.presentation.unlimitedservices.view.widget.CardVoiceWidget;

import app.unlimited.services.holder.ServiceViewHolder;
import g.t.i.unlimited.model.ServiceCard;

public class UnlimitedTypeOneViewHolder extends ServiceViewHolder<ServiceCard> {

    @Bind(R.id.cl_card_voice)
    public CardVoiceWidget cardVoiceWidget;

    public Context context;

    public UnlimitedTypeOneViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bindItem(ServiceCard bucketItemDomain) {
        // A card that fails the check leaves the widget unchanged, so a recycled holder keeps
        // showing the previous card's text. The icon URL is not part of the check and may be
        // empty.
        if (hasRequiredFields(bucketItemDomain)) {
            cardVoiceWidget.setTitle(bucketItemDomain.getLabel());
            cardVoiceWidget.setDescription(bucketItemDomain.getSecondaryText());
            cardVoiceWidget.setMessage(bucketItemDomain.getPrimaryText());
            cardVoiceWidget.setImage(bucketItemDomain.getIconUrl());
        }
    }

    public final boolean hasRequiredFields(ServiceCard bucketItemDomain) {
        return !TextUtils.isEmpty(bucketItemDomain.getLabel())
            && !TextUtils.isEmpty(bucketItemDomain.getPrimaryText())
            && !TextUtils.isEmpty(bucketItemDomain.getSecondaryText());
    }
}
