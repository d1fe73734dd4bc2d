package com.accenture.valrobex.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the cards of the older home list (the balance cards BalanceViewHolder and
 * BalanceViewHolderNEW): a plain RecyclerView holder over the card's root view.
 */
public abstract class CardViewHolder extends RecyclerView.ViewHolder {

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
