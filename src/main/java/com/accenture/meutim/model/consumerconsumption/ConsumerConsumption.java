package com.accenture.meutim.model.consumerconsumption;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of v1/customer/consumption: its data (line, customer and consumption periods).
 * Written from its callers.
 */
public class ConsumerConsumption {
    @SerializedName("data") private Data data;

    public Data getData() { return data; }
}
