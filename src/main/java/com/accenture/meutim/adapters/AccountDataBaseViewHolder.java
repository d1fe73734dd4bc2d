package com.accenture.meutim.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common supertype of the rows of the account data, plan detail and invoice lists.
 */
public abstract class AccountDataBaseViewHolder extends RecyclerView.ViewHolder {

    public AccountDataBaseViewHolder(View itemView) {
        super(itemView);
    }
}
