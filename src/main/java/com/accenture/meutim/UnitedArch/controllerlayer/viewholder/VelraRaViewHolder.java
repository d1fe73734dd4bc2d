/*
 * Holds a wrapper layout, a label and an image for one item; it binds nothing itself, so the
 * fields are set only by VelraRaViewHolder$$ViewBinder.
 */
package com.accenture.meutim.UnitedArch.controllerlayer.viewholder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.timbrasil.valrobex.R;

import butterknife.Bind;

import app.account.adapter.BaseViewHolder;

public class VelraRaViewHolder extends BaseViewHolder {

    @Bind(R.id.special_credit_item_wrapper)
    public RelativeLayout velraRaItemRelativeLayout;

    @Bind(R.id.special_credit_item_label)
    public TextView velraRaItemLabel;

    @Bind(R.id.special_credit_item_image)
    public ImageView velraRaItemImage;

    /**
     * Passes null as the item view to BaseViewHolder; being protected, it is reachable only from
     * this package and subclasses.
     */
    protected VelraRaViewHolder() {
        super(null);
    }

}
