/*
 * Event payload that sits under 'evento' in the challenge message; it is built through its
 * three-argument constructor and written by Gson under the keys id_evento, data and datapoint.
 * Every field is marked @Expose, so each one is kept even by a Gson built to drop fields without
 * that annotation.
 */
package com.accenture.valrobex.UnitedArch.model.ro.timbetachallenge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimBetaChallengeEventRestObject {

    /**
     * A boxed Integer, so it can be null; with Gson's default settings a null field is left out of
     * the JSON instead of being written as 0.
     */
    @SerializedName("id_evento")
    @Expose
    private Integer idEvento;

    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("datapoint")
    @Expose
    private String datapoint;

    public TimBetaChallengeEventRestObject(Integer idEvento, String data, String datapoint) {
        this.idEvento = idEvento;
        this.data = data;
        this.datapoint = datapoint;
    }

    public String getData() {
        return data;
    }

    public String getDatapoint() {
        return datapoint;
    }

    public Integer getIdEvento() {
        return idEvento;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDatapoint(String datapoint) {
        this.datapoint = datapoint;
    }

    public void setIdEvento(Integer idEvento) {
        this.idEvento = idEvento;
    }
}
