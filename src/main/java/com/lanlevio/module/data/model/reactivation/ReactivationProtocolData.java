package com.lanlevio.module.data.model.reactivation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The answer to a reactivation request: the protocol number it opened (written from its callers). */
public class ReactivationProtocolData implements Serializable {

    @SerializedName("protocol")
    private String protocol;

    public String getProtocol() {
        return protocol;
    }
}
