package com.accenture.meutim.model.myvoiceusage;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One consumption entry of the voice usage summary, stored under the summary's id (the msisdn).
 */
@DatabaseTable(tableName = "ConsumptionVoice")
public class ConsumptionVoice implements Serializable {

    @DatabaseField(generatedId = true)
    private long id;

    @DatabaseField
    private Long summary_id;

    public ConsumptionVoice() {
    }

    public void setSummary_id(Long summary_id) {
        this.summary_id = summary_id;
    }
}
