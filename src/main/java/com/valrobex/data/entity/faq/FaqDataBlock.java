/*
 * Read-only Gson model of one FAQ block: a title plus its entries.
 */
package com.valrobex.data.entity.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqDataBlock {
    /**
     * Stays null when the block's JSON has no "items" key.
     */
    @SerializedName("items")
    private List<FaqItem> faqItemList;

    @SerializedName("title")
    private String title;

    public List<FaqItem> getFaqItemList() {
        return faqItemList;
    }

    public String getTitle() {
        return title;
    }
}
