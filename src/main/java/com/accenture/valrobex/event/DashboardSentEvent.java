/*
 * Operation result carrying date, category, action and label strings, each set through its own
 * setter. Only category has a getter here; the others are read through the public fields.
 */
package com.accenture.valrobex.event;

import app.result.OperationResult;

public class DashboardSentEvent extends OperationResult{

    public String date;
    public String category;
    public String action;
    public String label;

    public void setAction(String action) {
        this.action = action;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
