/*
 * Top-level Gson container whose "consumption" array becomes a list of RolloverXavierConsumption
 * records. The list stays null when the key is absent, and the getter returns it as is.
 */
package com.accenture.meutim.model.rolloverXavier;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Classe que representa o modelo de dados RolloverXavierDataHistory.
 *
 */
public class RolloverXavierDataHistory {

    @SerializedName("consumption")
    private List<RolloverXavierConsumption> rolloverXavierConsumptionList;

    public List<RolloverXavierConsumption> getRolloverXavierConsumptionList() {
        return rolloverXavierConsumptionList;
    }

    public void setRolloverXavierConsumptionList(List<RolloverXavierConsumption> rolloverXavierConsumptionList) {
        this.rolloverXavierConsumptionList = rolloverXavierConsumptionList;
    }

}
