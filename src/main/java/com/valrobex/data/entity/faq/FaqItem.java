/*
 * Read-only Gson model of one FAQ entry, the leaf of FaqResponse, then FaqSection, then
 * FaqDataBlock.
 */
package com.valrobex.data.entity.faq;

import com.google.gson.annotations.SerializedName;

public class FaqItem {
    @SerializedName("answer")
    private String answer;

    @SerializedName("question")
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
