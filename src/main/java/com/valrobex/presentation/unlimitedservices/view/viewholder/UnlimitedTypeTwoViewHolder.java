/*
 * Shows a service card as an app-list widget with a title, app icons, an icon image and a tooltip.
 * bindItem fills the widget only when hasRequiredFields passes; otherwise a recycled holder keeps
 * showing the previous card's content.
 */
package com.valrobex.presentation.unlimitedservices.view.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrobex.presentation.unlimitedservices.view.widget.CardAppUnlimitedWidget;

import app.util.CollectionUtils2;
import app.unlimited.services.holder.ServiceViewHolder;
import g.t.i.unlimited.model.ServiceCard;

public class UnlimitedTypeTwoViewHolder extends ServiceViewHolder<ServiceCard> {

    @Bind(R.id.cl_card_app_unlilimited)
    public CardAppUnlimitedWidget cardAppUnlimitedWidget;

    public Context context;

    public UnlimitedTypeTwoViewHolder(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bindItem(ServiceCard bucketItemDomain) {
        if (hasRequiredFields(bucketItemDomain)) {
            cardAppUnlimitedWidget.setTitle(bucketItemDomain.getLabel());
            cardAppUnlimitedWidget.setIconApp(bucketItemDomain.getItems());
            cardAppUnlimitedWidget.setIconImage(bucketItemDomain.getIconUrl());
            cardAppUnlimitedWidget.setTooltip(bucketItemDomain.getPrimaryText());
        }
    }

    public final boolean hasRequiredFields(ServiceCard bucketItemDomain) {
        // Passes when the label is non-empty and the item list is non-empty according to
        // CollectionUtils2. The primary text, used as the tooltip, and the icon URL are not
        // checked, so either may be empty when the widget is filled.
        return !TextUtils.isEmpty(bucketItemDomain.getLabel())
            && !TextUtils.isEmpty(bucketItemDomain.getLabel())
            && !CollectionUtils2.isEmpty(bucketItemDomain.getItems());
    }

}
