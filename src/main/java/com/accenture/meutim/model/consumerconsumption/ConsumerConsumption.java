package com.accenture.meutim.model.consumerconsumption;

import com.google.gson.annotations.SerializedName;

/** The consumption service's answer: its data (written from its callers). */
public class ConsumerConsumption {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
