/*
 * Carries a list of ConsumptionData items for the presenter layer; the public field and the getter
 * expose the same list reference, so a change made by one caller is seen by every holder.
 */
package com.accenture.valrobex.UnitedArch.presenterlayer.po;

import app.card.model.ConsumptionData;

import java.util.List;

public class DataMyUsageDailyPresenterObject {
    public List<ConsumptionData> trafficsSummarized;

    public List<ConsumptionData> getTrafficsSummarized() {
        return trafficsSummarized;
    }

    public void setTrafficsSummarized(List<ConsumptionData> trafficsSummarized) {
        this.trafficsSummarized = trafficsSummarized;
    }
}
