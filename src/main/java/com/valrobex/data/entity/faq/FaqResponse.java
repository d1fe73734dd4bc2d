/*
 * Root of the Gson-parsed FAQ payload, whose "sections" array holds FaqSection objects.
 */
package com.valrobex.data.entity.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqResponse {
    @SerializedName("sections")
    private List<FaqSection> faqSectionList;

    public List<FaqSection> getFaqSectionList() {
        return faqSectionList;
    }
}
