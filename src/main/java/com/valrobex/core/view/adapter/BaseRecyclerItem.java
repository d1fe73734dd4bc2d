package com.valrobex.core.view.adapter;

/**
 * One row of a BaseRecyclerAdapter: its view type. Type 1000 marks a header, which opens and
 * closes the rows that follow it.
 */
public class BaseRecyclerItem {

    final int itemType;

    public BaseRecyclerItem(int itemType) {
        this.itemType = itemType;
    }
}
