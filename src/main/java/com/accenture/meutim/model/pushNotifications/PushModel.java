/*
 * Wraps a single PushNotification so Gson can read or write it under the JSON key
 * "pushNotification"; the no-argument constructor lets Gson create the object before it fills the
 * field.
 */
package com.accenture.meutim.model.pushNotifications;

import com.lanlevio.module.data.model.pushnotification.PushNotification;

import com.google.gson.annotations.SerializedName;

/**
 * Classe que representa um Push Model.
 *
 */
public class PushModel {

    @SerializedName("pushNotification")
    private PushNotification pushNotification;

    public PushModel() {
        // Construtor padrao
    }

    public PushNotification getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(PushNotification pushNotification) {
        this.pushNotification = pushNotification;
    }

    public PushModel(PushNotification pushNotification) {
        this.pushNotification = pushNotification;
    }

}
