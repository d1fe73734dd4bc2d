package com.valrobex.core.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List holder of the legacy MVP cards: the card asks for its presenter (initPresenter) before its
 * first load.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder implements BaseContract.BaseView {

    /** The card's presenter, which the card makes (getPresenter) and keeps. */
    protected BaseContract.BasePresenter presenter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected void initPresenter() {
        presenter = getPresenter();
    }
}
