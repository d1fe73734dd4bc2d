package com.accenture.meutim.model.myvoiceusage;

import com.google.gson.annotations.SerializedName;

/**
 * The voice usage answer: its summary of packages, consumption, radio flag and billing profile.
 */
public class VoiceMyUsage {

    @SerializedName("summary")
    private Summary summary;

    public Summary getSummary() {
        return summary;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }
}
