/*
 * Read-only Gson model of one FAQ section: its name plus the blocks listed under the hyphenated
 * JSON key "data-blocks".
 */
package com.valrobex.data.entity.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqSection {
    @SerializedName("data-blocks")
    private List<FaqDataBlock> faqDataBlockList;

    @SerializedName("section")
    private String section;

    public List<FaqDataBlock> getFaqDataBlockList() {
        return faqDataBlockList;
    }

    public String getSection() {
        return section;
    }
}
