package com.accenture.meutim.UnitedArch.model.ro.velrara;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the velraRa key. The getter returns null when the response lacks that key.
 */
public class VelraRaResponseRestObject {
    @SerializedName("velraRa") private VelraRaRestObject velraRaRestObject;

    public VelraRaRestObject getVelraRaRestObject() {
        return velraRaRestObject;
    }

    public void setVelraRaRestObject(VelraRaRestObject velraRaRestObject) {
        this.velraRaRestObject = velraRaRestObject;
    }
}
